/*
 * Lets the user pay for the selected VIP item. initData reads the item id, name and order number
 * from the intent and requests price and coupon info, and that observer fills the amount labels
 * and the coupon list. Tapping pay opens a payment-method popup, and submitting it calls aliPay or
 * wxPay, which send the same request and differ only in the method flag. The view model answers on
 * separate WeChat and Alipay token LiveData, and each observer starts the matching payment.
 * Success shows a dialog that opens SalesmanActivity when it is dismissed.
 */
package com.valrerix.tianhe_share.ui.salesman;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.CouponAdapter;
import com.valrerix.tianhe_share.bean.AllCouponBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.vip.FindCardTicketByVipIdBean;
import com.valrerix.tianhe_share.bean.vip.PayMethodBean;
import com.valrerix.tianhe_share.bean.vip.RequestVIPListInfo;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.viewmodel.SalesmanPayViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * 代理人支付界面
 */
public class SalesmanPayActivity extends BaseUserNetActivity<SalesmanPayViewModel> {

    @BindView(R.id.ll_asp_pay_bar)
    LinearLayout mLlPayBar;

    @BindView(R.id.tv_asp_pay_number)
    TextView mTvPayNumber;

    @BindView(R.id.tv_asp_total_pay)
    TextView mTvTotalPay;

    @BindView(R.id.iv_asp_head)
    ImageView mIvHead;

    @BindView(R.id.tv_asp_name)
    TextView mTvName;

    @BindView(R.id.rcv_youhuiyuan)
    RecyclerView rcv_youhuiyuan;

