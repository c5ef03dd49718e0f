/*
 * Shows the refund detail of one plane-ticket order: it reads the order id from the launching
 * intent, asks PlaneOrderViewModel for the refund detail and fills the screen when the LiveData
 * result arrives. Flight and passenger lists are RecyclerViews driven by MultiType adapters, and
 * the title bar is rebuilt as "departure → arrival" text. A three-step timeline is then recoloured
 * by order status. The observer writes into the adapters set up in initView and into the title
 * TextViews built in initCustomTitleView, so both must have run before the first result is
 * delivered.
 */
package com.valrerix.tianhe_share.ui.order.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerCertSimpleInfoBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PassengerCertificatesInfoBinder;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketDetailBinder;
import com.valrerix.tianhe_share.bean.dto.OrderRefundDetailDto;
import com.valrerix.tianhe_share.bean.vo.FlyPassengersVo;
import com.valrerix.tianhe_share.bean.vo.FlySegmentVo;
import com.valrerix.tianhe_share.bean.vo.OrderRefundDetailVo;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.viewmodel.PlaneOrderViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 退票退款详情
 */
public class OrderRefundDetailActivity extends BaseUserNetActivity<PlaneOrderViewModel> {

    /**
     * Intent extra key under which callers pass the order id; initData reads it back with
     * getStringExtra.
     */
    public static final String KEY_ORDER_ID = "orderId";

    @BindView(R.id.rv_aord_flight_detail)
    RecyclerView mRvFlight;
    @BindView(R.id.rv_aord_passenger_detail)
    RecyclerView mRvPassenger;
    @BindView(R.id.tv_aord_order_no)
    TextView mTvOrderNo;
    @BindView(R.id.tv_aord_money)
    TextView mTvMoney;
    @BindView(R.id.tv_aord_status)
    TextView mTvStatus;
    @BindView(R.id.tv_aord_phone)
    TextView mTvPhone;
    @BindViews({R.id.v_aord_line1, R.id.v_aord_line2})
    View[] mVLines;
    @BindViews({R.id.v_aord_point_flow1, R.id.v_aord_point_flow2, R.id.v_aord_point_flow3})
    View[] mVPoints;
    @BindViews({R.id.tv_aord_content_flow1, R.id.tv_aord_content_flow2, R.id.tv_aord_content_flow3})
    TextView[] mTvFlowContents;
    @BindViews({R.id.tv_aord_title_flow1, R.id.tv_aord_title_flow2, R.id.tv_aord_title_flow3})
    TextView[] mTvFlowTitles;
    /**
     * Flight adapter holds at most one FlySegmentVo; the passenger adapter holds the passenger
     * list from the response.
     */
    private MultiTypeAdapter mFlightAdapter;
    private MultiTypeAdapter mPassengerAdapter;
    /**
     * Created only in initCustomTitleView and written by the refund observer; they stay null until
     * that method runs.
     */
    private TextView tvFrom;
    private TextView tvArrive;
    private String orderId;
    /**
     * Last successful response payload, replaced on each successful delivery.
     */
    private OrderRefundDetailVo data;

    @Override
    protected void initData() {
        //获取上个页面传过来的orderId
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        //请求退款详情信息
        viewModel.requestRefundDetailInfo(orderId);
        // The dialog stays up until the observer dismisses it, on success and on failure alike.
        showLoadingDialog(false);

    }

    @Override
    protected void initView() {
        //航班信息
        mFlightAdapter = new MultiTypeAdapter();
        PlaneTicketDetailBinder flyBinder = new PlaneTicketDetailBinder();
        // Only FlySegmentVo items can be shown here; an item of another class has no registered
        // binder.
        mFlightAdapter.register(FlySegmentVo.class, flyBinder);
        LinearLayoutManager flyLayoutManager = new LinearLayoutManager(context);
        flyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvFlight.setLayoutManager(flyLayoutManager);
        mRvFlight.setAdapter(mFlightAdapter);
        //乘机人信息
        mPassengerAdapter = new MultiTypeAdapter();
        PassengerCertificatesInfoBinder passengerBinder = new PassengerCertificatesInfoBinder();
        PassengerCertSimpleInfoBinder infoBinder = new PassengerCertSimpleInfoBinder();
        // Passengers are rendered with the simple certificate binder.
        mPassengerAdapter.register(FlyPassengersVo.class, infoBinder);
        LinearLayoutManager passengerLayoutManager = new LinearLayoutManager(context);
        passengerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two-column grid, so passengers appear in pairs per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRvPassenger.setLayoutManager(gridLayoutManager);
        mRvPassenger.setAdapter(mPassengerAdapter);
    }

