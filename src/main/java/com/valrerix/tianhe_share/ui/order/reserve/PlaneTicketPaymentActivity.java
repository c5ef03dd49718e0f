/*
 * Runs the screen where a signed-in user books and pays for one seat on one flight. The flight and
 * seat index come from the Intent. Once the user is known and ID-verified, the view model loads
 * the passenger list, relative list, additional charges and voucher count; completion of the first
 * three is tracked as bits in one shared Integer LiveData. Checking entries in the grid fills the
 * selected list, and every change recomputes the total through calculationTotalPrice and the
 * total-price LiveData. Submitting creates an order whose transaction number must exist before a
 * payment token is requested, and the payment result opens the order detail screen.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerSelectGridAddBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerSelectGridBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerSelectedListBinder;
import com.valrerix.tianhe_share.bean.AddOrderReturnBean;
import com.valrerix.tianhe_share.bean.AdditionalChargeBean;
import com.valrerix.tianhe_share.bean.DikoujuanBean;
import com.valrerix.tianhe_share.bean.FlightBean;
import com.valrerix.tianhe_share.bean.FlightPassengerBean;
import com.valrerix.tianhe_share.bean.FlightPolicyBean;
import com.valrerix.tianhe_share.bean.FlightPriceItemBean;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.FlightSeatBean;
import com.valrerix.tianhe_share.bean.OrderInfoBean;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.PayOrderBean;
import com.valrerix.tianhe_share.bean.RelativeBean;
import com.valrerix.tianhe_share.bean.SaleOrderBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.VipGradeInfoBean;
import com.valrerix.tianhe_share.bean.dto.AdditionalChargeDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.bean.dto.RelativeListDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.dto.VipGradeInfoDto;
import com.valrerix.tianhe_share.bean.vo.PassengerCheckVo;
import com.valrerix.tianhe_share.bean.vo.TicketPriceDetailVo;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.livedata.FlightSearchLiveData;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.utils.PopupWindowUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.view.CustomToast;
import com.valrerix.tianhe_share.viewmodel.PlaneTicketPaymentViewModel;
import com.valrerix.tianhe_share.widget.PayDetailDialog;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlaneTicketPaymentActivity extends BaseUserNetActivity<PlaneTicketPaymentViewModel> {
    /**
     * Number of columns in the passenger or relative selection grid.
     */
    private static final int GRID_SPAN_COUNT = 3;
    /**
     * Intent extra holding the Serializable FlightSearchBean; initData reads it unconditionally,
     * so the caller must supply it.
     */
    public static final String KEY_FLIGHT_BEAN = "flightSearchBean";
    /**
     * Intent extra with the index into the flight's seat items; it defaults to 0 and is passed
     * straight to List.get.
     */
    public static final String KEY_SEAT_POSITION = "seatPosition";

    @BindView(R.id.tv_aptp_date)
    TextView mTvDate;
    @BindView(R.id.tv_aptp_week)
    TextView mTvWeek;
    @BindView(R.id.tv_aptp_time)
    TextView mTvTime;
    @BindView(R.id.tv_aptp_cabin_class1)
    TextView mTvCabinClass1;
    @BindView(R.id.tv_aptp_cabin_class2)
    TextView mTvCabinClass2;
    @BindView(R.id.tv_aptp_total_price)
    TextView mTvPrice;
    @BindView(R.id.rb_aptp_relative)
    RadioButton mRbRelative;
    @BindView(R.id.rb_aptp_passenger)
    RadioButton mRbPassenger;
    /**
     * Shows the price breakdown text held in priceBuilder.
     */
    @BindView(R.id.tv_aptp_tag)
    TextView mTvTag;
    @BindView(R.id.rv_aptp_passenger_grid)
    RecyclerView mRvGrid;
    @BindView(R.id.rv_aptp_passenger_selected)
    RecyclerView mRvSelected;
    @BindView(R.id.et_aptp_phone)
    EditText mEtPhone;

    /**
     * Grid rows for ordinary passengers. After each reload one blank PassengerCheckVo is appended
     * as the last row, and the grid renders that row as the add-passenger cell.
     */
    private final List<PassengerCheckVo> allPassengerList = new ArrayList<>();
    /**
     * Passengers picked in passenger mode. A passenger-list reload clears it, so returning from
     * the add-passenger screen drops earlier picks.
     */
    private final List<PassengerBean> selectedPassengerList = new ArrayList<>();

    /**
     * Grid rows for relatives. This list gets no add cell, and reloads do not clear
     * selectedRelativeList.
     */
    private final List<PassengerCheckVo> allRelativeList = new ArrayList<>();
    private final List<PassengerBean> selectedRelativeList = new ArrayList<>();

    /**
     * 1 means passenger mode and 2 means relative mode, as set by changeDataType. Because it
     * starts at 2, the passenger observer skips its price reset until passenger mode is chosen.
     */
    private int relativeType = 2;
    private MultiTypeAdapter mSelectAdapter;
    private MultiTypeAdapter mGridAdapter;

    private FlightSearchBean flightSearchBean;
    private FlightSeatBean flightSeatBean;

    private OrderConstants.PassengerType passengerType = OrderConstants.PassengerType.ADULT;
    /**
     * Total kept after the voucher rule in the total-price observer. It is handed to the payment
     * popup and the detail dialog, but the on-screen label shows the raw total instead.
     */
    private double mTotalPrice;
    /**
     * Voucher count from the voucher LiveData. It is compared with the number of selected people
     * to decide whether the ticket fare is charged.
     */
    private int deductibleAmount;//抵扣券

    /**
     * Filled field by field from the additional-charge response. Its fuel, service and insurance
     * values are summed once per passenger in every price calculation.
     */
    private final AdditionalChargeBean mAdditionalChargeBean = new AdditionalChargeBean();

    /**
     * Set only when order creation succeeds. Both the payment request and the order-detail
     * navigation after payment read it.
     */
    private String transactionNo;
    /**
     * Stops requestHttpData from running twice when both initData and the user observer find a
     * user.
     */
    private boolean alreadyRequestData = false;
    private VipGradeInfoBean vipGradeInfoBean;
    /**
     * Price breakdown text. The additional-charge observer appends the three charge parts, and for
     * type-0 users the user observer prepends a "type ￥price+" part, guarded by indexOf so that
     * repeated user emissions add it only once.
     */
    private StringBuilder priceBuilder = new StringBuilder();

    @BindView(R.id.tv_aptp_detail)
    TextView tv_aptp_detail;

    @Override
    protected void onCreatedViewModel(PlaneTicketPaymentViewModel viewModel) {
        // All observers are registered here with this activity as lifecycle owner, so responses
        // from the requests in requestHttpData reach them only while the screen is active.
        super.onCreatedViewModel(viewModel);

        UserLiveData.passengersLive.observe(
                this,
                new Observer<List<PassengerBean>>() {
                    @Override
                    public void onChanged(@Nullable List<PassengerBean> passengerBeans) {
                        // buildCheckVoData refills allPassengerList in place, so the grid adapter,
                        // which may hold that same list object, sees the new rows after the notify
                        // below.
                        buildCheckVoData(allPassengerList, passengerBeans);
                        selectedPassengerList.clear();
                        if (relativeType == 1) {
                            // With zero passengers calculationTotalPrice returns 0 in either
                            // branch, for example 100 * 0 or (800 + 100) * 0, so the shown total
                            // resets to 0.
                            viewModel.getTotalPriceLive().setValue(calculationTotalPrice(0));
                        }
                        mSelectAdapter.notifyDataSetChanged();
                        // 最后加列最后一个元素标识添加常用乘客
                        allPassengerList.add(new PassengerCheckVo(new PassengerBean()));
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
        );

        UserLiveData.relativeLive.observe(
                this,
                new Observer<List<RelativeBean>>() {
                    @Override
                    public void onChanged(@Nullable List<RelativeBean> relativeBeans) {
                        // Only the relative grid rows are rebuilt here, and selected relatives
                        // stay as they were.
                        buildCheckVoData(allRelativeList, relativeBeans);
                        mGridAdapter.notifyDataSetChanged();
                    }
                }
        );

        viewModel.getPassengerListLive().observe(
                this, new Observer<PassengerListDto>() {
                    @Override
                    public void onChanged(@Nullable PassengerListDto passengerListDto) {
                        if (isOk(passengerListDto)) {
                            // Publishing to the shared passengers LiveData triggers the passenger
                            // observer above, which rebuilds the grid rows.
                            UserLiveData.passengersLive.setValue(passengerListDto.getData());
                            dismissLoadingDialog();
                            // Bit 0x1 marks the passenger list as loaded. Bits are only ORed in,
                            // so repeated responses keep the mask stable.
                            viewModel.getRequestCompleteLive().setValue(viewModel.getRequestCompleteLive().getValue() | 1);
                        } else {
                            showToast(passengerListDto.message);
                            finish();
                        }
                    }
                }
        );

        viewModel.getRelativeListLive().observe(
                this,
                new Observer<RelativeListDto>() {
                    @Override
                    public void onChanged(@Nullable RelativeListDto relativeListDto) {
                        // The loading dialog is dismissed before the result is checked, so a
                        // failure that finishes the screen does not leave it open.
                        dismissLoadingDialog();
                        if (isOk(relativeListDto)) {
                            UserLiveData.relativeLive.setValue(relativeListDto.getData());
                            // Bit 0x10 marks the relatives as loaded. For type-0 users
                            // requestHttpData sets this bit itself, because no relative request is
                            // made.
                            viewModel.getRequestCompleteLive().setValue(viewModel.getRequestCompleteLive().getValue() | 0x10);
                        } else {
                            showToast(relativeListDto.message);
                            finish();
                        }
                    }
                }
        );

        viewModel.getUserLive().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(@Nullable UserBean userBean) {
                if (userBean != null) {
                    // The phone field is pre-filled with the user name. isInputComplete later
                    // validates it as a mobile number before an order is sent.
                    mEtPhone.setText(userBean.getUserName());
                    // Type-0 users cannot switch to relatives. Their radio is disabled and greyed,
                    // and the breakdown gets the passenger-type fare prefix.
                    if (userBean.getType() == 0) {
                        mRbRelative.setClickable(false);
                        mRbRelative.setTextColor(getResources().getColor(R.color.font_gray));

                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(FlightSearchLiveData.passengerType.getValue().getName()).append("￥").append(flightSeatBean.getPrice()).append("+");
                        if (priceBuilder.indexOf(stringBuilder.toString()) == -1) {
                            priceBuilder.insert(0, stringBuilder);
                            mTvTag.setText(priceBuilder);
                        }

                    } else {
                        // performClick fires the bound onClick handler, which calls
                        // changeDataType(2), so other users start in relative mode with the
                        // relative adapters attached.
                        mRbRelative.performClick();
                    }
                    // Data is requested only for users whose ID card is authenticated. Any other
                    // status closes the screen with a warning.
                    if (userBean.getIdcardStatus() == Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                        if (!alreadyRequestData) requestHttpData();
                    } else {
                        finish();
                        showToast(R.string.warm_buy_with_unauth);
                    }
                }
            }
        });

        viewModel.getUserGradeInfoLive().observe(this, new Observer<VipGradeInfoDto>() {
            @Override
            public void onChanged(@Nullable VipGradeInfoDto infoDto) {
                // Stored only for the payment popup, which shows the grade ticket card image when
                // one is present.
                vipGradeInfoBean = infoDto.getData();
            }
        });

        viewModel.getAliPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(@Nullable StringHttpDto aliPayDto) {
                // On success the returned order string goes to the Alipay SDK. A null string is
                // treated as a payment failure at once.
                if (isOk(aliPayDto)) {
                    String orderInfo = aliPayDto.getData();
                    if (orderInfo == null) {
                        dismissLoadingDialog();
                        showToast("支付失败");
                        return;
                    }
                    // PayTask.payV2 blocks until the user finishes in the Alipay flow. The call is
                    // wrapped in an Observable handed to RxManage.toIOSubscribe, and only the
                    // result status string is emitted to the Consumer.
                    RxManage.toIOSubscribe(viewModel, Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            PayResult payResult = new PayResult(result);
                            dismissLoadingDialog();
                            emitter.onNext(payResult.getResultStatus());
                        }
                    }), new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            dismissLoadingDialog();
                            // Alipay status "9000" means success and "6001" means the user
                            // cancelled. Any other status is reported as a failure.
                            if (s.equals("9000")) {
                                showCompletePayToast();
                                // transactionNo was set by the add-order observer before the
                                // payment popup appeared. The last argument passed is true.
                                ActivityUtils.toPlaneTicketOrderDetailActivity(context, transactionNo, flightSearchBean.getDepCname(), flightSearchBean.getArrCname(), true);
                            } else if (s.equals("6001")) {
                                showToast("支付取消");
                            } else {
                                showToast("支付失败");
                            }
                        }
                    });
                } else {
                    showToast(aliPayDto.message);
                }
            }
        });

        viewModel.getWechatPayTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(@Nullable StringHttpDto weChatPayDto) {
                dismissLoadingDialog();
                if (isOk(weChatPayDto)) {
                    // The token string from the response goes both to PayFactory.createPay, with
                    // channel value 1001, and to pay(). The listener handles success and failure
                    // the same way as the Alipay branch.
                    PayFactory.createPay(context, 1001, weChatPayDto.getData(), new AbsPay.OnPayListener() {
                        @Override
                        public void onPaySucceed(String transactionId) {
                            showCompletePayToast();
                            ActivityUtils.toPlaneTicketOrderDetailActivity(context, transactionNo, flightSearchBean.getDepCname(), flightSearchBean.getArrCname(), true);
                        }

                        @Override
                        public void onPayFailed(int errCode, String errMsg, String payCode) {
                            showToast("支付失败");
                        }
                    }).pay(weChatPayDto.getData());
                } else {
                    showToast(weChatPayDto.message);
                }
            }
        });

        viewModel.getAdditionalChargeLive().observe(this, new Observer<AdditionalChargeDto>() {
            @Override
            public void onChanged(@Nullable AdditionalChargeDto additionalChargeDto) {
                if (isOk(additionalChargeDto)) {
                    AdditionalChargeBean data = additionalChargeDto.getData();
                    // The three fields are copied into the existing final bean, not replaced,
                    // because calculationTotalPrice and the detail dialog read that same object.
                    mAdditionalChargeBean.setFuel(data.getFuel());
                    mAdditionalChargeBean.setInsurance(data.getInsurance());
                    mAdditionalChargeBean.setService(data.getService());

                    // Appended after any type-0 prefix, giving text such as "type￥fare+" followed
                    // by the fuel, service and insurance parts joined by "+".
                    priceBuilder.append("机建燃油费").append(mAdditionalChargeBean.getFuel()).append("+").
                            append("服务费").append(mAdditionalChargeBean.getService()).append("+").
                            append("保险费").append(mAdditionalChargeBean.getInsurance());

                    mTvTag.setText(priceBuilder.toString());

                    // Bit 0x100 marks the additional charges as loaded. Until it is set, every fee
                    // in calculationTotalPrice is 0.
                    viewModel.getRequestCompleteLive().setValue(viewModel.getRequestCompleteLive().getValue() | 0x100);
                } else {
                    showToast(additionalChargeDto.message);
                }
            }
        });

        // The mask reaches 1 | 0x10 | 0x100 = 0x111 (273) only after all three loads. The voucher
        // request sets no bit, so it does not hold the dialog open.
        viewModel.getRequestCompleteLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // passenger, relative and additional charge flags all set
                if (integer == (1 | 0x10 | 0x100)) {
                    dismissLoadingDialog();
                }
            }
        });

        viewModel.getRequestAddOrderLive().observe(this, new Observer<AddOrderReturnBean>() {
            @Override
            public void onChanged(@Nullable AddOrderReturnBean addOrderReturnBean) {
                dismissLoadingDialog();
                // On success the transaction number is stored first, because the popup's pay
                // button builds its PayOrderBean from it.
                if (addOrderReturnBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    transactionNo = addOrderReturnBean.getData().getTransationOrderNo();
                    showPayMethodPopWindow();
                } else if (addOrderReturnBean.getCode() == 502) {//订单重复
                    DialogUtils.showConfirmDialog(context, "存在相同的订单.", "去查看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            // Both the duplicate-order and unpaid-order dialogs lead to the order
                            // list opened at index 0.
                            ActivityUtils.toMineOrderActivity(context, 0);
                        }
                    });
                } else if (addOrderReturnBean.getCode() == 501) {//存在未支付订单
                    DialogUtils.showConfirmDialog(context, "您有未支付的订单,是否去全部订单中查看支付或取消.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            ActivityUtils.toMineOrderActivity(context, 0);
                        }
                    });
                } else if (addOrderReturnBean.getCode() == 601) {//必须选择相同购买权益的亲属
                    DialogUtils.showConfirmDialog(context, "您必须选择相同权益的亲属.", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                } else {
                    // Code 500 and any other code: expects the message to hold "message:" followed
                    // later by "Detail:" and shows only the text between them; if the markers are
                    // missing it falls back to the whole message.
                    try {
                        // For example, a message "Err message:Seat sold out Detail:x" splits into
                        // "Seat sold out ", which is shown. With no "message:" marker, split[1]
                        // throws and the catch shows the whole message.
                        String[] split = addOrderReturnBean.getMessage().split("message:");
                        String[] split1 = split[1].split("Detail:");
                        showToast(split1[0]);
                    } catch (Exception e) {
                        showToast(addOrderReturnBean.getMessage());
                    }
                }
            }
        });

        viewModel.getTotalPriceLive().observe(this, new Observer<Double>() {
            @Override
            public void onChanged(@Nullable Double aDouble) {
                // mPlanePrice keeps the raw computed total for the detail dialog, before the
                // voucher rule below changes mTotalPrice.
                mPlanePrice = aDouble;
                mTotalPrice = aDouble;
                List allList = mSelectAdapter.getItems();
                // Trace with fees 100 and 2 vouchers. With 1 person the raw total is 100, and 2 >
                // 1 sets mTotalPrice to 100. With 0 people the raw total is 0, yet mTotalPrice
                // becomes 100. With 3 people the raw total stays.
                if (deductibleAmount > 0 &&
                        deductibleAmount > allList.size()) {
                    mTotalPrice = mAdditionalChargeBean.getFuel() + mAdditionalChargeBean.getInsurance() + mAdditionalChargeBean.getService();
                } else if (allList.size() > deductibleAmount) {
                    mTotalPrice = aDouble;
                }
                mTvPrice.setText(String.valueOf(mTotalPrice));
                // The handler message is handled after this method returns, so its text (the
                // order's total) replaces the label set just above.
                Message message = mHandler.obtainMessage();
                // The raw value, not mTotalPrice, is what the label finally shows.
                message.obj = String.valueOf(aDouble);
                mHandler.sendMessage(message);
            }
        });

        viewModel.getDikoujuanLive().observe(this, new Observer<DikoujuanBean>() {
            @Override
            public void onChanged(@Nullable DikoujuanBean bean) {
                if (bean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    // The count only affects totals computed after it arrives. Earlier totals are
                    // not recomputed here.
                    deductibleAmount = bean.getData();
                } else {
                    showToast(bean.getMessage());
                }
            }
        });
    }

    private double mPlanePrice;

    /**
     * Expects the user LiveData to hold a value, since getType() and getId() are called on it. The
     * three tracked requests, the voucher request and the guard flag all start here.
     */
    private void requestHttpData() {
        Log.i(TAG, "requestHttpData: -------------------------1");
        viewModel.requestPassengerList();
        if (viewModel.getUserLive().getValue().getType() != 0) {
            Log.i(TAG, "requestHttpData: ------------------------------------2");
            viewModel.requestRelativeList();
        } else {
            // No relative request is made for type-0 users, so their bit is set directly;
            // otherwise the 0x111 check would never pass.
            viewModel.getRequestCompleteLive().setValue(viewModel.getRequestCompleteLive().getValue() | 0x10);
        }
        viewModel.requestAdditionalChargeData();
        // The voucher count is requested only for a non-empty user id. Otherwise deductibleAmount
        // stays 0 and every person pays the full fare.
        if (!"".equals(viewModel.getUserLive().getValue().getId())) {
            viewModel.requestHowDeductionVolume(viewModel.getUserLive().getValue().getId());
        }
        alreadyRequestData = true;
    }

    @Override
    protected void initView() {
        // The dialog stays open until the completion mask reaches 0x111 or until one of the
        // response observers dismisses it.
        showLoadingDialog();

        // flightSearchBean and flightSeatBean are assigned only in initData, so this needs
        // initData to have run already.
        initSeatInfo();
        initGridView();
        initSelectedView();

        Date date = DateUtils.getDate(flightSearchBean.getDepTime());
        // This overwrites the "MM月dd日" date set in initSeatInfo, so the "号" form is what shows.
        mTvDate.setText(DateUtils.formatDate(date, "MM月dd号"));
        mTvWeek.setText(DateUtils.getWeek(date));
        mTvTime.setText(DateUtils.formatDate(date, "HH:mm"));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        flightSearchBean = (FlightSearchBean) intent.getSerializableExtra(KEY_FLIGHT_BEAN);
        int seatPosition = intent.getIntExtra(KEY_SEAT_POSITION, 0);
        // Throws if the seat index is outside the seat list.
        flightSeatBean = flightSearchBean.getSeatItems().get(seatPosition);

        // If the user is not known yet, the user observer makes the requests after its ID-card
        // check.
        if (viewModel.getUserLive().getValue() != null) {
            requestHttpData();
        }
    }

    /** Back on this screen (after "+" added a passenger, say), the passenger list is loaded again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The reply goes through the passenger observers, which rebuild the grid with a fresh add
        // cell and clear the selected passengers.
        viewModel.requestPassengerList();
    }

    private void initGridView() {
        final GridLayoutManager layoutManager = new GridLayoutManager(context, GRID_SPAN_COUNT);
        mGridAdapter = new MultiTypeAdapter();
        //点击事件监听
        PassengerSelectGridBinder gridBinder = new PassengerSelectGridBinder();
        PassengerSelectGridAddBinder gridAddBinder = new PassengerSelectGridAddBinder();
        gridBinder.setOnItemClickListener(itemClickListener);
        gridAddBinder.setOnItemClickListener(itemClickListener);

        // One item class is mapped to two binders, and the class linker picks one per position.
        mGridAdapter.register(PassengerCheckVo.class)
                .to(gridBinder, gridAddBinder)
                .withClassLinker(new ClassLinker<PassengerCheckVo>() {
                    @Override
                    public Class<? extends ItemViewBinder<PassengerCheckVo, ?>> index(int position, @NonNull PassengerCheckVo deviceVo) {
                        // 生成添加乘客
                        if (mGridAdapter.getItems() == allPassengerList && position == mGridAdapter.getItemCount() - 1) {
                            return PassengerSelectGridAddBinder.class;
                        }
                        return PassengerSelectGridBinder.class;
                    }
                });
        mRvGrid.setLayoutManager(layoutManager);
        mRvGrid.setAdapter(mGridAdapter);
    }

    private void initSelectedView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);

        mSelectAdapter = new MultiTypeAdapter();

        //点击事件监听
        PassengerSelectedListBinder listBinder = new PassengerSelectedListBinder();
        // The delete icon in each selected row reports through the same listener as the grid,
        // matched by view id.
        listBinder.setOnItemClickListener(itemClickListener);

        // Items are the PassengerBean objects themselves, the same objects the grid's
        // PassengerCheckVo rows wrap.
        mSelectAdapter.register(PassengerBean.class, listBinder);

        mRvSelected.setLayoutManager(layoutManager);
        mRvSelected.setAdapter(mSelectAdapter);
    }

    private void initSeatInfo() {
        // 设置机票数据
        String seatMsg = flightSeatBean.getSeatMsg();
        // Both cabin labels show the same seat message.
        mTvCabinClass1.setText(seatMsg);
        mTvCabinClass2.setText(seatMsg);

        Date date = DateUtils.getDate(flightSearchBean.getDepTime());
        String time = DateUtils.formatDate(date, "HH:mm");
        String date1 = DateUtils.formatDate(date, "MM月dd日");
        mTvDate.setText(date1);
        mTvTime.setText(time);
    }

    private void showPaymentDetailDialog() {

        final List<TicketPriceDetailVo> ticketPriceDetailVoList = new ArrayList<>();
        TicketPriceDetailVo priceDetailVo = new TicketPriceDetailVo(flightSeatBean);

        // The detail shows mPlanePrice, the raw total, and mTotalPrice, the voucher-adjusted
        // total, side by side.
        priceDetailVo.setPlanePrice(mPlanePrice);

        priceDetailVo.setBasePrice(mTotalPrice);
        priceDetailVo.setBean(mAdditionalChargeBean);

        List allList = mSelectAdapter.getItems();
        priceDetailVo.setNumber(allList.size());

        // The voucher count shown is min(vouchers, people). For example, 5 vouchers and 2 people
        // shows 2, and 1 voucher and 3 people shows 1.
        if (allList.size() >= deductibleAmount)
            priceDetailVo.setDikoujuanshuliang(deductibleAmount + "");
        else
            priceDetailVo.setDikoujuanshuliang(allList.size() + "");

        ticketPriceDetailVoList.add(priceDetailVo);

        final PayDetailDialog detailDialog = new PayDetailDialog(context, ticketPriceDetailVoList);
        detailDialog.setOnNextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // addOrder validates input itself. The dialog closes even if validation fails and
                // no order is sent.
                addOrder();
                detailDialog.dismiss();
            }
        });
        detailDialog.show();
    }

    /**
     * Checks run in order and the first failure shows its toast: blank phone, invalid mobile
     * number, then no person selected in the current mode.
     */
    private boolean isInputComplete() {
        String phone = mEtPhone.getText().toString();
        if (StringUtils.isBlank(phone)) {
            showToast(R.string.warm_empty_phone);
            return false;
        }

        if (!PhoneUtils.isMobilePhone(phone)) {
            showToast(R.string.warm_bad_phone);
            return false;
        }

        if (mSelectAdapter.getItems().size() == 0) {
            showToast(R.string.warm_empty_passenger);
            return false;
        }

        return true;
    }

    private void addOrder() {
        if (!isInputComplete()) return;

        // Uses the first policy and the first price entry of the seat, which throws if either list
        // is empty.
        FlightPolicyBean policyBean = flightSeatBean.getPolicys().get(0);
        FlightPriceItemBean priceItemBean = policyBean.getPriceDatas().get(0);

        // 提交订单
        OrderInfoBean orderInfoBean = new OrderInfoBean();
        orderInfoBean.setCtctName(viewModel.getUserLive().getValue().getRealName());
        orderInfoBean.setCustomerNo(viewModel.getUserLive().getValue().getCustomerNo());
        orderInfoBean.setCtctNo(mEtPhone.getText().toString());
        orderInfoBean.setPolicyId(policyBean.getPolicyId());
        orderInfoBean.setProductType(policyBean.getProductType());
        orderInfoBean.setRouteType(FlightSearchLiveData.routeTypeLive.getValue().getCode());

        // Passengers come from whichever selected list the adapter currently holds, so only the
        // active mode's picks are ordered.
        List allList = mSelectAdapter.getItems();
        List<FlightPassengerBean> flightPassengerBeanList = new ArrayList<>();
        for (Object obj : allList) {
            PassengerBean bean = (PassengerBean) obj;
            FlightPassengerBean flightPassengerBean = new FlightPassengerBean(bean, flightSeatBean);
            flightPassengerBeanList.add(flightPassengerBean);
        }
        orderInfoBean.setPassengers(flightPassengerBeanList);

        List selectAllList = mSelectAdapter.getItems();
        List<SaleOrderBean> saleOrderBeanList = new ArrayList<>();
        // The amount is the fare times the head count, for example 800 * 2 = 1600. Vouchers and
        // additional charges are not part of this value.
        double amount = priceItemBean.getPrice() * selectAllList.size();
        SaleOrderBean orderBean = new SaleOrderBean(OrderConstants.GoodsType.PLANE_TICKET, amount);
        saleOrderBeanList.add(orderBean);
        orderInfoBean.setSaleOrders(saleOrderBeanList);

        List<FlightBean> flightBeanList = new ArrayList<>();
        FlightBean flightBean = new FlightBean(flightSearchBean, flightSeatBean);
        flightBeanList.add(flightBean);
        orderInfoBean.setSegments(flightBeanList);

        // The result arrives in the add-order observer, which dismisses this dialog.
        viewModel.addOrder(orderInfoBean);
        showLoadingDialog("正在生成订单，请稍等", false);
    }

    private void showPayMethodPopWindow() {
        viewModel.getUserLive().getValue().getUserGradeName();
        // The popup receives mTotalPrice, the voucher-adjusted total, as its displayed amount.
        SelectPaymentMethodPopWindow popWindow = new SelectPaymentMethodPopWindow(context, mTotalPrice);
        popWindow.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {
            @Override
            public void onWeChatPayClick(int payType) {

            }

            @Override
            public void onAliPayClick(int payType) {
            }

            @Override
            public void onSubmit(int payType) {
                // Only pay types 0 and 1 request a token. Which token LiveData answers depends on
                // the view model's handling of the payType set in the PayOrderBean.
                switch (payType) {
                    case 0:
                    case 1:
                        PayOrderBean orderBean = createPayOrderBean(payType);
                        viewModel.requestPayToken(orderBean);
                        popWindow.dismiss();
                        showLoadingDialog();
                        break;
                    default:
                        showToast("请选择支付方式");
                        break;
                }
            }
        });

        // A VIP ticket card image is added to the popup's custom area only when the grade info has
        // arrived and its URL is not blank.
        if (vipGradeInfoBean != null && StringUtils.isNotBlank(vipGradeInfoBean.getGradeTicketCard())) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(params);
            Glide.with(context).load(vipGradeInfoBean.getGradeTicketCard()).into(imageView);
            popWindow.llCustom.addView(imageView);
        }

        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        PopupWindowUtils.showPopWindowWithShadow(this, popWindow, Gravity.BOTTOM);
    }

    private PayOrderBean createPayOrderBean(int payType) {
        PayOrderBean orderBean = new PayOrderBean();
        // The amount sent for payment is the seat price from flightSeatBean, not mTotalPrice or
        // the order's sale amount.
        orderBean.setAmount(flightSeatBean.getPrice());
        orderBean.setPayType(payType);
        orderBean.setPurchaseType(OrderConstants.GoodsType.PLANE_TICKET.getCode());
        orderBean.setTitle(OrderConstants.GoodsType.PLANE_TICKET.getName());
        // Ties the payment to the order created earlier. It is null if no order has succeeded yet.
        orderBean.setTransationOrderNo(transactionNo);
        return orderBean;
    }

    private void showCompletePayToast() {
        // Inflated with a null parent, so the layout's root layout parameters are not applied.
        // Shown centred for the long duration.
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_pay_complete, null);
        CustomToast.makeView(context, layout, Gravity.CENTER, Toast.LENGTH_LONG).show();
    }

    @OnClick({R.id.tv_aptp_pay, R.id.rb_aptp_passenger, R.id.rb_aptp_relative, R.id.tv_aptp_detail, R.id.tv_aptp_agreement})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aptp_pay:
                // Paying first requires confirming a notice that tickets cannot be refunded but
                // can be changed. Only then is the order built.
                DialogUtils.showConfirmDialog(context, "温馨提示：尊敬的会员您好，请您确认个人订票信息，所订机票无法进行退票，可改签（由此产生的费用由会员承担），祝您旅途愉快！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        addOrder();
                    }
                });
                break;

            case R.id.rb_aptp_passenger:
                changeDataType(1);
                break;

            case R.id.rb_aptp_relative:
                changeDataType(2);
                break;

            case R.id.tv_aptp_detail:
                showPaymentDetailDialog();
                break;

            case R.id.tv_aptp_agreement:
                // Opens the booking agreement page in the in-app web screen.
                ActivityUtils.toWebActivity(activity, "http://203.0.113.10/oph5/app/#/agreement?v1", "预定协议");
                break;
        }
    }

    /**
     * Points both adapters at the chosen mode's pair of lists and recomputes the total from that
     * mode's selected count. Because each mode keeps its own lists, switching back restores the
     * earlier checks. Values other than 1 or 2 only change relativeType before the refresh.
     */
    private void changeDataType(int userType) {
        relativeType = userType;

        if (1 == userType) {
            mGridAdapter.setItems(allPassengerList);
            mSelectAdapter.setItems(selectedPassengerList);
            viewModel.getTotalPriceLive().setValue(calculationTotalPrice(selectedPassengerList.size()));
        } else if (2 == userType) {
            mGridAdapter.setItems(allRelativeList);
            mSelectAdapter.setItems(selectedRelativeList);
            viewModel.getTotalPriceLive().setValue(calculationTotalPrice(selectedRelativeList.size()));
        }

        mGridAdapter.notifyDataSetChanged();
        mSelectAdapter.notifyDataSetChanged();
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            // The grid and selected lists are read from the adapters, so every branch acts on
            // whichever mode is active.
            List allList = mGridAdapter.getItems();
            List allSelectedList = mSelectAdapter.getItems();

            switch (view.getId()) {
                case R.id.iv_ipsl_del:
                    // Here the position is an index into the selected list, not the grid.
                    PassengerBean passengerBean = (PassengerBean) allSelectedList.get(position);
                    // 更新checkVo列表 ----------------------------------
                    for (int i = 0; i < allList.size(); i++) {
                        PassengerCheckVo checkVo = (PassengerCheckVo) allList.get(i);
                        // The first grid row whose bean equals the removed one is unchecked, so
                        // the grid and the selected list stay in step.
                        if (checkVo.getBean().equals(passengerBean)) {
                            checkVo.setCheck(false);
                            break;
                        }
                    }

                    // 更新列表checkVo列表-------------------------------
                    allSelectedList.remove(position);
                    if (allSelectedList.size() > 0)
                        tv_aptp_detail.setVisibility(View.VISIBLE);
                    // The total is recomputed from the new size, for example fees 100, 1 voucher
                    // and 2 left gives (800 + 100) * 2 = 1800.
                    viewModel.getTotalPriceLive().setValue(calculationTotalPrice(allSelectedList.size()));
                    mSelectAdapter.notifyDataSetChanged();
                    mGridAdapter.notifyDataSetChanged();

                    break;

                case R.id.cb_ipsg:
                    // With no vouchers a dialog offers the VIP apply screen, but the check below
                    // still goes ahead.
                    if (deductibleAmount == 0)
                        DialogUtils.showFixDialog(context, "您好, 您目前没有符合此笔订单使用要求的机票抵扣券，请先购买相关产品，获得可使用抵扣券！", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityUtils.to(context, VipApplyActivity.class);
                            }
                        });
                    // 设置选中状态
                    CheckBox checkBox = (CheckBox) view;
                    boolean isChecked = checkBox.isChecked();
                    // Here the position indexes the grid list, and the checkbox's new state
                    // decides whether the bean is added or removed.
                    final PassengerCheckVo checkVo1 = (PassengerCheckVo) allList.get(position);
                    checkVo1.setCheck(isChecked);

                    // 更新可选列表选择checkVo列表-------------------------------
                    if (isChecked) {
                        allSelectedList.add(checkVo1.getBean());
                        tv_aptp_detail.setVisibility(View.VISIBLE);
                        tv_aptp_detail.setTextColor(getResources().getColor(R.color.font_gray));
                        tv_aptp_detail.setClickable(true);
                    } else {
                        // remove(Object) drops the first equal bean, so unchecking removes the
                        // matching selected entry.
                        allSelectedList.remove(checkVo1.getBean());
                        if (allSelectedList.size() > 0) {
                            tv_aptp_detail.setVisibility(View.VISIBLE);
                            tv_aptp_detail.setTextColor(getResources().getColor(R.color.font_gray));
                            tv_aptp_detail.setClickable(true);
                        } else {
                            tv_aptp_detail.setVisibility(View.GONE);
                            tv_aptp_detail.setTextColor(Color.WHITE);
                            tv_aptp_detail.setClickable(false);
                        }
                    }

                    int size = allSelectedList.size();
                    viewModel.getTotalPriceLive().setValue(calculationTotalPrice(size));
                    mSelectAdapter.notifyDataSetChanged();
                    break;

                case R.id.ll_ipsga_add:
                    // 添加乘客
                    ActivityUtils.toUserCommonlyInfoEditActivity(context, 1);
                    break;
            }
        }
    };


    /**
     * Replaces the contents of the given list instead of creating a new one. The adapters and the
     * identity check in the class linker depend on keeping the same list object. A null source
     * leaves the list untouched, and the same list is returned either way.
     */
    public List<PassengerCheckVo> buildCheckVoData(List<PassengerCheckVo> all, List<? extends PassengerBean> passengerBeanList) {
        List<PassengerCheckVo> passengerCheckVoList = new ArrayList<>();
        if (passengerBeanList == null) return all;
        for (PassengerBean bean : passengerBeanList) {
            passengerCheckVoList.add(new PassengerCheckVo(bean));
        }
        all.clear();
        all.addAll(passengerCheckVoList);
        return all;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the
     * activity's field initialisation. Its posted message therefore runs after the current
     * observer call ends.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            mTvPrice.setText(message.obj.toString());
        }
    };

    /**
     * Vouchers count only when they cover every person. In that case just the fees are charged;
     * otherwise everyone pays the full fare. With fare 800 and fees 100 for 2 people, 2 vouchers
     * give 200 and 1 voucher gives 1800.
     */
    private double calculationTotalPrice(int passengerSize) {
        FlightPolicyBean policyBean = flightSeatBean.getPolicys().get(0);
        FlightPriceItemBean priceItemBean = policyBean.getPriceDatas().get(0);
        double price = priceItemBean.getPrice();
        double additional = mAdditionalChargeBean.getFuel() + mAdditionalChargeBean.getService() + mAdditionalChargeBean.getInsurance();
        if (deductibleAmount >= passengerSize) {
            return additional * passengerSize;
        } else
            return (price + additional) * passengerSize;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_plane_ticket_payment;
    }

    @Override
    protected void initCustomTitleView(LinearLayout customTitleLayout) {
        // The title reads departure city, arrow and arrival city, with 10 dp of padding on both
        // sides of the arrow.
        TextView tvDepartureCity = new TextView(context);
        TextView tvArrivalCity = new TextView(context);
        ImageView ivArrowRight = new ImageView(context);
        tvDepartureCity.setText(flightSearchBean.getDepCname());
        tvArrivalCity.setText(flightSearchBean.getArrCname());
        int color = getResources().getColor(R.color.font_white);
        tvDepartureCity.setTextColor(color);
        tvArrivalCity.setTextColor(color);
        ivArrowRight.setImageResource(R.drawable.icon_arrive_to_white);
        int padding = DisplayUtil.dip2px(context, 10f);
        ivArrowRight.setPadding(padding, 0, padding, 0);

        customTitleLayout.addView(tvDepartureCity);
        customTitleLayout.addView(ivArrowRight);
        customTitleLayout.addView(tvArrivalCity);
    }

    @Override
    protected PlaneTicketPaymentViewModel initViewModel() {
        // Scoped to this activity, so the view model and its LiveData values are kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(PlaneTicketPaymentViewModel.class);
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }
}
