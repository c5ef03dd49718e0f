/*
 * Builds a configurable notice dialog. The constructor inflates one layout and looks up every
 * part. Each setter fills in text or an image and makes the matching view visible. onCreate
 * centres the window at four fifths of the screen width. The setters return the dialog so calls
 * can chain, and the close icon and the confirm buttons act through the listeners wired here.
 */
package com.valrerix.tianhe_share.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.utils.ScreenUtils;

/**
 * 通用提示框。图片、两级标题、正文、关闭按钮、单个按钮（setFix / setOnClickListener）和确认/取消按钮
 * （setOnConfirmClickListener）都默认隐藏，调用对应的设置方法后才显示；设置方法可链式调用，也可在显示后再调用。
 */
public class NoticeDialog extends Dialog {

    /**
     * Root content layout, recoloured by setBackgroundColor.
     */
    private LinearLayout mLlContent;
    private ImageView mIvClose;
    private ImageView mIvImg;
    private TextView mTvFirstTitle;
    private TextView mTvSecondTitle;
    private TextView mTvContent;
    private TextView mTvFix;
    /**
     * Row that holds both the confirm and cancel buttons, shown as one unit.
     */
    private View mLlConfirm;
    private TextView mTvCancel;
    private TextView mTvSure;

    public NoticeDialog(Context context) {
        super(context, R.style.Dialog);
        // The views exist from construction on, so the setters work before and after show().
        setContentView(R.layout.dialog_notice);
        mLlContent = findViewById(R.id.ll_dn_content);
        mIvClose = findViewById(R.id.iv_dn_close);
        mIvImg = findViewById(R.id.iv_dn_img);
        mTvFirstTitle = findViewById(R.id.tv_dn_first_title);
        mTvSecondTitle = findViewById(R.id.tv_dn_second_title);
        mTvContent = findViewById(R.id.tv_dn_content);
        mTvFix = findViewById(R.id.tv_dn_fix);
        mLlConfirm = findViewById(R.id.ll_dn_confirm);
        mTvCancel = findViewById(R.id.tv_dn_cancel);
        mTvSure = findViewById(R.id.tv_dn_sure);
        // The close icon always dismisses the dialog, while setShowCloseBar controls whether it is
        // visible.
        mIvClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        // For example, a 1080-pixel-wide screen gives an 864-pixel dialog. Multiplying before
        // dividing keeps integer precision.
        attrs.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(attrs);
    }

    public NoticeDialog setFirstTitle(String title) {
        mTvFirstTitle.setText(title);
        mTvFirstTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public NoticeDialog setSecondTitle(String title) {
        mTvSecondTitle.setText(title);
        mTvSecondTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public NoticeDialog setContent(String content) {
        mTvContent.setText(content);
        mTvContent.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * The resource variants resolve the string and reuse the String overload, so the visibility
     * handling stays in one place.
     */
    public NoticeDialog setContent(int contentId) {
        return setContent(getContext().getString(contentId));
    }

    public NoticeDialog setContent(String content, int color) {
        // The colour is set before the text and stays for any later setContent calls on this
        // dialog.
        mTvContent.setTextColor(color);
        return setContent(content);
    }

    public NoticeDialog setContent(int contentId, int color) {
        return setContent(getContext().getString(contentId), color);
    }

    public NoticeDialog setImg(int imgId) {
        mIvImg.setImageResource(imgId);
        mIvImg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 右上角关闭按钮，点击关闭弹框
     */
    public NoticeDialog setShowCloseBar(boolean show) {
        // Unlike the other setters, this one can also hide its view again.
        mIvClose.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public NoticeDialog setBackgroundColor(int color) {
        mLlContent.setBackgroundColor(color);
        return this;
    }

    /**
     * 单个按钮的文字
     */
    public NoticeDialog setFix(String text) {
        // Sets only the text. The click action comes from setOnClickListener, and either call
        // makes the button visible.
        mTvFix.setText(text);
        mTvFix.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 单个按钮的点击事件；未调用 setFix 时按钮文字为“确定”。
     */
    public NoticeDialog setOnClickListener(View.OnClickListener listener) {
        mTvFix.setOnClickListener(listener);
        mTvFix.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 确认/取消按钮，文字为“确定”和“取消”。
     */
    public NoticeDialog setOnConfirmClickListener(OnConfirmClickListener<NoticeDialog> listener) {
        // Each listener receives this dialog so it can dismiss it, because neither button
        // dismisses anything on its own.
        mTvSure.setOnClickListener(v -> listener.onSure(this));
        mTvCancel.setOnClickListener(v -> listener.onCancel(this));
        mLlConfirm.setVisibility(View.VISIBLE);
        return this;
    }

    public NoticeDialog setOnConfirmClickListener(String sure, String cancel, OnConfirmClickListener<NoticeDialog> listener) {
        // The labels are set before the listeners are wired, so the button row appears with the
        // custom texts.
        mTvSure.setText(sure);
        mTvCancel.setText(cancel);
        return setOnConfirmClickListener(listener);
    }
}
