/*
 * Hotel search home screen. On creation it fills in today and tomorrow as check-in and check-out
 * dates and asks JiudianViewModel for the first page of hotels and for coupon records. When the
 * hotel list arrives, it shows it in a two-column grid. The dates and cityId are shared state: the
 * calendar dialog and city picker write them, while the booking button and adapter read them. A
 * coupon response with no enabled records sets taopiaoNull, which makes the banner click show a
 * toast instead of opening the coupon page.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JiudianAdapter;
import com.valrerix.tianhe_share.application.THShareApplication;
import com.valrerix.tianhe_share.bean.JiudianBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;
import com.valrerix.tianhe_share.ui.common.JiudianCityActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.jingqu.JiudianViewModel;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.valrerix.tianhe_share.widget.StarClassDialog;
import com.valrerix.tianhe_share.common.Constants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 酒店搜索引擎主页 Activity
 */
public class JiudianActivity<T extends ViewModel> extends AppCompatActivity {
    List<JiudianBean> list = new ArrayList<>();
    @BindView(R.id.jiudian_rcv)
    RecyclerView jiudian_rcv;
    @BindView(R.id.jiudian_star_xuanzhe)
    ImageView jiudian_star_xuanzhe;
    @BindView(R.id.jiudian_star_hotel_tv)
    TextView star_hotel_tv;  //点击星级酒店
    @BindView(R.id.jiudian_minsu_tv)
    TextView homestay_tv;  //民宿青旅
    @BindView(R.id.jiudian_kaishi_shijian)
    TextView jiudian_kaishi_shijian;  //开始时间
    @BindView(R.id.jiudian_jishushijian)
    TextView jiudian_jishushijian;  //结束时间
    @BindView(R.id.jiudian_didianxuanzhe)
    TextView jiudian_didianxuanzhe;  //目的地

    @BindView(R.id.hp_jiange_shijian)
    TextView hp_jiange_shijian;   //共几天

    @BindView(R.id.jiudian_minsu_ll)
    LinearLayout jiudian_minsu_ll;

    @BindView(R.id.jiudian_xinji_cardview)
    CardView jiudian_xinji_cardview;


    @BindView(R.id.jd_start_week)
    TextView jd_start_week;    //开始时间 星期
    @BindView(R.id.jd_end_week)
    TextView jd_end_week;    //结束时间 星期


    @BindView(R.id.ev)
    EmptyView mEv;

    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    JiudianViewModel viewModel;

    /**
     * Check-in date in yyyy-MM-dd form; the initial value is replaced by today's date in initData,
     * then by any calendar pick.
     */
    public String arrivalDate = "2020-04-22";  //入住时间
    /**
     * Region id sent with the hotel list request and the search jump; replaced by the region id
     * returned from the city picker.
     */
    private String cityId = "2301";

    public String departureDate = "2020-04-26";  //退房时间

    /**
     * The coupon observer only ever sets this to true, and nothing in this class sets it back to
     * false.
     */
    boolean taopiaoNull = false;   //淘票数据是否为空

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before initData, which sends its requests right away.
        viewModel = ViewModelProviders.of(this).get(JiudianViewModel.class);
        setContentView(R.layout.jiudian);
        // Binding has to come before initData and initView, because both write to the bound views.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initData() {
        // The coupon result comes back through getRequestTaopiaoLive, whose observer in initView
        // decides taopiaoNull.
        viewModel.getUserCouponJdJqList(1, 10, 3);
        // The loading view stays up until the hotel list observer calls hideView.
        mEv.showLoadingView();
        // The substrings assume a yyyy-MM-dd string: "2020-04-09" gives mouth "04", trimmed to
        // "4", and day "09", so the label reads "4月09日"; only the month loses its leading zero.
        String time = DateUtils.getCurrentTime();
        String mouth = time.substring(5, 7);
        String day = time.substring(8);

        if (mouth.startsWith("0")) {
            mouth = mouth.substring(1);
        }

        String time2 = mouth + "月" + day + "日";
        arrivalDate = time;
        jiudian_kaishi_shijian.setText(time2);

        // Whatever strToDate returns for the date string is shown as the weekday label.
        String getWeek = DateUtils.strToDate(time);      //获取星期
        jd_start_week.setText(getWeek);

        // Check-out defaults to the next day and is formatted the same way as the check-in label.
        String time3 = DateUtils.getNextDayTime();

        String mouth2 = time3.substring(5, 7);
        String day2 = time3.substring(8);

        if (mouth2.startsWith("0")) {
            mouth2 = mouth2.substring(1);
        }
        String time4 = mouth2 + "月" + day2 + "日";
        departureDate = time3;
        jiudian_jishushijian.setText(time4);

        getWeek = DateUtils.strToDate(time3);      //获取星期
        jd_end_week.setText(getWeek);

