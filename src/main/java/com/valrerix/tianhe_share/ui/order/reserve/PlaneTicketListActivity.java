/*
 * Shows the seat options for one flight. initData reads the FlightSearchBean from the launching
 * intent, fills the time and summary labels, and copies the bean's seat items into mList. initView
 * then sets up a vertical RecyclerView whose MultiTypeAdapter renders mList through
 * PlaneTicketListBinder, and fills the airport labels. Tapping a seat checks the current user's
 * getCwType() and either shows a refusal toast or opens the payment screen with the bean and the
 * tapped position. initView dereferences flightSearchBean, so it must run after initData.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.viewbinder.PlaneTicketListBinder;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.FlightSeatBean;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseViewNoTitleActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class PlaneTicketListActivity extends BaseViewNoTitleActivity {

    /**
     * Intent extra key under which the caller must put a Serializable FlightSearchBean; initData
     * casts it without a null check.
     */
    public static final String KEY_FLIGHT_BEAN = "flightSearchBean";
    @BindView(R.id.rv_aptl_airlines)
    RecyclerView mRvAirlines;
    @BindView(R.id.ll_aptl_stop_over)
    LinearLayout mLlStopOver;
    @BindView(R.id.tv_aptl_from_time)
    TextView mTvFromTime;
    @BindView(R.id.tv_aptl_arrive_time)
    TextView mTvArriveTime;
    @BindView(R.id.tv_aptl_tag)
    TextView mTvTag;
    @BindView(R.id.tv_aptl_from_airport)
    TextView mTvFromAirport;
    @BindView(R.id.tv_aptl_arrive_airport)
    TextView mTvArriveAirport;
    @BindView(R.id.default_title_back)
    ImageView default_title_back;
    /**
     * Shared with mAdapter and filled from getSeatItems() in the same order, so an adapter
     * position is also an index into the bean's seat items.
     */
    private final List<FlightSeatBean> mList = new ArrayList<>();
    private FlightSearchBean flightSearchBean;
    private MultiTypeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        default_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTitle();

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvAirlines.setLayoutManager(layoutManager);
        mRvAirlines.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        PlaneTicketListBinder binder = new PlaneTicketListBinder();
        // The position is forwarded unchanged, so the payment screen receives an index into the
        // same seat list.
        binder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // cwType 0 refuses every seat, 3 allows only seats whose seatMsg contains 经济 or
                // 特价, and any other value opens payment directly.
                if (THShareHelper.getInstance().getUserInfo().getCwType() == 0) {
                    ToastUtils.showToast(PlaneTicketListActivity.this, "您当前无法购买此类型的机票,请升级后购买");
                } else if (THShareHelper.getInstance().getUserInfo().getCwType() == 3) {
                    if (mList.get(position).getSeatMsg().contains("经济") || mList.get(position).getSeatMsg().contains("特价")) {
                        ActivityUtils.toPlaneTicketPaymentActivity(context, flightSearchBean, position);
                    } else {
                        ToastUtils.showToast(PlaneTicketListActivity.this, "您当前无法购买此类型的机票,请升级后购买");
                    }
                } else {
                    ActivityUtils.toPlaneTicketPaymentActivity(context, flightSearchBean, position);
                }

            }
        });

        // The adapter wraps mList itself, so the seats added in initData are present without any
        // notify call; FlightSeatBean needs its binder registered before items are bound.
        mAdapter = new MultiTypeAdapter(mList);
        mAdapter.register(FlightSeatBean.class, binder);
        mRvAirlines.setAdapter(mAdapter);
        //目标机场
        String arrAirport = flightSearchBean.getArrName();
        String arrJetquay = flightSearchBean.getArrJetquay();
        mTvArriveAirport.setText(arrAirport + arrJetquay);
        //出发机场
        String depAirport = flightSearchBean.getDepName();
        String depJetquay = flightSearchBean.getDepJetquay();
        mTvFromAirport.setText(depAirport + depJetquay);
    }

    @Override
    protected void initData() {
        // Must run first, because every later step here and all of initView read this field.
        flightSearchBean = (FlightSearchBean) getIntent().getSerializableExtra(KEY_FLIGHT_BEAN);
        initOverStopData();
        //From-Time
        initFlightData();
        //list
        mList.clear();
        // Clearing first keeps a repeated initData from duplicating seats.
        mList.addAll(flightSearchBean.getSeatItems());
    }

    private void initOverStopData() {
        flightSearchBean.getStopNum();
    }

    private void initTitle() {
        Date flyDate = DateUtils.getDate(flightSearchBean.getDepTime());
        String week = DateUtils.getWeek(flyDate);
        String date = DateUtils.formatDate(flyDate, "MM月dd日");
        String title = date + " " + week;
    }

    private void initFlightData() {
        Date flyTime = DateUtils.getDate(flightSearchBean.getDepTime());//出发时间
        Date arriveTime = DateUtils.getDate(flightSearchBean.getArrTime());//抵达时间
        mTvFromTime.setText(DateUtils.formatDate(flyTime, "HH:mm"));
        mTvArriveTime.setText(DateUtils.formatDate(arriveTime, "HH:mm"));

        StringBuilder sb = new StringBuilder();
        // Flight duration in milliseconds; if the arrival time precedes departure, the hour and
        // minute below come out negative.
        long fTime = arriveTime.getTime() - flyTime.getTime();//飞行时间

        // Whole hours and leftover minutes, with seconds truncated: 08:00 to 10:35 gives 9,300 s,
        // so hour = 9300/3600 = 2 and minute = (9300 % 3600)/60 = 35, shown as 2时35分.
        long hour = (fTime / 1000) / 3600;
        long minute = (fTime / 1000 % 3600) / 60;
        // Tag reads flight number | plane type | duration, with the meal marker appended only when
        // isMeal() is true.
        sb.append(flightSearchBean.getFlightNo());
        sb.append(" | ");
        sb.append(flightSearchBean.getPlaneType());
        sb.append(" | ");
        sb.append(hour);
        sb.append("时");
        sb.append(minute);
        sb.append("分");
        if (flightSearchBean.isMeal()) {
            sb.append(" | ");
            sb.append("有餐食");
        }
        mTvTag.setText(sb.toString());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_plane_ticket_list;
    }

    @Override
    public int getStatusBarType() {
        return 19;
    }
}
