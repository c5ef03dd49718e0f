/*
 * Shows a popup where the user picks one of two payment methods, sees the total amount and
 * submits. The constructor inflates and binds the layout, measures the content ahead of display,
 * and registers the two radio buttons as one group. Each click on a bound item goes first to the
 * optional generic item listener, then to the optional pay listener, and finally updates the radio
 * group so that one button is checked. The last pick is kept in payMethod, which starts as
 * PAY_METHOD_NULL and is handed to onSubmit, so a submit before any pick reports -1.
 */
package com.valrerix.tianhe_share.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodPopWindow extends PopupWindow {

    /**
     * Values passed to the pay callbacks and held in payMethod. PAY_METHOD_NULL means no method
     * has been picked yet.
     */
    public static final int PAY_METHOD_ALI = 0;
    public static final int PAY_METHOD_WECHAT = 1;
    public static final int PAY_METHOD_NULL = -1;

    /**
     * Each pick callback receives the constant for its own item. onSubmit receives the last pick,
     * or PAY_METHOD_NULL when nothing was picked.
     */
    public interface OnPayMethodClickListener {
        void onWeChatPayClick(int payMethod);

        void onAliPayClick(int payMethod);

        void onSubmit(int payMethod);
    }

    private View mView;
    private OnItemClickListener mListener;
    private OnPayMethodClickListener mPayListener;
    /**
     * The method last picked. It is updated in onClick only while a pay listener is set, so picks
     * made with no pay listener are not recorded.
     */
    private int payMethod = PAY_METHOD_NULL;
    /**
     * The exclusive radio group. It is filled in the constructor after binding, so the list never
     * holds unbound nulls.
     */
    private List<RadioButton> mRadioList = new ArrayList<>();

    @BindView(R.id.rb_pspm_wechat)
    RadioButton mRbWechat;
    @BindView(R.id.rb_pspm_zfb)
    RadioButton mRbZfb;
    @BindView(R.id.tv_pspm_total_pay)
    TextView mTvTotalPay;

    /**
     * 用于选择支付类型的PopWindow
     *
     * @param context  上下文对象
     * @param totalPay 需要支付的总金额
     */
    public SelectPaymentMethodPopWindow(Context context, double totalPay) {
        // Both dimensions are WRAP_CONTENT, which makeDropDownMeasureSpec turns into an
        // UNSPECIFIED spec below.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mView = View.inflate(context, R.layout.pop_select_payment_method, null);
        setContentView(mView);
        setAnimationStyle(R.style.dialog_anim);
        // Binding must come before the radio, text and image fields are used below, or they would
        // still be null.
        ButterKnife.bind(this, mView);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.dialog_anim);
        // Measuring here makes the measured width and height available before the popup is shown.
        // Because getWidth() and getHeight() return WRAP_CONTENT, both specs are UNSPECIFIED.
        mView.measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
        mRadioList.add(mRbWechat);
        mRadioList.add(mRbZfb);
        // String.valueOf prints the raw double, so 10 shows as "10.0" and 12.5 as "12.5".
        mTvTotalPay.setText(String.valueOf(totalPay));
        img_pspm_member_type.setVisibility(View.GONE);
    }

    @BindView(R.id.img_pspm_member_type)
    ImageView img_pspm_member_type;

    /**
     * Maps the logged-in user's grade name to a badge image in two steps: the name to an index
     * 0–3, then the index to a mipmap resource. A name that matches none of the four keeps i at -1
     * and leaves the image unchanged. A null name throws NullPointerException, because switch on a
     * String dereferences it.
     */
    private void setImg() {
        String userGradeName = THShareHelper.getInstance().getUserInfo().getUserGradeName();
        int i = -1;
        switch (userGradeName) {
            case "蓝鹰会员":
                i = 0;
                break;
            case "黑鹰会员":
                i = 1;
                break;
            case "银鹰会员":
                i = 2;
                break;
            case "金鹰会员":
                i = 3;
                break;
        }
        switch (i) {
            case 0:
                img_pspm_member_type.setImageResource(R.mipmap.pay_lanying);
                break;
            case 1:
                img_pspm_member_type.setImageResource(R.mipmap.pay_heiying);
                break;
            case 2:
                img_pspm_member_type.setImageResource(R.mipmap.pay_yinying);
                break;
            case 3:
                img_pspm_member_type.setImageResource(R.mipmap.pay_jinying);
                break;
        }
    }

    @BindView(R.id.ll_pspm_custom)
    public LinearLayout llCustom;

    /**
     * 点击事件，用于作为内部接口回调使用
     *
     * @param listener OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 支付方式点击的内部接口回调
     *
     * @param listener OnPayMethodClickListener
     */
    public void setOnPayMethodClickListener(OnPayMethodClickListener listener) {
        this.mPayListener = listener;
    }

    /**
     * 清除所有Select标记
     */
    private void clearAllCheck() {
        for (RadioButton rb : mRadioList) {
            rb.setChecked(false);
        }
    }

    /**
     * 生成测量说明
     *
     * @param measureSpec int
     * @return int
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        // Despite its name, the argument is a layout dimension. WRAP_CONTENT gives an UNSPECIFIED
        // spec. Any other value gives an EXACTLY spec of that size, so 300 becomes EXACTLY 300.
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * 点击事件
     *
     * @param view 点击对象
     */
    @OnClick({R.id.ll_pspm_wechat_pay, R.id.ll_pspm_zfb_pay, R.id.tv_pspm_pay, R.id.iv_pspm_close})
    void onClick(View view) {
        // The generic item listener sees every click, including close and pay, before any other
        // handling.
        int id = view.getId();
        if (mListener != null) {
            mListener.onItemClick(view, id);
        }
        // Close dismisses the popup but does not return. The later steps still run, and they
        // change nothing because close is neither a pay item nor a radio.
        if (id == R.id.iv_pspm_close) {
            dismiss();
        }
        if (mPayListener != null) {
            switch (id) {
                case R.id.ll_pspm_wechat_pay:
                    mPayListener.onWeChatPayClick(PAY_METHOD_WECHAT);
                    payMethod = PAY_METHOD_WECHAT;
                    break;
                case R.id.ll_pspm_zfb_pay:
                    mPayListener.onAliPayClick(PAY_METHOD_ALI);
                    payMethod = PAY_METHOD_ALI;
                    break;
                case R.id.tv_pspm_pay:
                    mPayListener.onSubmit(payMethod);
                    break;
            }
        }
        // A click selects a radio when the clicked id is the radio's own id or its parent's id, so
        // tapping the containing row checks that button. Clearing all buttons first leaves only
        // one checked. A click on pay matches no radio and keeps the current selection.
        for (RadioButton rb : mRadioList) {
            if (id == ((View) rb.getParent()).getId() || id == rb.getId()) {
                clearAllCheck();
                rb.setChecked(true);
                break;
            }
        }
    }
}
