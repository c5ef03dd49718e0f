/*
 * Displays one plane-ticket order, loaded by the order number passed in the intent, and lets the
 * user pay for it, open the refund flow or view the refund and change rules. initData asks the
 * view model for the order detail. The detail observer then fills the route title, the segment and
 * passenger lists, the price, number, phone and status, and picks which action buttons are
 * visible. The pay button opens a payment-method popup whose submit asks for a pay token. The
 * Alipay and WeChat token observers run the matching payment, and on success they show a
 * completion toast and reload the detail. The detail observer writes totalPrice, orderBean and the
 * two lists, and the click handlers read them.
 */
package com.valrerix.tianhe_share.ui.order;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerCertificatesInfoBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketDetailBinder;
import com.valrerix.tianhe_share.bean.PayOrderBean;
import com.valrerix.tianhe_share.bean.TransationOrderBean;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.vo.FlyPassengersVo;
import com.valrerix.tianhe_share.bean.vo.FlySegmentVo;
import com.valrerix.tianhe_share.bean.vo.OrderDetailVo;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.view.CustomToast;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.valrerix.tianhe_share.widget.TicketBackRuleDialogFragment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The view model, context, activity, loading dialog, toast helpers and isOk are used here but
 * declared in the superclass.
 */
public class PlaneTicketOrderDetailActivity extends BaseUserNetActivity<PlaneOrderViewModel> {
    @BindView(R.id.rv_aptod_certificates)
    RecyclerView mRvCertificates;
    @BindView(R.id.rv_aptod_ticket_detail)
    RecyclerView mRvTicketDetail;
    @BindView(R.id.tv_aptod_total_price)
    TextView mTvPrice;
    @BindView(R.id.tv_aptod_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_aptod_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_aptod_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_aptod_pay)
    TextView mTvPay;
    @BindView(R.id.tv_aptod_change)
    TextView mTvChange;
    @BindView(R.id.tv_aptod_refund)
    TextView mTvReturn;
    /**
     * Created in initCustomTitleView rather than bound from the layout; the detail observer writes
     * to it, so it must exist before a detail response arrives.
     */
    private TextView tvFrom;

    public static final String KEY_DEP_CITY_NAME = "depCname";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_ARR_CITY_NAME = "arrCname";
    /**
     * When this extra is true, the back button opens the main activity instead of finishing.
     */
    public static final String KEY_IS_BACK_HOME = "isBackHome";

   private TextView tvArrive;
    /**
     * Null until the first successful detail response; the refund click and the rule dialog read
     * it.
     */
    private TransationOrderBean orderBean;

    /**
     * Backing list owned by mTicketAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list reference.
     */
    private final List<FlySegmentVo> ticketData = new ArrayList<>();
    private final List<FlyPassengersVo> certData = new ArrayList<>();
    private MultiTypeAdapter mTicketAdapter;
    private MultiTypeAdapter mCertAdapter;
    /**
     * Received amount of the loaded order; it stays 0.0 until a detail response arrives, and the
     * payment popup and the pay request both use it.
     */
    private double totalPrice;
    private TicketBackRuleDialogFragment BackRuleDialog;
    /**
     * Kept so that a reload after payment, the pay request and the rule dialog all use the order
     * number from the intent.
     */
    private String orderNo;