    /**
     * Kept so that onSubmit can dismiss the popup, and assigned from the return value of
     * showPaymentMethodPop.
     */
    private PopupWindow mPaymentPop;
    /**
     * Keeps a reference to the WeChat pay object after the token observer returns.
     */
    private AbsPay mAbsPay;
    String vipId;
    String vipName;
    String transationOrderNo;
    /**
     * Set by the pay-info observer and null until that response arrives, while wxPay and aliPay
     * read its money string.
     */
    FindCardTicketByVipIdBean.DataBean vipInfoBean;
    CouponAdapter couponAdapter;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_salesman_pay;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The item id arrives under the "type" extra. Any of the three extras may be absent, which
        // leaves its field null.
        vipId = intent.getStringExtra("type");
        vipName = intent.getStringExtra("name");
        transationOrderNo = intent.getStringExtra("transationOrderNo");
        RequestVIPListInfo requestVIPListInfo = new RequestVIPListInfo(vipId);
        viewModel.requestSalesmanPayInfoData(requestVIPListInfo);

    }

    @Override
    protected void initView() {
        // Reads the current user straight from the LiveData value, so it must already be loaded
        // when initView runs.
        UserBean userBean = viewModel.getUserLive().getValue();
        GlideUtils.loadHead(context, userBean.getHeadImg(), mIvHead);
        mTvName.setText(userBean.getNickName());

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv_youhuiyuan.setLayoutManager(layoutManager);

        couponAdapter = new CouponAdapter(this);
        rcv_youhuiyuan.setAdapter(couponAdapter);
    }

    @Override
    protected void onCreatedViewModel(SalesmanPayViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getSalesmanPayLive().observe(this, new Observer<FindCardTicketByVipIdBean>() {
            @Override
            public void onChanged(FindCardTicketByVipIdBean vipInfoBeen) {
                Log.i(TAG, "getSalesmanPayLive:---------- " + vipInfoBeen.toString());

                vipInfoBean = vipInfoBeen.getData();
                // Both labels get the same money string, so the shown total equals the listed
                // price.
                if (vipInfoBean != null) {
                    mTvPayNumber.setText(vipInfoBean.getMoney());
                    mTvTotalPay.setText(vipInfoBean.getMoney());
                } else {
                    Log.i(TAG, "onChanged: FindCardTicketByVipIdBean为空");
                }

                // The coupon list is loaded only for code 200, and other codes leave the adapter's
                // earlier contents in place.
                int code = vipInfoBeen.getCode();
                if (code == 200) {
                    List<FindCardTicketByVipIdBean.DataBean.CardListBean> cardList = vipInfoBeen.getData().getCardList();
                    couponAdapter.setData(cardList);
                    couponAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                // The loading dialog shown in onSubmit is hidden as soon as the token answer
                // arrives, before the WeChat payment starts.
                dismissLoadingDialog();
                if (isOk(stringHttpDto)) {
                    // The token string goes both to the factory and to pay. Success shows the
                    // completion dialog, and failure shows a generic failure toast.
                    mAbsPay = PayFactory.createPay(context, 1001, stringHttpDto.getData(), new AbsPay.OnPayListener() {
                        @Override
                        public void onPaySucceed(String resultOrId) {
                            showCompletePop();
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onPayFailed(int errorMsgId, String resultOrId, String errorMsg) {
                            showToast("支付失败");
                            dismissLoadingDialog();
                        }
                    });
                    mAbsPay.pay(stringHttpDto.getData());
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });


        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (isOk(stringHttpDto)) {
                    final String data = stringHttpDto.getData();
                    // payV2 waits for the user to finish paying, so the call is wrapped in an
                    // Observable that is passed to RxManage.toIOSubscribe with the view model, and
                    // the status string is emitted to the Consumer below.
                    RxManage.toIOSubscribe(viewModel, Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            Log.i(TAG, "subscribe: --------------");
                            PayTask PayTask = new PayTask(SalesmanPayActivity.this);
                            Map<String, String> result = PayTask.payV2(data, true);
                            // PayResult wraps the returned map, and only its status string is
                            // passed on.
                            PayResult payResult = new PayResult(result);
                            dismissLoadingDialog();
                            emitter.onNext(payResult.getResultStatus());
                        }
                    }), new Consumer<String>() {
                        @Override
                        public void accept(String resultStatus) throws Exception {
                            // The status is compared as a string. "9000" shows the completion
                            // dialog, "6001" shows a cancel toast, and any other value shows a
                            // failure toast.
                            if (resultStatus.equals("9000")) {
                                Log.i(TAG, "accept: 900------------");
                                showCompletePop();
                            } else if (resultStatus.equals("6001")) {
                                Log.i(TAG, "accept: 6001---------------");
                                showToast("支付取消");
                            } else {
                                Log.i(TAG, "accept: else  --------------------");
                                showToast("支付失败");
                            }
                        }
                    });
                } else {
                    Log.i(TAG, "onChanged: dddd----------------------");
                    dismissLoadingDialog();
                    showToast(stringHttpDto.message);
                }
            }
        });

        viewModel.getAllCouponLive().observe(this, new Observer<AllCouponBean>() {
            @Override
            public void onChanged(AllCouponBean allCouponBean) {
                allCouponBean.getCode();
            }
        });


    }

    @OnClick(R.id.tv_asp_pay)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_asp_pay:
                // The popup is stored in mPaymentPop so that its own submit handler can dismiss
                // it.
                if (mTvTotalPay.getText() != null) {
                    mPaymentPop = showPaymentMethodPop();
                }
                break;
        }
    }

    private void wxPay() {
        // The flag passed to PayMethodBean is 1 here and 0 in aliPay, matching the selectPayId
        // cases in onSubmit. The order number from the intent goes with it.
        PayMethodBean.GsCheckVipPriceDtoBean gsCheckVipPriceDtoBean = new PayMethodBean.GsCheckVipPriceDtoBean(vipName, vipId, 0);
        // The price is parsed from the money string, so "199.00" becomes 199.0, and the first
        // amount is always 0.00.
        PayMethodBean payMethodBean = new PayMethodBean(0.00d, Double.parseDouble(vipInfoBean.getMoney()), gsCheckVipPriceDtoBean, 1, transationOrderNo);
        viewModel.requestPayToken(payMethodBean);
    }

    private void aliPay() {
        PayMethodBean.GsCheckVipPriceDtoBean gsCheckVipPriceDtoBean = new PayMethodBean.GsCheckVipPriceDtoBean(vipName, vipId, 0);
        PayMethodBean payMethodBean = new PayMethodBean(0.00d, Double.parseDouble(vipInfoBean.getMoney()), gsCheckVipPriceDtoBean, 0, transationOrderNo);
        viewModel.requestPayToken(payMethodBean);
    }

    private void showCompletePop() {
        final NoticeDialog noticeDialog = new NoticeDialog(context);
        // The ARGB colour #00000000 is fully transparent, so only the image and the close bar
        // show.
        noticeDialog.setBackgroundColor(Color.parseColor("#00000000"))
                .setImg(R.mipmap.gongxichengweikehudaili)
                .setShowCloseBar(true);
        // Navigation runs on any dismissal, including the close bar, so closing the dialog always
        // moves to SalesmanActivity.
        noticeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ActivityUtils.to(SalesmanPayActivity.this.context, SalesmanActivity.class);
            }
        });
        noticeDialog.show();

    }

    private PopupWindow showPaymentMethodPop() {
        // The amount is parsed from the total label, so that label must hold a plain decimal such
        // as 199.00 by the time pay is tapped.
        SelectPaymentMethodPopWindow pop = new SelectPaymentMethodPopWindow(context, Double.valueOf(mTvTotalPay.getText().toString()));
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {
            @Override
            public void onAliPayClick(int payId) {

            }

            @Override
            public void onWeChatPayClick(int payId) {

            }

            @Override
            public void onSubmit(int selectPayId) {
                // The loading dialog appears before the request and is hidden later by the token
                // observers.
                showLoadingDialog();
                // By the time the user can submit, mPaymentPop has been set by onClick to this
                // same popup.
                mPaymentPop.dismiss();
                switch (selectPayId) {
                    case 0:
                        aliPay();
                        break;
                    case 1:
                        wxPay();
                        break;
                    // Ids other than 0 and 1 request nothing and prompt the user to pick a method.
                    default:
                        dismissLoadingDialog();
                        showToast("请选择支付方式");
                        break;
                }
            }
        });
        // The popup is shown at the bottom over a shadow and returned so that onClick can store
        // it.
        PopupWindowUtils.showPopWindowWithShadow(this, pop, Gravity.BOTTOM);
        return pop;
    }

    @Override
    protected SalesmanPayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SalesmanPayViewModel.class);
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }
}
