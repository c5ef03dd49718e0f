/*
 * Lists hotel package tickets, lets a signed-in, verified member buy one, and runs the payment.
 * Control moves through TpJiudianViewModel LiveData. The list request fills the adapter. An item
 * click posts a card order. A 200 order response opens the payment-method popup, whose submit
 * posts payCardOrder. Separate observers react to published WeChat or Alipay tokens by launching
 * the matching SDK and showing a success dialog that closes the screen. The click handler, the
 * popup and createPayOrderBean all share three fields: recordsBean, orderData and taopiaoListInfo.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JiudianTaopiaoListAdapter;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.AddCardOrderBean;
import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.TaopiaoOrderReturnBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.CustomToast;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.TpJiudianViewModel;
import com.valrerix.tianhe_share.widget.JiudianBuyDialog;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * The type parameter T is not referenced in the class body.
 */
public class JiudianTaopiaoActivity<T extends ViewModel> extends AppCompatActivity {


    /**
     * Record picked by the last click that passed every check; the popup amount and the payment
     * bean both read it.
     */
    TaopiaoBean.DataBean.RecordsBean recordsBean;


    /**
     * Order data from the last order response with code 200; createPayOrderBean takes the
     * transaction number from it.
     */
    TaopiaoOrderReturnBean.DataBean orderData;

    /**
     * Data from the last list response with code 200; a clicked adapter position indexes its
     * records.
     */
    TaopiaoBean.DataBean taopiaoListInfo;

    @BindView(R.id.tp_jd_recv)
    RecyclerView tp_jd_recv;
    @BindView(R.id.ev)
    EmptyView mEv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    TpJiudianViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ViewModel is fetched before the views are bound because initData issues a request
        // through it right away.
        viewModel = ViewModelProviders.of(this).get(TpJiudianViewModel.class);