    @Override
    protected void onCreatedViewModel(PlaneOrderViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        // Runs on every LiveData delivery while this activity is at least started, so a repeated
        // request redraws the whole screen.
        viewModel.getOrderRefundDetailLive().observe(this, (OrderRefundDetailDto dto) -> {
            dismissLoadingDialog();
            // isOk decides success; on failure only the toast is shown and the earlier view state
            // is kept.
            if (isOk(dto)) {
                data = dto.getData();
                mTvPhone.setText(data.getContactPhone());
                mTvOrderNo.setText(data.getOrderNo());
                // The amount is shown as the plain String.valueOf text, with no currency or
                // decimal formatting.
                mTvMoney.setText(String.valueOf(data.getRefundAmount()));
                mPassengerAdapter.setItems(dto.getData().getFlyPassengersVos());
                mPassengerAdapter.notifyDataSetChanged();
                // The response carries a single segment, but the adapter takes a list, so it is
                // wrapped in a one-element list.
                List<Object> flys = new ArrayList<>();
                flys.add(dto.getData().getFlySegmentVo());
                mFlightAdapter.setItems(flys);
                mFlightAdapter.notifyDataSetChanged();
                // Linear scan of the enum for the matching status code; if no code matches, the
                // status text is left as it was.
                for (OrderConstants.OrderStatus value : OrderConstants.OrderStatus.values()) {
                    if (value.getCode() == data.getOrderStatus()) {
                        mTvStatus.setText(value.getName());
                        break;
                    }
                }
                // These fill the custom title, for example a departure city on the left and the
                // arrival city on the right of the arrow.
                tvFrom.setText(data.getFlySegmentVo().getDepCname());
                tvArrive.setText(data.getFlySegmentVo().getArrCname());
                //修改时间轨迹图的状态
                if (OrderConstants.OrderStatus.REFUND_SUCCESS.getCode() == data.getOrderStatus()) {
                        mVLines[1].setBackgroundColor(getResources().getColor(R.color.bg_theme));
                        mVPoints[2].setBackground(getResources().getDrawable(R.drawable.shape_solid_circle_yellow));
                        mTvFlowContents[2].setVisibility(View.VISIBLE);
                        mTvFlowTitles[2].setTextColor(getResources().getColor(R.color.font_theme));
                } else {
                        mVLines[1].setBackgroundColor(getResources().getColor(R.color.bg_gray));
                        mVPoints[2].setBackground(getResources().getDrawable(R.drawable.shape_solid_circle_gray));
                        mTvFlowContents[2].setVisibility(View.GONE);
                        mTvFlowTitles[2].setTextColor(getResources().getColor(R.color.font_gray));
                    }
            } else {
                showToast(dto.message);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    protected void initCustomTitleView(LinearLayout parent) {
        // Clears the default title content so only the route is shown: departure text, arrow
        // image, arrival text, added in that order.
        parent.removeAllViews();
        tvFrom = new TextView(context);
        tvFrom.setTextColor(getResources().getColor(R.color.font_white));
        tvFrom.setTextSize(18);
        tvArrive = new TextView(context);
        tvArrive.setTextColor(getResources().getColor(R.color.font_white));
        tvArrive.setTextSize(18);

        ImageView imageView = new ImageView(context);
        // Converts 10dp to pixels for the horizontal padding on both sides of the arrow.
        int padding = DisplayUtil.dip2px(context, 10);
        imageView.setImageResource(R.drawable.icon_arrive_to_white);
        imageView.setPadding(padding, 0, padding, 0);
        parent.addView(tvFrom);
        parent.addView(imageView);
        parent.addView(tvArrive);

    }

    @Override
    protected PlaneOrderViewModel initViewModel() {
        // Scoped to this activity, so the same ViewModel instance survives configuration changes.
        return ViewModelProviders.of(this).get(PlaneOrderViewModel.class);
    }

}
