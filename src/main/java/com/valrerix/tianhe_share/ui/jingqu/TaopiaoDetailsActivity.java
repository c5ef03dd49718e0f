/*
 * Lists ticket packages for the signed-in user and runs the purchase path: pick a package, create
 * an order, choose a payment method, then pay. onCreate gets the TpJiudianViewModel, sets the
 * layout, binds the views and requests the list, then wires the adapter click and the LiveData
 * observers. A click checks login, ID verification and membership before it builds an
 * AddCardOrderBean. A code 200 order reply opens the payment popup, and a code 201 reply points
 * the user to the unpaid-order screen. The chosen package and the created order are stored in
 * fields that later steps read, so payment depends on a successful order reply having arrived
 * first.
 */
package com.valrerix.tianhe_share.ui.jingqu;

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
import com.valrerix.tianhe_share.adapter.itme.TaopiaoListAdapter;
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
import com.valrerix.tianhe_share.widget.JingquBuyDialog;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Map;

/**
 * 景区详情界面
 */
public class TaopiaoDetailsActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.tp_rcv)
    RecyclerView tp_rcv; //景区列表

    @BindView(R.id.ev)
    EmptyView mEv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    /**
     * Shared source of the user data, the package list, the order result and the payment results.
     * Every observer below reads from it.
     */
    TpJiudianViewModel viewModel;

    /**
     * Last list received with code 200. The item click indexes into its records, so clicks rely on
     * the list observer having set it first.
     */
    TaopiaoBean.DataBean taopiaoListInfo; //套票数据

    TaopiaoOrderReturnBean.DataBean orderData; //生成订单

    /**
     * Package chosen by the latest click. The payment popup reads it again for the price, and
     * createPayOrderBean reads it for the amount and title.
     */
    TaopiaoBean.DataBean.RecordsBean recordsBean; //单个套票


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is obtained before the views are bound so that initData can call it at
        // once. LiveData hands any value it already holds to an observer once that observer is
        // active, so an early reply still reaches the observers registered in initView.
        viewModel = ViewModelProviders.of(this).get(TpJiudianViewModel.class);
        setContentView(R.layout.taopiao_list);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData(){
        // Starts the package list request with the arguments 1, 10 and 4. Its result arrives
        // through getTaopiaoLive.
        viewModel.getUserCouponJdJqList(1,10,4);



    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tp_rcv.setLayoutManager(linearLayoutManager);
        TaopiaoListAdapter mAdapter = new TaopiaoListAdapter(this);
        tp_rcv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TaopiaoListAdapter.OnQgClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Requires both a non-empty login token and a non-empty customer number, or else
                // the user is sent to login. getValue() is dereferenced directly, so the user
                // LiveData must hold a value whenever a token exists.
                if (THShareHelper.getInstance().getToken() != null && !THShareHelper.getInstance().getToken().isEmpty()
                        && viewModel.getUserLive().getValue().getCustomerNo() != null && !viewModel.getUserLive().getValue().getCustomerNo().isEmpty()) {
                    // ID verification is checked first. An unverified user gets a dialog and no
                    // order, even if the user is a member.
                    if (THShareHelper.getInstance().getUserInfo().getIdcardStatus() != Constants.IdCardStatus.AUTH_SUCCESS.getCode()){
                        DialogUtils.showDialog(TaopiaoDetailsActivity.this,"还没有认证, 请先认证.");
                        return;
                    }
                    // Type 0 is treated as a non-member. Confirming the dialog opens
                    // VipApplyActivity, and no order is created.
                    if (THShareHelper.getInstance().getUserInfo().getType() == 0){
                        DialogUtils.showFixDialog(TaopiaoDetailsActivity.this, "不是会员, 请先购买会员", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityUtils.to(TaopiaoDetailsActivity.this,VipApplyActivity.class);
                            }
                        });
                         //购买会员 跳转
                    } else {
                        recordsBean = taopiaoListInfo.getRecords().get(position);
                        String cardTicketId = recordsBean.getCardTicketId();//套票id
                        String customerNo = viewModel.getUserLive().getValue().getCustomerNo(); //个人id
                        double money = recordsBean.getMoney();
                        String orderName = recordsBean.getName();
                        int goodsType = recordsBean.getGoodsType();

                        // Arguments follow the constructor's order. money fills the first and the
                        // last two positions, and 1 fills the sixth. For example, a package
                        // costing 99.0 gives (99.0, 0, name, 0, goodsType, 1, 99.0, 99.0).
                        AddCardOrderBean.SaleOrderBean saleOrderBean = new AddCardOrderBean.SaleOrderBean(money,0,orderName,0,goodsType,1
                                ,money,money);
                        AddCardOrderBean addCardOrderBean = new AddCardOrderBean(cardTicketId,customerNo,saleOrderBean ,"");
                        viewModel.buyCardOrder(addCardOrderBean); //生成订单
                        // The loading view stays up until the order observer calls hideView, which
                        // it does for every reply code.
                        mEv.showLoadingView();
                    }
                } else {
                    ActivityUtils.toLoginActivity(TaopiaoDetailsActivity.this);
                }
            }
        });
        viewModel.getTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean taopiaoBean) {
                // Only code 200 replaces the stored list and the adapter data. Any other code
                // leaves the previous list on screen.
                if (taopiaoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    taopiaoListInfo = taopiaoBean.getData();
                    mAdapter.setData(taopiaoBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getGenerateOrderLive().observe(this, new Observer<TaopiaoOrderReturnBean>() {
            @Override
            public void onChanged(TaopiaoOrderReturnBean taopiaoOrderReturnBean) {
                mEv.hideView();
                // Code 200 stores the order for createPayOrderBean and opens the payment choice.
                // Code 201 means an unpaid order already exists, so the user is offered the order
                // list instead. Other codes show a failure message.
                if (taopiaoOrderReturnBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    orderData = taopiaoOrderReturnBean.getData();
                    showPayMethodPopWindow();   // 弹出支付方式选择
                } else if (taopiaoOrderReturnBean.getCode() == 201){
                    showJingquBuyPop(TaopiaoDetailsActivity.this);
                }else{
                    showToast("生成订单失败");
                }
            }
        });


        //支付套票回调
        viewModel.getPayCardLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                // Success is reported, and any other code shows the server message.
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    ToastUtils.showToast(TaopiaoDetailsActivity.this,"支付成功");
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });


        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // The token from the reply is passed both to createPay and to pay. Success
                    // shows the purchase dialog, and failure shows the centred long toast.
                    PayFactory.createPay(TaopiaoDetailsActivity.this, 1001, stringHttpDto.getData(), new AbsPay.OnPayListener() {
                        @Override
                        public void onPaySucceed(String msg) {
                            showBuyOk();
                        }

                        @Override
                        public void onPayFailed(int code, String msg, String key) {
                            showCompletePayToast("支付失败");
                        }
                    }).pay(stringHttpDto.getData());
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });

        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (stringHttpDto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    final String payInfo = stringHttpDto.getData();
                    // A 200 reply without an order string is reported as a failure before any
                    // payment is attempted.
                    if (payInfo == null) {
                        showToast("支付失败");
                        return;
                    }
                    // payV2 blocks until the payment finishes. It is therefore wrapped in an
                    // Observable passed to RxManage.toIOSubscribe, which hands the emitted status
                    // to the Consumer below.
                    RxManage.toIOSubscribe(viewModel, Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            PayTask alipay = new PayTask(TaopiaoDetailsActivity.this);
                            //true代表弹出加载等待窗口
                            Map<String, String> result = alipay.payV2(payInfo, true);
                            // PayResult reads the raw result map, and only its status string is
                            // emitted.
                            PayResult payResult = new PayResult(result);
                            emitter.onNext(payResult.getResultStatus());

                        }
                    }), new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Status strings match the branch comments: 9000 is success, 6001 is
                            // cancelled, and anything else is failure.
                            if (s.equals("9000")) {
                                //支付成功
                                showBuyOk();
                            } else if (s.equals("6001")) {
                                //取消支付
                                showToast("支付取消");
                            } else {
                                //其他状态、支付失败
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

    /**
     * Short plain toast used for payment errors and server messages.
     */
    private void showToast(String msg){
        ToastUtils.showToast(this,msg);
    }

    /**
     * Inflates a custom layout so that the message appears centred for Toast.LENGTH_LONG, unlike
     * the plain showToast.
     */
    private void showCompletePayToast(String tex) {
        View toastView = LayoutInflater.from(this).inflate(R.layout.toast_pay_complete, null);
        TextView tv = toastView.findViewById(R.id.toast_tv);
        tv.setText(tex);
        CustomToast customToast = CustomToast.makeView(this, toastView,  Gravity.CENTER, Toast.LENGTH_LONG);
        customToast.show();
    }

    /**
     * Final confirmation shown after either WeChat or Alipay reports success.
     */
    private void showBuyOk(){
        JingquBuyDialog dialog = new JingquBuyDialog(this, "购买成功", "景点套票购买成功,快去享受优惠吧!");
        dialog.show();
    }

    /**
     * Only the back view is wired, and it closes the screen.
     */
    @OnClick({R.id.taopiao_back,})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.taopiao_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The price shown comes from recordsBean, the package clicked last, so it matches the order
     * that was just created.
     */
    private void showPayMethodPopWindow() {
        String grade = viewModel.getUserLive().getValue().getUserGradeName();
        final SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(TaopiaoDetailsActivity.this,
                recordsBean.getMoney());
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {

            @Override
            public void onAliPayClick(int payType) {

            }

            @Override
            public void onWeChatPayClick(int payType) {

            }

            @Override
            public void onSubmit(int payType) {
                // payType 0 and 1 are the two accepted choices. Any other value keeps the popup
                // open and asks the user to choose. The result of the pay request arrives through
                // getPayCardLive.
                if (payType == 0 || payType == 1) {
                    PayCardOrderBean payCardOrderBean = createPayOrderBean(payType);
                    viewModel.payCardOrder(payCardOrderBean); //支付订单
                    popWindow.dismiss();
                } else {
                    ToastUtils.showToast(TaopiaoDetailsActivity.this, "请选择支付方式");
                }

            }


        });

        // Adds a full-width image to the popup's llCustom container. FIT_XY together with
        // adjustViewBounds stretches the image across that width.
        ImageView imageView = new ImageView(TaopiaoDetailsActivity.this);
        LinearLayout.LayoutParams mLParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        // 可以实现图片拉伸全屏效果
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // 保持原图片比例进行拉伸填充
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(mLParams1);
        popWindow.llCustom.addView(imageView);
        // 设置弹出窗体的宽
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 显示在屏幕的底部，带阴影效果
        PopupWindowUtils.showPopWindowWithShadow(TaopiaoDetailsActivity.this, popWindow, Gravity.BOTTOM);
    }

    /**
     * Builds the pay request from the clicked package and the created order. The amount and title
     * come from recordsBean, the transaction number from orderData, the additional charge is 0,
     * and the payType is the chosen one. Both fields are set only after a code 200 order reply, so
     * this must not run before that.
     */
    private PayCardOrderBean createPayOrderBean(int payType) {
        PayCardOrderBean bean = new PayCardOrderBean(0, 0,
                new PayCardOrderBean.GsCheckCardPriceDtoBean("",recordsBean.getCardTicketId(), ""),
                0, "", "");
        bean.setAdditionalCharge(0);
        bean.setAmount(recordsBean.getMoney());
        bean.setPayType(payType);
        bean.setTitle(recordsBean.getName());
        bean.setTransationOrderNo(orderData.getTransationOrderNo());
        return bean;
    }

    /**
     * Static, so it needs only a Context. Confirming dismisses the dialog and opens the user's
     * scenic order list, while cancelling only dismisses it.
     */
    private static void showJingquBuyPop(Context context) {
        NoticeDialog noticeDialog = new NoticeDialog(context);
        noticeDialog.setContent("您有未支付的订单,请先去支付.", context.getResources().getColor(R.color.font_black))
                .setShowCloseBar(false)
                .setOnConfirmClickListener("确定", "取消", new OnConfirmClickListener<NoticeDialog>() {
                    @Override
                    public void onCancel(NoticeDialog noticeDialog) {
                        noticeDialog.dismiss();
                    }

                    @Override
                    public void onSure(NoticeDialog noticeDialog) {
                        noticeDialog.dismiss();
                        ActivityUtils.toMyJingquOrderActivity(context);
                    }
                });
        noticeDialog.show();
    }

}
