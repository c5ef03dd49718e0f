/*
 * Shows a centred dialog from the dialog_jingqugoumai_ok layout with a title and message, four
 * fifths of the screen wide. Its buttons lead back to the JingQu screen or on to JingQuDidian. The
 * constructors only store the strings and the context, and the views exist only after onCreate.
 * onCreate runs when the dialog is first shown: it sets the layout, binds the views, sizes the
 * window and then fills the texts. Each button navigates through ActivityUtils with the stored
 * context and then dismisses the dialog.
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
import com.valrerix.tianhe_share.utils.ScreenUtils;

public class JingquBuyDialog extends Dialog {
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
     * Leaves title and content null, so initView later sets both text views from null.
     */
    public JingquBuyDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
    }

    public JingquBuyDialog(Context context, String title, String content) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jingqugoumai_ok);//设置Dialog的布局文件
        // Binding the dialog looks views up in its window's decor view, which holds them only once
        // setContentView above has run.
        ButterKnife.bind(JingquBuyDialog.this);
        setCancelable(true);

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Multiplication runs before integer division. A 1080-pixel width gives 4320 / 5 = 864,
        // and 1079 gives 4316 / 5 = 863 after truncation.
        attrs.width = screenWidth*4 / 5;
        attrs.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(attrs);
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
                // Navigation uses the context given to the constructor, not getContext(), so the
                // caller's context starts the activity.
                ActivityUtils.toJingQuActivity(context);
                dismiss();
                break;
            }
            case R.id.go_to_buy: {//继续购买
                // Always passes the fixed string "上海" as the second argument, whatever the
                // dialog's title or content.
                ActivityUtils.toJingQuDidianActivity(context,"上海");
                dismiss();

                break;
            }
        }
    }
}
