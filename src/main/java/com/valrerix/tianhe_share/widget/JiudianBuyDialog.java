/*
 * Shows a centred dialog, four fifths of the screen wide, built from the same
 * dialog_jingqugoumai_ok layout and ids as JingquBuyDialog. Its buttons lead to the Jiudian screen
 * or start a Jiudian search. The constructors keep only the strings and the context. When the
 * dialog is first shown, onCreate sets the layout, binds the views with ButterKnife, sizes and
 * animates the window, and fills the title and message. Each button navigates through
 * ActivityUtils with the stored context, then dismisses the dialog.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;

public class JiudianBuyDialog extends Dialog {
    private String title;
    private String content;
    public static int screenHeigh;
    public static int screenWidth;
    public static DisplayMetrics metrics;
    @BindView(R.id.dialog_buy_title)
    TextView dialog_buy_title;
    @BindView(R.id.dialog_buy_content)
    TextView dialog_buy_content;
    private Context context;

    /**
     * Title and content stay null, so initView sets both texts from null.
     */
    public JiudianBuyDialog(Context context) {
        super(context, R.style.Dialog);
        this.context=context;
    }

    public JiudianBuyDialog(Context context, String title, String content) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jingqugoumai_ok);//设置Dialog的布局文件
        // Must follow setContentView, since binding searches this dialog's decor view for the
        // layout ids.
        ButterKnife.bind(JiudianBuyDialog.this);
        setCancelable(true);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Integer arithmetic with the multiplication first: a 720-pixel screen gives 2880 / 5 =
        // 576 pixels of dialog width.
        attrs.width = screenWidth* 4 / 5;
        attrs.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(attrs);
        // initView must come after binding; had it run in the constructor, the text view fields
        // would still be null.
        initView();

    }

    private void initView() {
        dialog_buy_title.setText(title);
        dialog_buy_content.setText(content);
    }

    @OnClick({R.id.dialog_back_home, R.id.go_to_buy,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_back_home: {//回首页
                ActivityUtils.toJiudianActivity(context);
                dismiss();
                break;
            }
            case R.id.go_to_buy: {//继续预订
                // The dates are computed at click time: DateUtils' current time and next-day time,
                // with the fixed "2301" string between them.
                ActivityUtils.toJiudianSearch(context, DateUtils.getCurrentTime(),"2301",DateUtils.getNextDayTime());
                dismiss();

                break;
            }
        }
    }
}
