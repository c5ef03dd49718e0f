/*
 * Shows a centred, cancelable dialog with a title, a body text and two buttons. One button closes
 * the dialog; the other runs an optional caller listener and then closes it. Title and content
 * come from the constructor and are written into the views in onCreate after binding. The listener
 * may be set any time before the buy button is tapped.
 */
package com.valrerix.tianhe_share.widget.statusbarcompat;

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
import com.valrerix.tianhe_share.utils.ScreenUtils;

public class VipBuyDialog extends Dialog {

    private String title;
    private String content;
    private View.OnClickListener mListener;
    private Context context;

    /**
     * Leaves title and content null, so both text views end up empty.
     */
    public VipBuyDialog(Context context){
        super(context, R.style.Dialog);
    }

    public VipBuyDialog(Context context, String title, String content){
        super(context,R.style.Dialog);
        this.title = title;
        this.content = content;
        this.context = context;
    }

    public static DisplayMetrics metrics;
    public static int screenWidth,screenHeigh;
    @BindView(R.id.dialog_buy_title)
    TextView dialog_buy_title;
    @BindView(R.id.dialog_buy_content)
    TextView dialog_buy_content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_buy);
        // Must follow setContentView, because binding looks the views up in the window and fails
        // if they are not there yet.
        ButterKnife.bind(this);
        setCancelable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives
        // 1080*4/5 = 864 pixels.
        params.width = ScreenUtils.getScreenWidth(getContext())* 4/5;
        params.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(params);

        // Runs after binding, since before it the text view fields are still null.
        initView();
    }

    private void initView() {
        dialog_buy_title.setText(title);
        dialog_buy_content.setText(content);
    }
    @OnClick({R.id.dialog_back_home, R.id.go_to_buy})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.dialog_back_home:
                dismiss();
                break;
            case R.id.go_to_buy:
                // With no listener, the buy button just closes the dialog.
                if(mListener != null){
                    mListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    public void setOnClickListener(View.OnClickListener onclickListener){
        mListener = onclickListener;
    }

}
