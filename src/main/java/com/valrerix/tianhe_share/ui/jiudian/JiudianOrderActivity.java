/*
 * Shows the user's hotel orders and lets them pay for one. onCreate binds the views, asks the view
 * model for the order list, then attaches observers; the list that arrives fills the adapter and
 * is stored in hotelOrderData. A buy click stores that row's card order in
 * cardOrdersByStatusVosBean. The payment popup builds a PayCardOrderBean from it and calls
 * payCardOrder. Token responses on the WeChat or Alipay LiveData then start the payment, and a
 * successful payment reloads the order list.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.MyJpOrderAdapter;
import com.valrerix.tianhe_share.adapter.itme.JiudianOrderAdapter;
import com.valrerix.tianhe_share.bean.HotelOrderBean;
import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.LoadingDialogUtils;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.CustomToast;
import com.valrerix.tianhe_share.viewmodel.TpJiudianViewModel;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.valrerix.tianhe_share.common.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class JiudianOrderActivity<T extends ViewModel> extends AppCompatActivity {


    @BindView(R.id.jiudian_order_back)
    ImageView jiudian_order_back;

    @BindView(R.id.jiudian_order_rcv)
    RecyclerView jiudian_order_rcv;

    /**
     * Created in onCreate before any other method runs; every request and every observed LiveData
     * goes through it.
     */
    TpJiudianViewModel viewModel;

    /**
     * Latest successful order payload, replaced by each success response; buy clicks index into
     * its card-order list.
     */
    HotelOrderBean.DataBean hotelOrderData;
    /**
     * Card order picked by the last buy click; showPayMethodPopWindow and createPayOrderBean both
     * read it, so it must be set before the popup opens.
     */
    HotelOrderBean.DataBean.CardOrdersByStatusVosBean cardOrdersByStatusVosBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is fetched before binding so initData can send its request at once;
        // ViewModelProviders scopes it to this activity, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(TpJiudianViewModel.class);
        setContentView(R.layout.jiudian_order);
        // Binding must run before initView, which uses jiudian_order_rcv.
        ButterKnife.bind(this);
        // The request goes out before the observers are attached; LiveData hands its latest value
        // to an observer when it becomes active, so a reply that lands first is still delivered.
        initData();
        initView();
    }

    private void initData() {
        viewModel.requestHotelOrder();
    }

    private void initView() {
        JiudianOrderAdapter mAdaper = new JiudianOrderAdapter(this);
        jiudian_order_rcv.setAdapter(mAdaper);
        /**
         * 立即支付点击事件
         */
        mAdaper.setOnBuyClickListener(new MyJpOrderAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(View view, int position) {
                // The adapter position is used directly as an index into the card-order list of
                // the last loaded data, so adapter rows and that list must keep the same order.
                cardOrdersByStatusVosBean = hotelOrderData.getCardOrdersByStatusVos().get(position);
                showPayMethodPopWindow();
            }
        });
        /**
         * 酒店订单请求数据
         */
        viewModel.getHotelOrderList().observe(this, new Observer<HotelOrderBean>() {
            @Override
            public void onChanged(HotelOrderBean hotelOrderBean) {
                // Responses with any other code are ignored, leaving the shown list and
                // hotelOrderData as they were.
                if (hotelOrderBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    HotelOrderBean.DataBean data = hotelOrderBean.getData();
                    hotelOrderData = data;
                    // The adapter receives the whole DataBean and is refreshed in full.
                    mAdaper.setData(hotelOrderBean.getData());
                    mAdaper.notifyDataSetChanged();
                }
            }
        });

        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                // The loading dialog opened in onSubmit is closed as soon as any token response
                // arrives, before its code is checked.
                LoadingDialogUtils.dismissLoadingDialog();
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // On success the returned data string goes both to createPay and to pay. A
                    // successful result shows the completion toast and requests the order list
                    // again so the paid order's new state appears.
                    PayFactory
                            .createPay(JiudianOrderActivity.this, 1001, stringHttpDto.getData(), new AbsPay.OnPayListener() {
                                @Override
                                public void onPaySucceed(String orderInfo) {
                                    showCompletePayToast();
                                    viewModel.requestHotelOrder();
                                }

                                @Override
                                public void onPayFailed(int errorCode, String code, String message) {
                                    showToast("支付失败");
                                }
                            })
                            .pay(stringHttpDto.getData());
                } else {
                    // On a failure code the server's message is shown as a toast.
                    showToast(stringHttpDto.message);
                }
            }
        });

        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                // The order list is requested again on every Alipay token response, before its
                // code or data are checked.
                viewModel.requestHotelOrder();
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    final String orderInfo = stringHttpDto.getData();
                    // A success code with null data stops here with a failure toast and no payment
                    // attempt.
                    if (orderInfo == null) {
                        LoadingDialogUtils.dismissLoadingDialog();
                        showToast("支付失败");
                        return;
                    }


                    //异步处理
                    Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            // PayTask runs the payment with the order string. The result map is
                            // wrapped in PayResult only to read its status string, which is the
                            // single value emitted.
                            PayTask alipay = new PayTask(JiudianOrderActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);


                            PayResult payResult = new PayResult(result);
                            final String resultStatus = payResult.getResultStatus();

                            LoadingDialogUtils.dismissLoadingDialog();
                            emitter.onNext(resultStatus);


                        }

                    });

                    // The consumer maps the emitted status. "9000" gives the completion toast and
                    // a list reload, "6001" gives a cancel toast, and anything else gives a
                    // failure toast. The dialog is dismissed here as well as inside subscribe.
                    RxManage.toIOSubscribe(viewModel, observable, new Consumer<String>() {
                        @Override
                        public void accept(String status) throws Exception {
                            LoadingDialogUtils.dismissLoadingDialog();
                            if (status.equals("9000")) {
                                showCompletePayToast();
                                viewModel.requestHotelOrder();
                            } else if (status.equals("6001")) {
                                showToast("支付取消");
                            } else {
                                showToast("支付失败");
                            }

                        }
                    });


                } else {
                    // On a failure code the dialog is closed and the server message shown.
                    LoadingDialogUtils.dismissLoadingDialog();
                    showToast(stringHttpDto.message);
                }
            }
        });
    }


    @OnClick({R.id.jiudian_order_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiudian_order_back:
                finish();
                break;
        }
    }


    /**
     * 付款方式选择
     */
    private void showPayMethodPopWindow() {


        UserBean userBean = viewModel.getUserLive().getValue();
        String userGradeName = userBean.getUserGradeName();
        // The popup is built with the chosen order's pay price.
        final SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(this, cardOrdersByStatusVosBean.getPayPrice());
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {

            @Override
            public void onAliPayClick(int payType) {

            }

            @Override
            public void onWeChatPayClick(int paytype) {
            }

            @Override
            public void onSubmit(int paytype) {
                // Only pay types 0 and 1 are submitted. Any other value leaves the popup open and
                // asks the user to choose a method.
                if (paytype == 0 || paytype == 1) {
                    PayCardOrderBean payOrderBean = createPayOrderBean(paytype);

                    viewModel.payCardOrder(payOrderBean);
                    popWindow.dismiss();
                    // The loading dialog opened here is closed by the token observers when the
                    // server replies.
                    LoadingDialogUtils.showLoadingDialog(JiudianOrderActivity.this, "加载中...");
                }else {
                    ToastUtils.showToast(JiudianOrderActivity.this, "请选择支付方式");
                }
            }
        });


        // A full-width ImageView using FIT_XY and adjustViewBounds is added to the popup's
        // llCustom container. The popup is then set to full width and shown at the bottom with a
        // shadow.
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams lallp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(lallp);
        popWindow.llCustom.addView(imageView);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        PopupWindowUtils.showPopWindowWithShadow(this, popWindow, Gravity.BOTTOM);
    }

    private PayCardOrderBean createPayOrderBean(int type) {
        // The constructor gets zeros and empty strings everywhere except the policy id inside the
        // check-price DTO. The setters then fill amount, pay type, title and order number from the
        // chosen card order. For example, an order with pay price P paid with type 1 yields amount
        // P, payType 1 and additional charge 0.
        PayCardOrderBean payCardOrderBean = new PayCardOrderBean(0,0,new PayCardOrderBean.GsCheckCardPriceDtoBean("", cardOrdersByStatusVosBean.getCardOrderVo().getPolicyId(), ""),0,"","");
        payCardOrderBean.setAdditionalCharge(0);
        payCardOrderBean.setAmount(cardOrdersByStatusVosBean.getPayPrice());
        payCardOrderBean.setPayType(type);
        payCardOrderBean.setTitle(cardOrdersByStatusVosBean.getCardOrderVo().getPolicyName());
        payCardOrderBean.setTransationOrderNo(cardOrdersByStatusVosBean.getTransationOrderNo());
        return payCardOrderBean;
    }


    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * 自定义Toast，支付完成
     */
    private void showCompletePayToast() {
        // Inflated without a parent because the toast window hosts it; CustomToast shows it
        // centred for LENGTH_LONG.
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.toast_pay_complete, null);
        CustomToast.makeView(this, toastRoot, Gravity.CENTER, Toast.LENGTH_LONG).show();
    }
}
