/*
 * Shows the refund application for one flight order and submits it. initData reads the order id
 * from the intent and asks the view model for the refund details. The first observer in
 * onCreatedViewModel fills in the trip, the prices, the order number and the flight line. It also
 * turns the passengers into checkbox items for a three-column grid and draws the refund-fee
 * timeline. Submitting checks that a passenger is ticked and that a reason is entered, then sends
 * the order number, reason and chosen passengers. The second observer shows a success dialog or
 * the error message. Until the details arrive the grid is empty, so isComplete stops submit before
 * data is read.
 */
package com.valrerix.tianhe_share.ui.order.refund;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.CheckboxThemeBinder;
import com.valrerix.tianhe_share.bean.CheckboxBean;
import com.valrerix.tianhe_share.bean.OrderRefundBean;
import com.valrerix.tianhe_share.bean.OrderRefundPriceBean;
import com.valrerix.tianhe_share.bean.PassengerRefundBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.OrderRefundApplyDetailDto;
import com.valrerix.tianhe_share.bean.vo.FlyPassengersVo;
import com.valrerix.tianhe_share.bean.vo.FlySegmentVo;
import com.valrerix.tianhe_share.bean.vo.OrderRefundApplyVo;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 机票订单 申请退票
 */
public class OrderRefundApplyActivity extends BaseUserNetActivity<PlaneOrderViewModel> {
    //订单编号
    public static final String KEY_ORDER_ID = "orderId";

    @BindView(R.id.tv_aora_info)
    TextView mTvInfo;
    @BindView(R.id.tv_aora_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_aora_trip_confirm)
    TextView mTvTripConfirm;
    @BindView(R.id.tv_aora_trip)
    TextView mTvTrip;
    @BindView(R.id.tv_aora_time_confirm)
    TextView mTvTimeConfirm;
    @BindView(R.id.rv_aora_refund_passenger)
    RecyclerView mRvPassenger;
    @BindView(R.id.tv_aora_ticket_price)
    TextView mTvTicketPrice;
    @BindView(R.id.tv_aora_charge)
    TextView mTvCharge;
    @BindView(R.id.tv_aora_refund_money)
    TextView mTvRefundMoney;
    @BindView(R.id.tv_aora_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_aora_refund_price_after)
    TextView mTvRefundPriceAfter;
    @BindView(R.id.cl_aora_price)
    ConstraintLayout mClPrice;
    @BindView(R.id.et_aora_reason)
    EditText mEtReason;

    /**
     * Holds CheckboxBean items whose value is a PassengerRefundBean; isComplete and submit cast
     * the items back to that type.
     */
    private MultiTypeAdapter mAdapter;
    private String orderId;
    /**
     * Preset refund reasons from the detail response; this stays null until that response arrives,
     * and the reason picker checks for that.
     */
    private String[] reasons;

    /**
     * The detail payload; submit reads the order number from it.
     */
    private OrderRefundApplyVo data;

