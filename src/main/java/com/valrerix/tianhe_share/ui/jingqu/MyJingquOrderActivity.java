/*
 * Lists the signed-in customer's scenic-area card orders and lets an unpaid one be paid. onCreate
 * requests the order list by the user's customer number. initView then sets up the RecyclerView
 * adapter and observes three LiveData streams from JingquViewModel: the order list, a WeChat pay
 * token and an Alipay pay token. A buy click stores the tapped order in cardOrdersByStatusVosBean
 * and opens a payment popup, and submitting that popup builds a PayCardOrderBean from the stored
 * order. When either payment path succeeds, it shows a completion toast and requests the list
 * again so the paid order's state refreshes.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.MyJpOrderAdapter;
import com.valrerix.tianhe_share.bean.JingquOrderBean;
import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.SceneryOrderListBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.CustomToast;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.jingqu.JingquViewModel;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.valrerix.tianhe_share.common.Constants;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 我的景区订单
 */
public class MyJingquOrderActivity<T extends ViewModel> extends AppCompatActivity {
    @BindView(R.id.my_jingqu_order_rcv)
    RecyclerView myRecyclerView;
    @BindView(R.id.ev)
    EmptyView mEv;
    private List<JingquOrderBean> orderList = new ArrayList<>();
    JingquViewModel viewModel;
    /**
     * Holds the data from the last successful list response, and onBuyClick indexes into its
     * card-order list; it stays null until a success code arrives.
     */
    SceneryOrderListBean.DataBean sceneryOrderListData;
    /**
     * The order picked by the latest buy click; showPayMethodPopWindow and createPayOrderBean both
     * read it, so onBuyClick must set it before either runs.
     */
    SceneryOrderListBean.DataBean.CardOrdersByStatusVosBean cardOrdersByStatusVosBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is obtained first because initData uses it immediately after binding.
        viewModel = ViewModelProviders.of(this).get(JingquViewModel.class);
        setContentView(R.layout.my_jingqu_order);
        ButterKnife.bind(this);
        // The list request goes out before initView registers its observer; LiveData hands its
        // current value to an observer once the observer becomes active, so a value already stored
        // is not lost.
        initData();
        initView();
    }

    private void initData() {
        // Requires getUserLive to already hold a user, because its value is dereferenced for the
        // customer number without a check.
        viewModel.getSceneryOrderList(viewModel.getUserLive().getValue().getCustomerNo());
    }

    private void initView() {
        // The empty view stays visible until the first list response arrives; the observer then
        // hides it whatever the result code.
        mEv.showEmptyView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyJingquOrderActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        // Declared final so the anonymous observers below can refresh it.
        final MyJpOrderAdapter mAdaper = new MyJpOrderAdapter(this, orderList);
        myRecyclerView.setAdapter(mAdaper);

        mAdaper.setOnBuyClickListener(new MyJpOrderAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(View v, int position) {
                // The adapter position is used directly as an index into the stored response's
                // card-order list, so the adapter rows must follow that list's order.
                cardOrdersByStatusVosBean = sceneryOrderListData.getCardOrdersByStatusVos().get(position);
                showPayMethodPopWindow();
            }
        });
        viewModel.getSceneryOrderList().observe(this, new Observer<SceneryOrderListBean>() {
            @Override
            public void onChanged(SceneryOrderListBean bean) {
                mEv.hideView();
                // Only a success code replaces the stored data and the adapter contents. Code 600
                // shows the server message in the error view, and any other code keeps the
                // previous list with the empty view hidden.
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    sceneryOrderListData = bean.getData();
                    mAdaper.setData(bean.getData());
                    mAdaper.notifyDataSetChanged();
                } else if (bean.getCode() == 600) {
                    mEv.showErrorView(bean.getMessage());
                }
            }
        });
        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto httpDto) {
                if (httpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // The token string is passed both to the factory and to pay(). The listener
                    // reloads the order list only on success and shows a failure toast otherwise.
                    AbsPay payTask = PayFactory.createPay(MyJingquOrderActivity.this, 1001, httpDto.getData(),
                            new AbsPay.OnPayListener() {
                                @Override
                                public void onPaySucceed(String tradeNo) {
                                    showCompletePayToast();
                                    viewModel.getSceneryOrderList(viewModel.getUserLive().getValue().getCustomerNo());
                                }

                                @Override
                                public void onPayFailed(int statusCode, String exceptionMessage, String cancelMessage) {
                                    showToast("支付失败");
                                }
                            });
                    payTask.pay(httpDto.getData());
                } else {
                    showToast(httpDto.message);
                }
            }
        });

        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {

                    // A success code that carries no data is treated as a failed payment, so
                    // PayTask never starts with a null order string.
                    final String data = stringHttpDto.getData();
                    if (data == null) {
                        showToast("支付失败");
                        return;
                    }
                    // PayTask.payV2 blocks until the Alipay flow returns, so it runs inside an
                    // Observable handed to RxManage.toIOSubscribe. Only the result status string
                    // reaches the Consumer.
                    RxManage.toIOSubscribe(viewModel,
                            Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> oe) throws Exception {
                                    Map<String, String> result = new PayTask(MyJingquOrderActivity.this).payV2(data, true);
                                    //返回支付结果
                                    PayResult payResult = new PayResult(result);
                                    //状态码
                                    String resultStatus = payResult.getResultStatus();
                                    oe.onNext(resultStatus);
                                }
                            }), new Consumer<String>() {
                                @Override
                                public void accept(String status) throws Exception {
                                    // Status 9000 takes the success path (toast plus list reload),
                                    // 6001 shows the cancel message, and any other status shows
                                    // the failure message.
                                    if (status.equals("9000")) {
                                        showCompletePayToast();
                                        viewModel.getSceneryOrderList(viewModel.getUserLive().getValue().getCustomerNo());
                                    } else if (status.equals("6001")) {
                                        showToast("支付取消");
                                    } else {
                                        showToast("支付失败");
                                    }
                                }
                            });
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });
    }

    @OnClick({R.id.jq_order_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.jq_order_back:
                finish();
                break;
        }
    }

    /**
     * popwindow
     */
    private void showPayMethodPopWindow() {
        String userGradeName = viewModel.getUserLive().getValue().getUserGradeName();
        // The popup is built with the selected order's pay price, so a buy click must come first.
        final SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(this, cardOrdersByStatusVosBean.getPayPrice());
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {
            @Override
            public void onAliPayClick(int type) {
            }

            @Override
            public void onWeChatPayClick(int type) {
            }

            @Override
            public void onSubmit(int payType) {
                // Pay types 0 and 1 both submit the order with that type and close the popup. Any
                // other value keeps the popup open and prompts the user to choose a payment
                // method.
                switch (payType) {
                    case 0:
                    case 1:
                        PayCardOrderBean payCardOrderBean = createPayOrderBean(payType);
                        viewModel.payCardOrder(payCardOrderBean);
                        popWindow.dismiss();
                        break;
                    default:
                        ToastUtils.showToast(MyJingquOrderActivity.this, "请选择支付方式");
                }
            }
        });
        // An ImageView with no image, full width, scaled FIT_XY with bounds adjusted, is appended
        // to the popup's custom area. The popup is then shown full width from the bottom with a
        // shadow.
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(param);
        popWindow.llCustom.addView(imageView);
        popWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        PopupWindowUtils.showPopWindowWithShadow(this, popWindow, Gravity.BOTTOM);
    }

    private PayCardOrderBean createPayOrderBean(int type) {
        // The constructor gets zeros and empty strings, with only the policy id taken from the
        // selected order; the setters below then fill in amount, pay type, title and transaction
        // order number. For example, submitting with pay type 1 yields a bean with payType 1 and
        // an amount equal to the price the popup showed.
        PayCardOrderBean payCardOrderBean = new PayCardOrderBean(0, 0,
                new PayCardOrderBean.GsCheckCardPriceDtoBean("",
                        cardOrdersByStatusVosBean.getCardOrderVo().getPolicyId(),
                        ""), 0, "", "");
        payCardOrderBean.setAdditionalCharge(0);
        payCardOrderBean.setAmount(cardOrdersByStatusVosBean.getPayPrice());
        payCardOrderBean.setPayType(type);
        payCardOrderBean.setTitle(cardOrdersByStatusVosBean.getCardOrderVo().getPolicyName());
        payCardOrderBean.setTransationOrderNo(cardOrdersByStatusVosBean.getTransationOrderNo());
        return payCardOrderBean;
    }

    private void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    private void showCompletePayToast() {
        // Inflated without a parent because the layout becomes the toast's own view, shown centred
        // for the long duration.
        View inflate = LayoutInflater.from(this).inflate(R.layout.toast_pay_complete, null);
        CustomToast.makeView(this, inflate, Gravity.CENTER, Toast.LENGTH_LONG).show();
    }
}
