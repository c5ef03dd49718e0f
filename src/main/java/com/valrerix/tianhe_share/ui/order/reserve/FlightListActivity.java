/*
 * Shows flights for one route and date, with a horizontal strip of nearby dates above the list and
 * a swap button between the city labels in the title. initData reads the route, cabin, passenger
 * type and date from the intent. onResume then asks the view model for the flight list, per-date
 * prices and user data, and two LiveData observers fill the list and the date strip. Picking a
 * date in the strip or the calendar dialog, swapping airports or retrying each issues a new flight
 * request from the current fields, and the flight observer refills mList each time. A tap on a
 * flight must pass login, identity, membership and a five-hour cutoff check before it opens the
 * ticket list.
 */
package com.valrerix.tianhe_share.ui.order.reserve;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.FlCalendarAdapter;
import com.valrerix.tianhe_share.adapter.viewbinder.FlightListBinder;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.FlghtCalendarBean;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.dto.FlightListDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.ui.base.BaseNetActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.DialogUtils;
import com.valrerix.tianhe_share.utils.DisplayUtil;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.PlaneTicketListViewModel;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class FlightListActivity extends BaseNetActivity<PlaneTicketListViewModel> {


    /**
     * Intent extra keys. Every key except the two city keys is read into a field in initData; the
     * city names are only used as title text.
     */
    public static final String KEY_AIRLINE         = "airline";
    public static final String KEY_DEP_CITY        = "depCity";
    public static final String KEY_ARR_CITY        = "arrCity";
    public static final String KEY_DEP_AIR         = "depAir";
    public static final String KEY_ARR_AIR         = "arrAir";
    public static final String KEY_DEP_TIME        = "depTime";
    public static final String KEY_CABIN_CLASS     = "cabinClass";
    public static final String KEY_PASSENGER_TYPE  = "passengerType";
    public static final String KEY_ROUTE_TYPE      = "routeType";


    @BindView(R.id.rv_afl_airline)
    RecyclerView mRvTicket;
    @BindView(R.id.srl_afl_airline)
    SmartRefreshLayout mSrlTicket;
    @BindView(R.id.ev_afl)
    EmptyView mEv;


    private MultiTypeAdapter       mAdapter;
    /**
     * Backing list handed to mAdapter once. It is final and refilled in place, so each flight
     * response clears it and adds the new rows rather than replacing the reference the adapter
     * holds.
     */
    private final List<FlightSearchBean> mList = new ArrayList<>();
    private String airline;
    private String depAir;
    private String arrAir;
    private String depTime;
    private int    cabinClass;
    private int    passengerType;
    private String routeType;




    /**
     * Rebuilds the date strip around selectedDate with a new adapter and click listener, so it can
     * run again after the calendar dialog picks a date.
     */
    private void initCalendarView() {
        flCalendarAdapter = new FlCalendarAdapter(context,selectedDate);
        fl_calendar_recy.setAdapter(flCalendarAdapter);
        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
        Date toDay = null;
        Date daTime = null;
        try {
            toDay = format.parse(DateUtils.getCurrentTime());
            daTime = format.parse(selectedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(daTime);
        long today = toDay.getTime();
        // Starting 15 days back and adding a day before each check covers selectedDate minus 14
        // through selectedDate plus 15, thirty days in all.
        calendar1.add(Calendar.DATE,-15);
        timeData.clear();
        int cur = 0;
        for(int i=0;i<30;i++){
            calendar1.add(Calendar.DATE,1);
            // Dates before today are skipped. Both sides come from yyyy-MM-dd parses, so they are
            // midnight values and today itself is kept.
            if(calendar1.getTimeInMillis()>=today){
                Date time = calendar1.getTime();
                String format1 = format.format(time);
                FlghtCalendarBean.DataBean data = new FlghtCalendarBean.DataBean(format1, DateUtils.strToDate(format1));
                timeData.add(data);
                // cur counts the kept dates from the first thirteen steps, which makes it the
                // strip position of the day before selectedDate. Example: with selectedDate five
                // days ahead, steps 9 to 12 are kept, so cur is 4, and position 4 is step 13, the
                // day before. With selectedDate as today, nothing earlier is kept and cur is 0,
                // the selected day itself.
                if(i < 13) {
                    cur++;
                }
            }
        }
        flCalendarAdapter.setData(timeData);
        flCalendarAdapter.notifyDataSetChanged();
        fl_calendar_recy.scrollToPosition(cur);
        flCalendarAdapter.setOnItemClickListener(new FlCalendarAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                if (timeData == null || timeData.size() <= 0) return;
                mEv.showLoadingView();
                selectedDate = timeData.get(position).getDate();
                // depTime follows the chosen date, so swap, retry and onResume search it too.
                depTime = selectedDate;
                // In the view model's parameter order the arrival airport comes before the
                // departure airport, the same as in every other requestFlightData call here.
                viewModel.requestFlightData(airline, arrAir, cabinClass, depAir, timeData.get(position).getDate(), passengerType, routeType);
            }
        });
    }
    FlCalendarAdapter flCalendarAdapter;
    ArrayList<FlghtCalendarBean>  flghtCalendarList = new ArrayList<>();
    /**
     * Dates the strip shows; its click listener indexes into this list, and the calendar observer
     * refills it from server data.
     */
    List<FlghtCalendarBean.DataBean> timeData = new ArrayList<>();
    @BindView(R.id.fl_calendar_recy)
    RecyclerView fl_calendar_recy;
    @BindView(R.id.fl_calendar_img)
    ImageView fl_calendar_img;
    /**
     * Selected date as a yyyy-MM-dd string, shared by the strip, the calendar dialog and the
     * handler. initData replaces this default with depTime when depTime is not blank.
     */
    String selectedDate="00";
    // Refreshes the date strip and scrolls it to the selected date
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            flCalendarAdapter.notifyDataSetChanged();
            // If more than one entry matches, each match starts a scroll and the last one wins.
            for (int i = 0; i < timeData.size(); i++) {
                if (selectedDate.equals(timeData.get(i).getDate())) {
                    fl_calendar_recy.smoothScrollToPosition(i);
                }
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_flight_list;
    }

    @Override
    protected void initCustomTitleView(LinearLayout topContainer) {
        // Replaces the base title bar contents with the departure label, the swap icon and the
        // arrival label, in that order.
        topContainer.removeAllViews();
        TextView tvFrom = new TextView(context);
        TextView tvArrive = new TextView(context);
        ImageView ivSwap = new ImageView(context);
        tvFrom.setText(getIntent().getStringExtra(KEY_DEP_CITY));
        tvArrive.setText(getIntent().getStringExtra(KEY_ARR_CITY));

        int padding = DisplayUtil.dip2px(context, 10);
        ivSwap.setImageResource(R.mipmap.dancheng_hongse);
        ivSwap.setPadding(padding,0,padding,0);
        ivSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fromText = tvFrom.getText().toString();
                String arriveText = tvArrive.getText().toString();
                tvFrom.setText(arriveText);
                tvArrive.setText(fromText);
                // Only the labels and airport codes swap. depTime and the other filters stay, so
                // the same date is searched in the opposite direction.
                String left = depAir;
                depAir = arrAir;
                arrAir = left;
                mEv.showLoadingView();
                viewModel.requestFlightData(airline, arrAir, cabinClass, depAir, depTime, passengerType, routeType);
            }
        });

        topContainer.addView(tvFrom);
        topContainer.addView(ivSwap);
        topContainer.addView(tvArrive);
        topContainer.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initView() {

        // initCalendarView parses selectedDate, which initData fills from the intent.
        initCalendarView();
        mAdapter = new MultiTypeAdapter(mList);
        FlightListBinder binder = new FlightListBinder();
        // Only FlightSearchBean is registered, so mList must hold only that type.
        mAdapter.register(FlightSearchBean.class, binder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvTicket.setLayoutManager(layoutManager);
        mRvTicket.setAdapter(mAdapter);
        binder.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              // A null or empty token means the user is not signed in, so the tap goes to login
              // instead.
              boolean flag  = THShareHelper.getInstance().getToken() == null | "".equals(THShareHelper.getInstance().getToken());
              if(flag){
                  ActivityUtils.toLoginActivity(context);
                  return;
              }
              //判断认证状态
              if(THShareHelper.getInstance().getUserInfo().getIdcardStatus()!=Constants.IdCardStatus.AUTH_SUCCESS.getCode()){
                  DialogUtils.showDialog(context,"还没有认证, 请先认证.");
                  return;
              }

                 // Type 0 counts as a non-member, and the dialog button leads to VipApplyActivity.
                 // Any other type goes on to the per-flight check.
                 if (THShareHelper.getInstance().getUserInfo().getType() == 0) {
                    DialogUtils.showFixDialog(context, "不是会员, 请先购买会员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityUtils.to(context, VipApplyActivity.class);
                        }
                    });
                }else {


                     FlightSearchBean ft = mList.get(position);
                     // A canClick value other than 1, which the flight observer sets for near
                     // departures, shows the cutoff notice instead of opening the ticket list.
                     if(ft.getCanClick()!=1) {
                         DialogUtils.showFixDialog(context, "尊敬的会员您好，航班离岗前5小时内无法提供预订服务，请您提前规划出行计划。祝您旅途愉快！", new DialogInterface.OnClickListener() {
                             @Override
                             public void onClick(DialogInterface dialog, int which) {
                                 dialog.dismiss();
                             }
                         });
                     }else {

                         ActivityUtils.toPlaneTicketListActivity(context, mList.get(position));
                     }
                }
            }
        });
        // Retry repeats the search with the current fields, including any date or swap chosen
        // since.
        mEv.setRetryBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEv.showLoadingView();
                viewModel.requestFlightData(airline, arrAir, cabinClass, depAir, depTime, passengerType, routeType);
            }
        });
    }

    @Override
    protected void onCreatedViewModel(PlaneTicketListViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getFlightLive().observe(this, new Observer<FlightListDto>() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onChanged(@Nullable FlightListDto baseResponse) {
                // Hides the loading view first; each branch below then shows the list, the empty
                // view or the error view.
                mEv.hideView();
                if (isOk(baseResponse)) {
                    mList.clear();
                    List<FlightSearchBean> data = baseResponse.getData();
                    if(data==null){
                        FlightListActivity.this.showToast(baseResponse.message);
                        mEv.showEmptyView();
                        return;
                    }
                    // Walks the flights from the start and stops at the first one more than five
                    // hours away, so only the leading run of flights is marked and later ones are
                    // left as they arrived.
                    for(int i=0;i<data.size();i++){
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        long nowT = 0;
                        long depT = 0;
                        try {
                            Date date = Calendar.getInstance().getTime();
                            nowT = date.getTime();
                            String depTime = data.get(i).getDepTime();
                             // If parsing fails, depT stays 0, the hour difference comes out far
                             // below zero, and the flight is marked not clickable.
                             depT = formatter.parse(depTime).getTime();
                        } catch (Exception e) {

                        }
                        // Integer division truncates toward zero. A flight 5 h 59 min ahead gives
                        // 5, which is not above 5, so it is blocked; a flight 6 h ahead gives 6
                        // and ends the loop.
                        int i1 = (int) ((depT - nowT) / (1000 * 60 * 60));
                        if(i1>5){
                            break;
                        }else {
                            data.get(i).setCanClick(0);
                        }
                    }

                    //把可点击的放在前面
                    Collections.sort(data, new Comparator<FlightSearchBean>() {
                        @Override
                        public int compare(FlightSearchBean o1, FlightSearchBean o2) {

                            // Collections.sort is stable, so higher canClick values come first and
                            // flights keep their server order within each group.
                            return  o2.getCanClick()-o1.getCanClick();
                        }
                    });
                    mList.addAll(data);

                    mAdapter.notifyDataSetChanged();
                    // A list that is empty but not null also ends on the empty view.
                    if (mList.size() == 0) mEv.showEmptyView();
                } else {
                    FlightListActivity.this.showToast(baseResponse.message);
                    mEv.showErrorView();
                }
            }
        });

        viewModel.getFlightCalendarLive().observe(this, new Observer<FlghtCalendarBean>() {
            @Override
            public void onChanged(FlghtCalendarBean baseResponse) {
                List<FlghtCalendarBean.DataBean> data;
                if (baseResponse.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {

                    data = baseResponse.getData();
                    if(data!=null && data.size()>0){
                        // Copies prices by index and assumes data lines up position by position
                        // with timeData. Only indices present in both lists are compared.
                        for(int i=0;i<timeData.size() && i<data.size();i++){
                            if(StringUtils.isNotBlank(timeData.get(i).getDate())&&StringUtils.isNotBlank(data.get(i).getDate())&&timeData.get(i).getDate().equals(data.get(i).getDate())){
                                timeData.get(i).setMoney(data.get(i).getMoney());
                            }
                        }
                        // remove(i--) steps back after each removal so the element that shifts
                        // into slot i is still checked. Dates that fail to parse are kept.
                        for(int i=0;i<data.size();i++){
                            SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Date ttDate = format.parse(data.get(i).getDate());
                                Date todate = format.parse(format.format(new Date(System.currentTimeMillis())));
                                long ttTime = ttDate.getTime();//传递过来日期的时间戳
                                long toTime = todate.getTime();//今天零点的时间戳
                                // Both are midnight timestamps, so today's own entry is kept and
                                // only earlier dates are removed.
                                if(ttTime<toTime){
                                    data.remove(i--);//小于现在时间直接移除,否则直接显示时间
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Replaces the adapter data with data and copies it into timeData, so the
                        // click listener's positions match what is shown.
                        timeData.clear();
                        timeData.addAll(data);
                        flCalendarAdapter.setData(data);
                        flCalendarAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // cabinClass defaults to the economy code and passengerType to 1 when the intent lacks
        // them.
        airline = getIntent().getStringExtra(KEY_AIRLINE);
        arrAir = getIntent().getStringExtra(KEY_ARR_AIR);
        depAir = getIntent().getStringExtra(KEY_DEP_AIR);
        depTime = getIntent().getStringExtra(KEY_DEP_TIME);
        cabinClass = getIntent().getIntExtra(KEY_CABIN_CLASS, OrderConstants.CabinClass.ECONOMY_CLASS.getCode());
        passengerType = getIntent().getIntExtra(KEY_PASSENGER_TYPE, 1);
        routeType = getIntent().getStringExtra(KEY_ROUTE_TYPE);
        if (StringUtils.isNotBlank(depTime)) {
            this.selectedDate = this.depTime;
        }
        // The loading view stays until the first flight response reaches the observer.
        mEv.showLoadingView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen repeats the search with whatever
        // date and airports are current at that moment.
        viewModel.requestFlightData(airline, arrAir, cabinClass, depAir, depTime, passengerType, routeType);
        // Prices are requested for depTime only; the calendar observer then replaces the strip's
        // dates with the dates that come back.
        viewModel.requestFlightCalendar(airline, arrAir, cabinClass, depAir, depTime, passengerType, routeType);
        viewModel.requestUserData();
    }

    @Override
    protected PlaneTicketListViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PlaneTicketListViewModel.class);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fl_calendar_img)
    public void onClick(View view) {
        switch ((view.getId())) {
            case R.id.fl_calendar_img:
                CalendarDialog calendarDialog = new CalendarDialog(context);
                calendarDialog.getWindow().setGravity(Gravity.BOTTOM);//设置dialog底部显示
                calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);
                calendarDialog.show();
                // setDefaultDate is called after show and passes the current selectedDate.
                calendarDialog.setDefaultDate(selectedDate);
                calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
                    @Override
                    public void OnDialogCalendarListener(String selectedDateStr) {
                        // The search starts before selectedDate and depTime change, so it takes
                        // the date straight from the dialog argument; initCalendarView then
                        // rebuilds the strip around the new date.
                        viewModel.requestFlightData(airline, arrAir, cabinClass, depAir, selectedDateStr, passengerType, routeType);
                        selectedDate = selectedDateStr;
                        depTime = selectedDateStr;
                        initCalendarView();
                        calendarDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }
}
