/*
 * A dialog pinned to the bottom of the screen at full width, offering to share a given url and
 * title to QQ or WeChat, or to cancel. The constructor only stores its arguments. Views are bound
 * and the window is sized in onCreate, which Dialog runs the first time it is shown. The share
 * clicks pass the stored activity, url and title to ShareUtils.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.utils.ShareUtils;
import com.tencent.tauth.IUiListener;

public class ShareDialog extends Dialog {

    private Activity mActivity;
    private IUiListener mListener;
    private String url;
    private String title;

    @BindView(R.id.ll_share_qq)
    LinearLayout mLlQQ;
    @BindView(R.id.ll_share_weixin)
    LinearLayout mLlWX;
    @BindView(R.id.rl_share_cancel)
    RelativeLayout mRlCancel;

    public ShareDialog(Activity activity, String url, String title) {
        super(activity, R.style.Dialog);
        mActivity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        // Binding must follow setContentView, because only then are the ids present in the window.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);// 外部点击取消
        setCancelable(true);
        // 设置window属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM; // 底部
        // The width is the full screen width in pixels, so the dialog spans the screen. The height
        // wraps its content.
        lp.width = ScreenUtils.getScreenWidth(mActivity); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.windowAnimations = R.style.dialog_anim;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.ll_share_qq, R.id.ll_share_weixin, R.id.rl_share_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_qq:
                ShareUtils.shareToQQ(mActivity, url, title);
                break;
            case R.id.ll_share_weixin:
                ShareUtils.shareToWeChat(mActivity, url, title, false);
                break;
            case R.id.rl_share_cancel:
                dismiss();
                break;
        }
    }

    /**
     * QQ回调
     *
     * @param listener IUiListener
     */
    public ShareDialog setCallbackListener(IUiListener listener) {
        this.mListener = listener;

        return this;
    }
}