        setContentView(R.layout.jd_taopiao_list);
        // Binding must precede initView, which uses the bound RecyclerView, EmptyView and
        // SmartRefreshLayout.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        // This fires before initView registers the observers. That is fine because LiveData hands
        // an observer its current value when the observer becomes active.
        viewModel.getUserCouponJdJqList(1, 10, 3);

    }

    private void initView() {
        tp_jd_recv.setLayoutManager(new LinearLayoutManager(this));
        JiudianTaopiaoListAdapter mAdapter = new JiudianTaopiaoListAdapter(this);
        tp_jd_recv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new JiudianTaopiaoListAdapter.OnQgClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The checks run in order: a missing token or missing customer number sends the
                // user to login, then the ID-card status must equal AUTH_SUCCESS, then user type 0
                // gets a dialog whose button opens VipApplyActivity. Only a user who passes all of
                // these reaches the purchase branch.
                if (THShareHelper.getInstance().getToken() == null || THShareHelper.getInstance().getToken().isEmpty() || viewModel.getUserLive().getValue().getCustomerNo() == null || viewModel.getUserLive().getValue().getCustomerNo().isEmpty()) {
                    ActivityUtils.toLoginActivity(JiudianTaopiaoActivity.this);
                } else if (THShareHelper.getInstance().getUserInfo().getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                    DialogUtils.showDialog(JiudianTaopiaoActivity.this,"还没有认证, 请先认证.");
                } else if (THShareHelper.getInstance().getUserInfo().getType() == 0) {
                    DialogUtils.showFixDialog(JiudianTaopiaoActivity.this, "不是会员, 请先购买会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.to(JiudianTaopiaoActivity.this, VipApplyActivity.class);
                        }
                    });

                } else {
                    // Saved in a field because the popup and createPayOrderBean need this record
                    // after the asynchronous order response arrives.
                    recordsBean = taopiaoListInfo.getRecords().get(position);

                    String cardId = recordsBean.getCardTicketId();
                    String customerNo = viewModel.getUserLive().getValue().getCustomerNo();
                    double money = recordsBean.getMoney();
                    String goodsName = recordsBean.getName();
                    int goodsType = recordsBean.getGoodsType();
                    // One ticket per order, so both totals equal the unit price. For example,
                    // money 88.0 gives totalAmount 88.0 and totalCostAmount 88.0.
                    int goodsCount = 1;
                    double totalAmount = money;
                    double totalCostAmount = money;
                    AddCardOrderBean.SaleOrderBean saleOrder = new AddCardOrderBean.SaleOrderBean(money, 0, goodsName, 0, goodsType, goodsCount, totalAmount, totalCostAmount);
                    AddCardOrderBean saleOrderBean = new AddCardOrderBean(cardId, customerNo, saleOrder, "");

                    viewModel.buyCardOrder(saleOrderBean);
                    // The loading view stays up until the order observer receives any response and
                    // hides it.
                    mEv.showLoadingView();
                }
            }
        });
        mSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the same first page with the same arguments as initData.
                viewModel.getUserCouponJdJqList(1, 10, 3);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });

        viewModel.getTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean bean) {
                // The refresh indicator stops on every response, but the data is replaced only
                // when the code is 200.
                mSrl.finishRefresh();
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    taopiaoListInfo = bean.getData();
                    mAdapter.setData(bean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getGenerateOrderLive().observe(this, new Observer<TaopiaoOrderReturnBean>() {
            @Override
            public void onChanged(TaopiaoOrderReturnBean bean) {
                // Hidden before the code is checked, so the loading view also clears on codes
                // other than 200 and 201.
                mEv.hideView();
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    orderData = bean.getData();

                    // order created, let the user pick a payment method
                    showPayMethodPopWindow();

                }else if(bean.getCode() == 201){
                    // an unpaid order already exists
                    showJiudianBuyPop(JiudianTaopiaoActivity.this);
                }
            }
        });

        viewModel.getPayCardLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto dto) {
                // Any other code is ignored here without a message.
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    ToastUtils.showToast(JiudianTaopiaoActivity.this, "支付成功");
                }
            }
        });

        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto dto) {
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // The token data goes both into the factory and into pay().
                    AbsPay absPay = PayFactory.createPay(JiudianTaopiaoActivity.this,
                            1001, dto.getData(), new AbsPay.OnPayListener() {
                                @Override
                                public void onPaySucceed(String bean) {
                                    showBuyOk();
                                }

                                @Override
                                public void onPayFailed(int code, String msg, String dto) {
                                    // A WeChat failure shows the centered custom toast, while
                                    // Alipay failures use the plain toast.
                                    showCompletePayToast("支付失败");
                                }
                            });
                    absPay.pay(dto.getData());
                } else {
                    showToast(dto.message);
                }
            }
        });

        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto dto) {
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    final String data = dto.getData();
                    // A null order string ends the flow before a PayTask is created.
                    if (data == null) {
                        showToast("支付失败");
                        return;
                    }
                    // PayTask.payV2 blocks until the payment UI returns. Wrapping it in an
                    // Observable defers the call until RxManage subscribes, so it does not run
                    // inside this observer.
                    final Observable<String> payV2 = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            PayTask alipay = new PayTask(JiudianTaopiaoActivity.this);
                            Map<String, String> result = alipay.payV2(data, true);
                            // Only the result status is emitted; the rest of the result map is
                            // dropped.
                            PayResult payResult = new PayResult(result);
                            String resultStatus = payResult.getResultStatus();
                            emitter.onNext(resultStatus);
                        }
                    });

                    RxManage.toIOSubscribe(viewModel, payV2, new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            if (s.equals("9000")) { // paid
                                showBuyOk();
                            } else if (s.equals("6001")) { // cancelled by the user
                                showToast("支付取消");
                            } else {
                                showToast("支付失败");
                            }
                        }
                    });

                } else {
                    showToast(dto.message);
                }
            }
        });

    }

    private void showToast(String message) {
        ToastUtils.showToast(JiudianTaopiaoActivity.this, message);
    }


    /**
     * The layout is inflated with no parent, and the text view is filled before the toast is
     * built.
     */
    private void showCompletePayToast(String warn) {
        View view = LayoutInflater.from(JiudianTaopiaoActivity.this).inflate(R.layout.toast_pay_complete, null);

        TextView toastTv = view.findViewById(R.id.toast_tv);

        toastTv.setText(warn);


        CustomToast customToast = CustomToast.makeView(JiudianTaopiaoActivity.this, view, Gravity.CENTER, 1);

        customToast.show();
    }

    /**
     * Dismissing the success dialog finishes the activity. The listener is attached after show(),
     * which works because a dismissal can only come later.
     */
    private void showBuyOk() {
        JiudianBuyDialog jiudianBuyDialog = new JiudianBuyDialog(JiudianTaopiaoActivity.this, "购买成功", "酒店套票购买成功,快去享受优惠吧!");
        jiudianBuyDialog.show();
        jiudianBuyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }


    private void showPayMethodPopWindow() {

        viewModel.getUserLive().getValue().getUserGradeName();
        // The amount shown is the clicked record's price, so this requires recordsBean to be set
        // by a prior click.
        SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(JiudianTaopiaoActivity.this, recordsBean.getMoney());
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {

            @Override
            public void onAliPayClick(int eleIsBalance) {

            }

            @Override
            public void onWeChatPayClick(int eleIsBalance) {

            }

            @Override
            public void onSubmit(int eleIsBalance) {
                // Only 0 and 1 are accepted as payment types. Anything else keeps the popup open
                // and asks the user to choose.
                if (eleIsBalance == 0 || eleIsBalance == 1) {
                    PayCardOrderBean bean = createPayOrderBean(eleIsBalance);
                    viewModel.payCardOrder(bean);
                    popWindow.dismiss();
                } else {
                    ToastUtils.showToast(JiudianTaopiaoActivity.this, "请选择支付方式");
                }
            }
        });


        // An empty full-width image view is added to the popup's custom area; FIT_XY with
        // adjustViewBounds lets any image set later fill that width.
        ImageView imageView = new ImageView(JiudianTaopiaoActivity.this);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(ll);
        popWindow.llCustom.addView(imageView);

        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        PopupWindowUtils.showPopWindowWithShadow(JiudianTaopiaoActivity.this, popWindow, Gravity.BOTTOM);
    }

    private PayCardOrderBean createPayOrderBean(int payType) {
        // The constructor is given zeros and empty strings, then the setters fill the real values.
        // For example, a record priced 199.0 with choice 1 gives amount 199.0, payType 1, the
        // record name as title, and orderData's transaction number.
        PayCardOrderBean payCardOrderBean = new PayCardOrderBean(0, 0, new PayCardOrderBean.GsCheckCardPriceDtoBean("", recordsBean.getCardTicketId(), ""), 0, "", "");
        payCardOrderBean.setAdditionalCharge(0);
        payCardOrderBean.setAmount(recordsBean.getMoney());
        payCardOrderBean.setPayType(payType);
        payCardOrderBean.setTitle(recordsBean.getName());
        // This needs orderData from a 200 order response, so it must only run after that response.
        payCardOrderBean.setTransationOrderNo(orderData.getTransationOrderNo());
        return payCardOrderBean;
    }


    /**
     * Tells the user to pay the pending order first and can open the order list.
     */
    private static void showJiudianBuyPop(Context context) {

        NoticeDialog  mNoticeDialog;
        mNoticeDialog = new NoticeDialog(context);
        mNoticeDialog.setContent("您有未支付的订单,请先去支付.", context.getResources().getColor(R.color.font_black))
                .setShowCloseBar(false).setOnConfirmClickListener("确定", "取消", new OnConfirmClickListener<NoticeDialog>() {
            @Override
            public void onCancel(NoticeDialog confirmDialog) {
                confirmDialog.dismiss();
            }

            @Override
            public void onSure(NoticeDialog confirmDialog) {
                confirmDialog.dismiss();
                // Confirm closes the dialog and opens the hotel order list; cancel only closes it.
                ActivityUtils.toJiudianOrderActivity(context);
            }
        });
        mNoticeDialog.show();
    }


}
