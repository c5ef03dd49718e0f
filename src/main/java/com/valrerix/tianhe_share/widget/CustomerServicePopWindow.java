/*
 * Shows a wrap-content popup, built from the pop_call_salesman layout, that presents an optional
 * title, body text and phone number and lets the user close it or dial the number. Every
 * constructor funnels into the four-argument one. That constructor inflates the layout, binds the
 * annotated views onto this object with ButterKnife, and only then fills them in initView. The
 * stored number and the number view share one duty: the click handler dials the stored value when
 * there is one, and otherwise whatever number the layout displays.
 */
package com.valrerix.tianhe_share.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.PhoneUtils;

public class CustomerServicePopWindow extends PopupWindow {

    @BindView(R.id.ll_dcs_close_bar)
    LinearLayout mLlCloseBar;
    @BindView(R.id.tv_dcs_tel_num)
    TextView mTvTelNum;
    @BindView(R.id.iv_dcs_call_phone)
    ImageView mIvCallPhone;
    @BindView(R.id.tv_dcs_title)
    TextView mTvTitle;
    @BindView(R.id.tv_dcs_content)
    TextView mTvContent;
    private AppCompatActivity mActivity;
    private View mView;
    private String mTelNum;
    private String mTitle;
    private String mContent;

    /**
     * Delegates with a null number, so dialling falls back to the number text already in the
     * layout.
     */
    private CustomerServicePopWindow(AppCompatActivity activity) {
        this(activity, null);
    }

    public CustomerServicePopWindow(AppCompatActivity activity, String telNum) {
        this(activity, null, null, telNum);
    }

    public CustomerServicePopWindow(AppCompatActivity activity, String title, String content, String tel) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContent = content;
        this.mTitle = title;
        this.mTelNum = tel;
        this.mActivity = activity;
        this.mView = View.inflate(activity, R.layout.pop_call_salesman, null);
        this.setContentView(mView);
        // Must run after inflation and before initView, otherwise the @BindView fields are still
        // null when initView writes to them.
        ButterKnife.bind(this, mView);
        setFocusable(true);
        setOutsideTouchable(true);
        initView();
    }

    /**
     * Only non-null values replace layout text, so a null title, content or number keeps whatever
     * the pop_call_salesman layout defines.
     */
    private void initView() {
        if (mTelNum != null) {
            mTvTelNum.setText(mTelNum);
        }
        if (mTitle != null) {
            mTvTitle.setText(mTitle);
        }
        if (mContent != null) {
            mTvContent.setText(mContent);
        }
    }

    @OnClick({R.id.ll_dcs_close_bar, R.id.iv_dcs_call_phone})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_dcs_close_bar:
                dismiss();
                break;
            case R.id.iv_dcs_call_phone:
                // Prefers the constructor number. When it is null, the number is read from the
                // text view, which still holds the layout's own text because initView skipped it.
                // trim strips surrounding whitespace, so " 123 " reaches PhoneUtils.callPhone as
                // "123".
                PhoneUtils.callPhone(mActivity, (mTelNum != null ? mTelNum : mTvTelNum.getText().toString()).trim());
                break;
        }
    }
}