    @Override
    protected PlaneOrderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PlaneOrderViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_refund_apply;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and the value is passed on to the
        // request unchanged.
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);

        // The detail observer dismisses this dialog as soon as a response comes back, whether it
        // succeeded or failed.
        showLoadingDialog(false);
        viewModel.requestRefundApplyDetailInfo(orderId);
    }

    @Override
    protected void initView() {
        setTitleName("退票申请");
        // Three passenger checkboxes per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        mRvPassenger.setLayoutManager(layoutManager);
        mAdapter = new MultiTypeAdapter();
        final CheckboxThemeBinder binder = new CheckboxThemeBinder();
        mAdapter.register(CheckboxBean.class, binder);
        mRvPassenger.setAdapter(mAdapter);
    }

    @Override
    protected void onCreatedViewModel(PlaneOrderViewModel v) {
        super.onCreatedViewModel(v);

        v.getOrderRefundApplyDetailLive().observe(this, new Observer<OrderRefundApplyDetailDto>() {
            @Override
            public void onChanged(OrderRefundApplyDetailDto applyDetailDto) {
                dismissLoadingDialog();
                // If the response fails, the screen closes and the server message is shown as a
                // toast; nothing below runs.
                if (isOk(applyDetailDto)) {
                    // Kept for submit. The refund shown further down is amount minus service
                    // charge, so an amount of 800 with a charge of 50 displays ￥750.
                    data = applyDetailDto.getData();
                    final FlySegmentVo flySegmentVo = data.getFlySegmentVo();
                    //行程
                    mTvTrip.setText(flySegmentVo.getDepCname() + "——" + flySegmentVo.getArrCname());
                    //确认信息行程
                    mTvTripConfirm.setText(flySegmentVo.getDepCname() + "-" + flySegmentVo.getArrCname());
                    //时间
                    mTvTimeConfirm.setText(flySegmentVo.getDepDate());
                    //机票金额
                    mTvTicketPrice.setText("￥" + data.getAmount());
                    //手续费
                    mTvCharge.setText("-￥" + data.getServiceCharge());
                    //退款金额
                    mTvRefundMoney.setText("￥" + (data.getAmount() - data.getServiceCharge()));
                    //订单号
                    mTvOrderNo.setText(data.getOrderNo());
                    //机票退签价格
                    mTvRefundPriceAfter.setText("￥" + data.getAfterFlyPrice() + "/人");
                    //退票原因
                    reasons = data.getReasons();

                    //航班信息
                    StringBuilder stringBuilder = new StringBuilder();
                    // The date, weekday and time all come from the departure time.
                    Date date = new Date(flySegmentVo.getDepDate());
                    // Gives a year-month-day part and a 24-hour hour:minute part of the same
                    // instant.
                    String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                    String timeStr = DateUtils.formatDate(date, "HH:mm");
                    String week = DateUtils.getWeek(date); //周几
                    // Builds the flight line as date, weekday, time and airline, with two spaces
                    // between each. The flight number follows the airline name with no space.
                    stringBuilder.append(dateStr).append("  ")
                            .append(week).append("  ")
                            .append(timeStr).append("  ")
                            .append(flySegmentVo.getAirlineName())
                            .append(flySegmentVo.getFlightNo());
                    //乘机人信息
                    List<FlyPassengersVo> flyPassengersVos = data.getFlyPassengersVos();
                    // Only the first passenger's cabin is used. An empty passenger list makes
                    // get(0) throw. A non-numeric cabin string makes Integer.parseInt throw
                    // NumberFormatException inside the loop.
                    String cabinStr = flyPassengersVos.get(0).getCabin();
                    // When no CabinClass code matches, no cabin name is added to the line.
                    for (OrderConstants.CabinClass cabinClass : OrderConstants.CabinClass.values()) {
                        if (cabinClass.getCode() == Integer.parseInt(cabinStr)) {
                            stringBuilder.append("  ");
                            stringBuilder.append(cabinClass.getName());
                            break;
                        }
                    }
                    mTvInfo.setText(stringBuilder);
                    // Replaces all grid items with one checkbox per passenger, then asks for a
                    // full redraw.
                    List checkboxBeanList = createCheckboxBean(data.getFlyPassengersVos());
                    mAdapter.setItems(checkboxBeanList);
                    mAdapter.notifyDataSetChanged();

                    // Drawn last; each response rebuilds the timeline from scratch, because
                    // initPriceLayout first removes every child of mClPrice.
                    initPriceLayout(data);
                } else {
                    finish();
                    showToast(applyDetailDto.message);
                }
            }
        });

        v.getRequestOrderRefundLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto baseHttpDto) {
                if (isOk(baseHttpDto)) {
                    // Only a successful submission shows this notice; a failure leaves the form as
                    // it is.
                    NoticeDialog dialog = new NoticeDialog(context)
                            .setImg(R.drawable.icon_pop_notice_success)
                            .setSecondTitle("提交成功果")
                            .setShowCloseBar(true)
                            .setContent("请在【个人中心】-【退/改签】\n" +
                                    "查看审核结果");
                    // Navigation happens on dismiss, so closing the dialog by any route opens the
                    // main activity, with 4 passed unchanged to ActivityUtils.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ActivityUtils.toMainActivity(context, 4);
                        }
                    });
                    dialog.show();
                } else {
                    // The screen stays open, so the user can change the form and submit again.
                    showToast(baseHttpDto.message);
                }
            }
        });
    }

    /**
     * Each passenger becomes one CheckboxBean labelled with their name. Its value is a
     * PassengerRefundBean that later becomes the request payload. Input order is kept, and an
     * empty input gives an empty list.
     */
    private List<CheckboxBean> createCheckboxBean(List<FlyPassengersVo> passengersDtos) {
        List checkListDtoList = new ArrayList();
        for (int i = 0; i < passengersDtos.size(); i++) {
            FlyPassengersVo dto = passengersDtos.get(i);
            CheckboxBean data = new CheckboxBean();
            PassengerRefundBean passengerDto = new PassengerRefundBean();
            passengerDto.setName(dto.getName());
            passengerDto.setFlyPassengerNo(dto.getFlyPassengerNo());
            // The passenger's tickets value goes into the refund bean's ticket number.
            passengerDto.setTicketNo(dto.getTickets());
            passengerDto.setIdentityNo(dto.getIdentityNo());
            data.setName(dto.getName());
            data.setValue(passengerDto);
            checkListDtoList.add(data);
        }
        return checkListDtoList;
    }

    /**
     * The bindings send both the submit text and the reason icon here, and the view id picks the
     * branch.
     */
    @OnClick({R.id.tv_aora_submit, R.id.iv_aora_select_reason})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_aora_submit:
                submit();
                break;
            case R.id.iv_aora_select_reason:
                // The picker opens only when preset reasons exist; otherwise the tap does nothing
                // and the reason has to be typed.
                if (reasons != null && reasons.length != 0) {
                    DialogUtils.showSimpleChooseDialog(context, reasons, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is an index into reasons, and the chosen text replaces
                            // whatever was already typed.
                            mEtReason.setText(reasons[which]);
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passengers are checked before the reason. With no passenger ticked, only the passenger
     * warning appears, even if the reason is also empty.
     */
    private boolean isComplete() {
        boolean isSelect = false;
        List<CheckboxBean> checkboxBeanList = (List<CheckboxBean>) mAdapter.getItems();
        for (CheckboxBean checkboxBean : checkboxBeanList) {
            if (checkboxBean.isChecked())
                isSelect = true;
        }
        if (!isSelect) {
            showToast(R.string.warm_empty_refund_passenger);
            return false;
        }
        // The reason is read from the edit text at submit time, so a typed reason and a picked one
        // are treated the same.
        if (StringUtils.isBlank(mEtReason.getText().toString())) {
            showToast(R.string.warm_empty_refund_reason);
            return false;
        }
        return true;
    }

    private void submit() {
        if (isComplete()) {
            // This local variable shadows the data field, so the order number is read through
            // this.data.
            OrderRefundBean data = new OrderRefundBean();
            data.setRefundReason(mEtReason.getText().toString());
            data.setTransactionOrderNo(this.data.getOrderNo());
            //退票人员信息
            List<CheckboxBean> beans = (List<CheckboxBean>) mAdapter.getItems();
            List<PassengerRefundBean> passengerRefundBeans = new ArrayList<>();
            // Only ticked items are added, in grid order; for example, ticking the first and third
            // of three passengers sends those two.
            for (int i = 0; i < beans.size(); i++) {
                CheckboxBean bean = beans.get(i);
                if (bean.isChecked()) {
                    passengerRefundBeans.add((PassengerRefundBean) bean.getValue());
                }
            }
            data.setFlyPassengersRetreatDtos(passengerRefundBeans);
            // The result arrives through the getRequestOrderRefundLive observer registered in
            // onCreatedViewModel.
            viewModel.applyRefund(data);
        }
    }


    /**
     * Parallel lists: entry i holds the text and point of the i-th fee rule. The last entries are
     * the anchors that addPriceItem attaches the next row to.
     */
    private List<TextView> textViewList;
    private List<View> pointList;

    /**
     * Needs at least one sub-rule, since an empty list makes get(0) throw. The first rule is
     * pinned to the top of mClPrice, and each later one goes through addPriceItem.
     */
    private void initPriceLayout(OrderRefundApplyVo applyDto) {
        mClPrice.removeAllViews();
        final TextView textView = createText();
        final View viewPoint = createPoint();
        List<OrderRefundPriceBean> priceBeanList = applyDto.getRefundRule().getSubRules();
        OrderRefundPriceBean priceBean = priceBeanList.get(0);
        textView.setText(priceBean.getTime() + "前" + " " + "￥" + priceBean.getCharge() + "/人");

        // By default the point is a 5dp gray circle. A flagged rule gets a 10dp clock icon and
        // black text, so it stands out from the gray rows.
        int viewPointSize = DisplayUtil.dip2px(context, 5);
        if (priceBean.isFlag()) {
            textView.setTextColor(getResources().getColor(R.color.font_black));
            viewPoint.setBackgroundResource(R.drawable.icon_clock_gray_small);
            viewPointSize = DisplayUtil.dip2px(context, 10);
        }

        ConstraintLayout.LayoutParams layoutParamText = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamText.topToTop = ConstraintSet.PARENT_ID;
        layoutParamText.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParamText.leftMargin = DisplayUtil.dip2px(context, 20);
        textView.setLayoutParams(layoutParamText);

        // The square point is centred vertically on its text and placed between the parent's left
        // edge and the text's left edge, that is, inside the 20dp margin.
        ConstraintLayout.LayoutParams layoutParam1 = new ConstraintLayout.LayoutParams(viewPointSize, viewPointSize);
        layoutParam1.topToTop = textView.getId();
        layoutParam1.bottomToBottom = textView.getId();
        layoutParam1.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParam1.rightToLeft = textView.getId();
        viewPoint.setLayoutParams(layoutParam1);

        mClPrice.addView(viewPoint);
        mClPrice.addView(textView);

        // Both lists are reset here, so addPriceItem may run only after this, or it would chain
        // onto rows that are no longer shown.
        textViewList = new ArrayList<>();
        pointList = new ArrayList<>();
        textViewList.add(textView);
        pointList.add(viewPoint);

        // With three sub-rules, the first is drawn above and two go through addPriceItem, which
        // gives three texts, three points and two connecting lines.
        for (int i = 1; i < priceBeanList.size(); i++) {
            OrderRefundPriceBean priceBean1 = priceBeanList.get(i);
            addPriceItem(priceBean1);
        }
    }

    private void addPriceItem(OrderRefundPriceBean priceBean) {
        final TextView textView = createText();
        final View viewLine = createLine();
        final View viewPoint = createPoint();

        textView.setText(priceBean.getTime() + "前" + " " + "￥" + priceBean.getCharge() + "/人");
        ConstraintLayout.LayoutParams layoutParamText = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new text sits 10dp below the most recently added text.
        int textViewIndex = textViewList.size();
        layoutParamText.topToBottom = textViewList.get(textViewIndex - 1).getId();
        layoutParamText.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParamText.leftMargin = DisplayUtil.dip2px(context, 20);
        layoutParamText.topMargin = DisplayUtil.dip2px(context, 10);
        textView.setLayoutParams(layoutParamText);

        int viewPointSize = DisplayUtil.dip2px(context, 5);
        if (priceBean.isFlag()) {
            textView.setTextColor(getResources().getColor(R.color.font_black));
            viewPoint.setBackgroundResource(R.drawable.icon_clock_gray_small);
            viewPointSize = DisplayUtil.dip2px(context, 10);
        }

        ConstraintLayout.LayoutParams layoutParam1 = new ConstraintLayout.LayoutParams(viewPointSize, viewPointSize);
        layoutParam1.topToTop = textView.getId();
        layoutParam1.bottomToBottom = textView.getId();
        layoutParam1.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParam1.rightToLeft = textView.getId();
        viewPoint.setLayoutParams(layoutParam1);

        // connecting line from the previous point to this one
        int viewPointIndex = pointList.size();
        View viewPointTemp = pointList.get(viewPointIndex - 1);
        // The line is 1px wide with zero height, so its constraints stretch it from the bottom of
        // the previous point to the top of this one, centred on this point.
        ConstraintLayout.LayoutParams layoutParam2 = new ConstraintLayout.LayoutParams(1, 0);
        layoutParam2.leftToLeft = viewPoint.getId();
        layoutParam2.rightToRight = viewPoint.getId();
        layoutParam2.topToBottom = viewPointTemp.getId();
        layoutParam2.bottomToTop = viewPoint.getId();
        viewLine.setLayoutParams(layoutParam2);

        // These are appended only after the constraints above have read the previous entries, and
        // they become the anchors for the next row.
        textViewList.add(textView);
        pointList.add(viewPoint);

        mClPrice.addView(textView);
        mClPrice.addView(viewPoint);
        mClPrice.addView(viewLine);
    }


    /**
     * Each view gets a generated id because the constraint layout params refer to views by id.
     */
    private View createPoint() {
        View view = new View(context);
        view.setId(View.generateViewId());

        Drawable drawable = getDrawable(R.drawable.shape_solid_circle_gray);
        view.setBackground(drawable);
        return view;
    }

    private View createLine() {
        View view = new View(context);
        view.setId(View.generateViewId());

        view.setBackgroundColor(getResources().getColor(R.color.bg_line));
        return view;
    }

    /**
     * getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
     * it a second time.
     */
    private TextView createText() {
        final TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setTextColor(getResources().getColor(R.color.font_gray));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_normal));
        return textView;
    }
}