    @Override
    protected void initView() {
        // The adapters must exist before the detail observer calls notifyDataSetChanged on them.
        initRecyclerView();
    }


    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra(KEY_ORDER_NO);
        // The response arrives through getOrderDetailLive, which is observed in
        // onCreatedViewModel.
        viewModel.requestOrderDetail(orderNo);
    }


    @Override
    protected PlaneOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PlaneOrderViewModel.class);
    }

    @Override
    protected void onCreatedViewModel(PlaneOrderViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getOrderDetailLive().observe(this, dto -> {
            // Runs for success and failure alike, so a reload triggered by a payment also clears
            // any loading dialog.
            dismissLoadingDialog();
            if (isOk(dto)) {
                OrderDetailVo data = dto.getData();
                totalPrice = data.getTransationorderVo().getReceived();
                // The title uses only the first segment, so the detail is expected to contain at
                // least one segment.
                tvFrom.setText(data.getFlySegmentVos().get(0).getDepCname());
                tvArrive.setText(data.getFlySegmentVos().get(0).getArrCname());
                ticketData.clear();
                ticketData.addAll(data.getFlySegmentVos());
                orderBean = data.getTransationorderVo();
                mTicketAdapter.notifyDataSetChanged();
                certData.clear();
                certData.addAll(data.getFlyPassengersVos());
                mCertAdapter.notifyDataSetChanged();
                mTvPrice.setText(String.valueOf(data.getTransationorderVo().getReceived()));
                mTvOrderNo.setText(data.getTransationorderVo().getTransationOrderNo());
                mTvPhone.setText(data.getTransationorderVo().getMobile());
                // All three buttons are hidden first and then re-shown by status, so a reload
                // after payment does not leave the pay button visible.
                mTvChange.setVisibility(View.GONE);
                mTvReturn.setVisibility(View.GONE);
                mTvPay.setVisibility(View.GONE);
                // Linear search by code; if no status matches, the status text keeps its previous
                // value.
                for (OrderConstants.OrderStatus value : OrderConstants.OrderStatus.values()) {
                    if (value.getCode() == data.getOrderStatus()) {
                        mTvOrderStatus.setText(value.getName());
                        break;
                    }
                }

                // UNPAID shows only pay, TICKETED shows change and refund, and any other status
                // shows no action button.
                if (OrderConstants.OrderStatus.UNPAID.getCode() == data.getOrderStatus()) {
                    mTvPay.setVisibility(View.VISIBLE);
                } else if (OrderConstants.OrderStatus.TICKETED.getCode() == data.getOrderStatus()) {
                    mTvChange.setVisibility(View.VISIBLE);
                    mTvReturn.setVisibility(View.VISIBLE);
                }
            } else {
                // A failed detail load closes the screen, because nothing else on it can work
                // without the order.
                showToast(dto.message);
                finish();
            }
        });

        // On a successful response the token is handed to the Alipay SDK; a null token ends the
        // flow with a failure toast.
        viewModel.getAliPayTokenLive().observe(this, dto -> {
            if (isOk(dto)) {
                String token = dto.getData();
                if (token == null) {
                    dismissLoadingDialog();
                    showToast("支付失败");
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs inside an Observable handed
                // to RxManage rather than directly in this observer.
                RxManage.toIOSubscribe(viewModel, Observable.create(new ObservableOnSubscribe<String>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                                PayTask payTask = new PayTask(activity);
                                                Map<String, String> alipayResult = payTask.payV2(token, true);
                                                PayResult payResult = new PayResult(alipayResult);
                                                dismissLoadingDialog();
                                                // Only the result status string is emitted, once,
                                                // and the Consumer below branches on it.
                                                emitter.onNext(payResult.getResultStatus());
                                            }
                                        }),
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                dismissLoadingDialog();

                                // Status "9000" shows the completion toast and reloads the detail
                                // so the status and buttons refresh; "6001" shows a cancel toast;
                                // any other value shows a failure toast.
                                if (s.equals("9000")) {
                                    showCompletePayPop();
                                    viewModel.requestOrderDetail(orderNo);
                                } else if (s.equals("6001")) {
                                    showToast("支付取消");
                                } else {
                                    showToast("支付失败");
                                }
                            }
                        });
            } else {
                showToast(dto.message);
            }
        });

        viewModel.getWechatPayTokenLive().observe(this, dto -> {
            // Dismissed at once, because the WeChat result comes back later through the listener.
            dismissLoadingDialog();
            if (isOk(dto)) {

                // PayFactory builds the payer from the token data; the listener reports either
                // success or failure.
                AbsPay pay = PayFactory.createPay(context, 1001, dto.getData(), new AbsPay.OnPayListener() {

                    @Override
                    public void onPaySucceed(String from) {
                        showCompletePayPop();
                        // Reloading the detail moves the order out of UNPAID, which hides the pay
                        // button on the next response.
                        viewModel.requestOrderDetail(orderNo);
                    }

                    @Override
                    public void onPayFailed(int code, String message, String transactionId) {
                        showToast("支付失败");
                    }
                });
                pay.pay(dto.getData());
            } else {
                showToast(dto.message);
            }
        });
    }

    private void initRecyclerView() {
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);

        // The adapter wraps ticketData directly, so notifyDataSetChanged after refilling that list
        // is enough to refresh it.
        mTicketAdapter = new MultiTypeAdapter(ticketData);

        PlaneTicketDetailBinder binder = new PlaneTicketDetailBinder();
        mTicketAdapter.register(FlySegmentVo.class, binder);
        mRvTicketDetail.setAdapter(mTicketAdapter);
        mRvTicketDetail.setLayoutManager(manager);

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(RecyclerView.VERTICAL);

        mCertAdapter = new MultiTypeAdapter(certData);
        PassengerCertificatesInfoBinder binder2 = new PassengerCertificatesInfoBinder();
        mCertAdapter.register(FlyPassengersVo.class, binder2);

        mRvCertificates.setLayoutManager(manager2);
        mRvCertificates.setAdapter(mCertAdapter);
    }

    /**
     * The click listeners are attached by PlaneTicketOrderDetailActivity_ViewBinding, which
     * forwards each of these four ids here.
     */
    @OnClick({R.id.tv_aptod_back_rule, R.id.tv_aptod_pay, R.id.tv_aptod_refund, R.id.default_title_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aptod_refund:
                // Uses the number from the loaded order bean rather than the intent extra.
                ActivityUtils.toOrderRefundApplyActivity(context,orderBean.getTransationOrderNo());
                break;
            case R.id.tv_aptod_pay:
                showPayMethodPop();
                break;
            case R.id.default_title_back:
                if (getIntent().getBooleanExtra(KEY_IS_BACK_HOME,false)) {
                    // Opens the main activity with argument 4 instead of finishing, for callers
                    // that set KEY_IS_BACK_HOME.
                    ActivityUtils.toMainActivity(context,4);
                }
                else finish();
                break;
            case R.id.tv_aptod_back_rule:
                showBackRuleDialog();
                break;
        }
    }

    /**
     * Does nothing until ticketData and orderBean are loaded. The departure time of the
     * first segment is passed to the dialog.
     */
    private void showBackRuleDialog() {
        if (ticketData.isEmpty() || orderBean == null) {
            return;
        }
        TicketBackRuleDialogFragment backRuleDialog = new TicketBackRuleDialogFragment();
        // Placeholder that one of the two branches below always replaces.
        Date date = new Date();
        // departure date is either a formatted date string or epoch millis
        if (ticketData.get(0).getDepDate().indexOf('-')>-1){
             date = DateUtils.getDate(ticketData.get(0).getDepDate());
        }else {
             // A value with no '-' is parsed as epoch milliseconds, so it must be all digits or
             // parseLong throws NumberFormatException.
             date = new Date(Long.parseLong(ticketData.get(0).getDepDate()));
        }

        // The dialog receives the receivable amount, whereas the price field and the pay request
        // use the received amount.
        backRuleDialog = TicketBackRuleDialogFragment.newInstance(orderNo, orderBean.getReceivable(),date, R.drawable.img_reserve_rule_dialog_title);
        backRuleDialog.show(getSupportFragmentManager(), "退改签说明");
    }

    private void showPayMethodPop() {
        // The popup shows totalPrice, which is set only after a detail response; the pay button is
        // visible only once an UNPAID order has loaded.
        SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(context, totalPrice);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {
            @Override
            public void onSubmit(int payType) {
                PayOrderBean payOrderBean = new PayOrderBean();
                payOrderBean.setTransationOrderNo(orderNo);
                payOrderBean.setAmount(totalPrice);
                payOrderBean.setPayType(payType);
                payOrderBean.setPurchaseType(OrderConstants.GoodsType.PLANE_TICKET.getCode());
                payOrderBean.setTitle(OrderConstants.GoodsType.PLANE_TICKET.getName());
                Log.i(TAG, "onSubmit: --------" + payOrderBean.toString());
                viewModel.requestPayToken(payOrderBean);

                // The popup is dismissed before the loading dialog is shown, and the token
                // observers later dismiss that dialog.
                popWindow.dismiss();
                showLoadingDialog();
            }

            // Left empty because the choice is delivered through onSubmit's payType.
            @Override
            public void onWeChatPayClick(int isUsable) {

            }

            @Override
            public void onAliPayClick(int isUsable) {

            }
        });

        PopupWindowUtils.showPopWindowWithShadow(activity, popWindow, Gravity.BOTTOM);
    }

    private void showCompletePayPop() {
        // Inflated with no parent because the view is used only as the content of the custom
        // toast.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_pay_complete, null);
        CustomToast.makeView(context, view, Gravity.CENTER, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_plane_ticket_order_detail;
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }

    @Override
    protected void initCustomTitleView(LinearLayout container) {
        // Removes the default title content so the container holds only departure city, arrow and
        // arrival city, in that order.
        container.removeAllViews();
        tvFrom = new TextView(context);
        tvFrom.setTextColor(getResources().getColor(R.color.font_white));
        tvFrom.setTextSize(18);
        tvArrive = new TextView(context);
        tvArrive.setTextColor(getResources().getColor(R.color.font_white));
        tvArrive.setTextSize(18);
        // The city names from the intent are shown until the detail observer replaces them with
        // the first segment's names.
        String orignCityName = getIntent().getStringExtra(KEY_DEP_CITY_NAME);
        tvFrom.setText(orignCityName);
        String destCityName = getIntent().getStringExtra(KEY_ARR_CITY_NAME);
        tvArrive.setText(destCityName);
        ImageView imageView = new ImageView(context);
        // 10dp converted to pixels is used as left and right padding around the arrow.
        int padding = DisplayUtil.dip2px(context, 10);
        imageView.setImageResource(R.drawable.icon_arrive_to_white);
        imageView.setPadding(padding, 0, padding, 0);
        container.addView(tvFrom);
        container.addView(imageView);
        container.addView(tvArrive);
    }
}