        // Requests the first page of ten hotels for the default dates and cityId; the response
        // arrives through getRequestJiudianListLive, which is observed in initView.
        viewModel.requestJingquList(arrivalDate, cityId, departureDate, 1, 10);


        long currentTime2 = System.currentTimeMillis();
        Log.i("lkj", "initData: requestJingquList -------" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime2));
    }

    private void initView() {
        // The destination label starts from the application's address, while cityId keeps its
        // default until a city is picked.
        jiudian_didianxuanzhe.setText(THShareApplication.APP_ADDRESS);

        //  RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two hotel cards per row.
        jiudian_rcv.setLayoutManager(gridLayoutManager);
        JiudianAdapter jiudianAdapter = new JiudianAdapter(this);
        jiudian_rcv.setAdapter(jiudianAdapter);

        // Using this activity as the lifecycle owner ties delivery of responses to the activity's
        // lifetime.
        viewModel.getRequestJiudianListLive().observe(this, new Observer<JiudianListBean>() {
            @Override
            public void onChanged(JiudianListBean jiudianListBean) {
                // The loading view is hidden for any response, but the list is replaced only when
                // code is 200; otherwise the adapter keeps its previous data.
                mEv.hideView();
                if (jiudianListBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {

                    long currentTime2 = System.currentTimeMillis();
                    Log.i("lkj", "initData: requestJingquList -------2" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime2));

                    List<JiudianListBean.DataBean.HotelsBean> list = jiudianListBean.getData().getHotels();
                    jiudianAdapter.setData(list);
                    // The adapter receives the dates as they stand when the response arrives, so a
                    // date changed after the request is already the one it gets.
                    jiudianAdapter.setTime(arrivalDate, departureDate);
                    jiudianAdapter.notifyDataSetChanged();
                }

            }
        });

        viewModel.getRequestTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean taopiaoBean) {
                if (taopiaoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    TaopiaoBean.DataBean dataBean = taopiaoBean.getData();
                    List<TaopiaoBean.DataBean.RecordsBean> listTemp = new ArrayList<>();
                    // Only records whose enable value is 1 are kept, and the filtered list is
                    // written back into the response's data object.
                    for (TaopiaoBean.DataBean.RecordsBean bean : dataBean.getRecords()) {
                        if (bean.getEnable() == 1) {    //启用的优惠券
                            listTemp.add(bean);
                        }
                    }

                    dataBean.setRecords(listTemp);

                    // For example, three records that all have enable 0 leave an empty list and
                    // set taopiaoNull; a non-200 response leaves the flag unchanged.
                    if (dataBean.getRecords().size() == 0) {
                        taopiaoNull = true;
                    }

                }
            }
        });


    }

    //监听点击 + 对应的逻辑处理
    @OnClick({R.id.jiudian_back, R.id.jiudian_banner, R.id.jiudian_yuyue, R.id.jiudian_jishushijian, R.id.jiudian_kaishi_shijian, R.id.jiudian_minsu_tv, R.id.jiudian_star_hotel_tv,
            R.id.jiudian_didianxuanzhe, R.id.jiudain_my_dingdan, R.id.jiudian_star_xuanzhe})
    public void OnClick(View view) {
        // Every click wired by the binding class arrives here and is dispatched by view id.
        switch (view.getId()) {
            case R.id.jiudian_back:  //返回
                finish();
                break;
            case R.id.jiudian_star_xuanzhe:  //选择酒店星级
                StarClassDialog starClassDialog = new StarClassDialog(this);
                starClassDialog.getWindow().setGravity(Gravity.BOTTOM);  //dialog弹出位置
                starClassDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);   //dialog动画效果
                starClassDialog.show();
                break;
            case R.id.jiudian_minsu_tv:   //民宿青旅点击
                // The two tabs switch which panel is shown: the chosen tab gets its rounded
                // background, the other tab's background alpha drops to 100 of 255, and only one
                // of the star card and the homestay row stays visible.
                homestay_tv.setBackground(getResources().getDrawable(R.drawable.shape_corner_up_right_minsu));  //改背景
                star_hotel_tv.getBackground().setAlpha(100);
                jiudian_minsu_ll.setVisibility(View.VISIBLE);
                jiudian_xinji_cardview.setVisibility(View.GONE);
                break;
            case R.id.jiudian_star_hotel_tv:  //星级酒店点击
                star_hotel_tv.setBackground(getResources().getDrawable(R.drawable.shape_corner_up_lift));  //改背景
                homestay_tv.getBackground().setAlpha(100);
                jiudian_xinji_cardview.setVisibility(View.VISIBLE);
                jiudian_minsu_ll.setVisibility(View.GONE);
                break;
            case R.id.jiudain_my_dingdan:   //跳转我的酒店订单
                ActivityUtils.toJiudianOrderActivity(this);
                break;
            case R.id.jiudian_didianxuanzhe:  //目的地选择
                // 14 is the request code that onActivityResult checks before reading the picked
                // city.
                openCityPicker(14);
                break;
            case R.id.jiudian_banner:  //淘票票入口
                // The break leaves the switch early, so the coupon activity is not opened.
                if (taopiaoNull) {   //优惠券为空 拦截
                    ToastUtils.showToast(this, getString(R.string.internal_measurement));
                    break;
                }
                ActivityUtils.toJiudianTaopiaoActivity(this);
                break;
            case R.id.jiudian_kaishi_shijian:  //开始日期选择
                // 1 edits the check-in date and 2 edits the check-out date; see showTimeSelect.
                showTimeSelect(1);
                break;
            case R.id.jiudian_jishushijian:    //结束日期选择
                showTimeSelect(2);
                break;
            case R.id.jiudian_yuyue:  //开始预约跳转
                // Passes the dates and cityId as they currently stand.
                ActivityUtils.toJiudianSearch(this, arrivalDate, cityId, departureDate);
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city picker's result with RESULT_OK is handled; a cancelled pick leaves cityId
        // and the label unchanged.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Expects a TempJiudianDidianBean under "picked_city"; its region id replaces
                // cityId for later searches.
                TempJiudianDidianBean jingquCityBean = (TempJiudianDidianBean) data.getSerializableExtra("picked_city");
                cityId = jingquCityBean.getRegionId();
                jiudian_didianxuanzhe.setText(jingquCityBean.getRegionNameCn());
            }
        }
    }

    //目的地选择
    private void openCityPicker(int requestCode) {
        startActivityForResult(new Intent(this, JiudianCityActivity.class), requestCode);
    }

    /**
     * Opens a calendar dialog at the bottom of the screen. When a date is picked, type decides
     * whether it becomes arrivalDate or departureDate, and the matching label and weekday are
     * updated. The day count is then recomputed from both dates before the dialog closes. Any
     * other type value changes no date but still recomputes the count.
     */
    public void showTimeSelect(int type) {      //type为1 表示开始时间 2表示结束时间
        CalendarDialog calendarDialog = new CalendarDialog(this);
        calendarDialog.getWindow().setGravity(Gravity.BOTTOM);  //dialog弹出位置
        calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);   //dialog动画效果
        calendarDialog.show();

        calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {

            @Override
            public void OnDialogCalendarListener(String endDate) {
                Log.e("lkj", "-----------OnDialogCalendarListener  endDate=" + endDate);

                // Same label format as initData: "2020-05-03" becomes "5月03日".
                String mouth = endDate.substring(5, 7);
                String day = endDate.substring(8);

                if (mouth.startsWith("0")) {
                    mouth = mouth.substring(1);
                }

                String time = mouth + "月" + day + "日";


                if (type == 1) {   //开始时间
                    if (endDate.compareTo(departureDate) >= 0) {
                        calendarDialog.dismiss();
                        return;
                    }
                    arrivalDate = endDate;
                    jiudian_kaishi_shijian.setText(time);

                    jd_start_week.setText(DateUtils.strToDate(endDate));
                } else if (type == 2) {  //结束
                    if (endDate.compareTo(arrivalDate) <= 0) {
                        calendarDialog.dismiss();
                        return;
                    }
                    departureDate = endDate;
                    jiudian_jishushijian.setText(time);
                    jd_end_week.setText(DateUtils.strToDate(endDate));
                }
                ((JiudianAdapter) jiudian_rcv.getAdapter()).setTime(arrivalDate, departureDate);


                // Both dates are parsed again after the update, so the count pairs the new value
                // with the other, unchanged date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(arrivalDate);
                    Date date2 = format.parse(departureDate);

                    SimpleDateFormat strToDate = new SimpleDateFormat("yyyy-MM-dd");
                    // This daySize from DateUtils.daysBetween is what the user sees, shown as 共N天.
                    long daySize = DateUtils.daysBetween(date, date2);

                    Date date3 = strToDate.parse(arrivalDate);
                    Date date4 = strToDate.parse(departureDate);
                    // Arrival minus departure in whole days, used only in the log lines below; for
                    // 2020-04-22 and 2020-04-26 it gives -4.
                    long between_days = (date3.getTime() - date4.getTime()) / (1000 * 3600 * 24);

                    Log.i("lkj", "OnDialogCalendarListener: -------------------------相隔的天数=" + between_days);
                    System.out.println("相隔的天数=" + between_days);


                    hp_jiange_shijian.setText("共" + daySize + "天");

                } catch (ParseException e) {
                    // If a date fails to parse, the count label keeps its old text, but the dialog
                    // is still dismissed below.
                    e.printStackTrace();
                }

                calendarDialog.dismiss();
            }

        });
    }

}
