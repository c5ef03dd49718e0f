/*
 * Shows one hotel's details for the stay dates passed in the launching Intent, and lets the user
 * change dates and switch between three content panels. onCreate gets the JiudianViewModel and
 * binds the views. initData then reads the extras, fills the date labels and starts the detail,
 * hotel-list and coupon requests. initView builds the adapters and registers the LiveData
 * observers that receive those results. The detail observer keeps the first hotel in hotelsBean,
 * and setView copies it into the header, star badge and room list. arrivalDate and departureDate
 * are shared between initData and the calendar callbacks, and handler closes the open
 * calendarDialog once a date is picked.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.itme.JiudianAdapter;
import com.valrerix.tianhe_share.adapter.itme.RoomAdapter;
import com.valrerix.tianhe_share.bean.JiudianBean;
import com.valrerix.tianhe_share.bean.OtherHotApotsBean;
import com.valrerix.tianhe_share.bean.RoomBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.TuijianBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianDetailsBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.view.EmptyView;
import com.valrerix.tianhe_share.viewmodel.jingqu.JiudianViewModel;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.valrerix.tianhe_share.common.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//酒店详情页
public class JiudianDetailsActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.jdxq_ruzhu_chakanquanbu)
    TextView jdxq_ruzhu_chakanquanbu;
    @BindView(R.id.jiudian_start_time)
    TextView jiudian_start_time;
    @BindView(R.id.jiudian_stop_time)
    TextView jiudian_stop_time;
    @BindView(R.id.jiudian_shijianjiange)
    TextView jiudian_shijianjiange;
    /**
     * Its three tabs are added in initTabLayoutAndVp, and the selected position decides which of
     * yuding_tab, ruzhu_tab and tuijian_tab is visible.
     */
    @BindView(R.id.jiudiandetails_xTablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.jiudian_fangjian_list)
    RecyclerView jiudian_fangjian_list;
    @BindView(R.id.jiudian_zhoubian_jiudian)
    RecyclerView jiudian_zhoubian_jiudian;
    /**
     * A click selects tab 0, which brings back the booking panel holding the room list.
     */
    @BindView(R.id.chakan_fangxing)
    FloatingActionButton chakan_fangxing;
    @BindView(R.id.yuding_jiudianxq_tab)
    LinearLayout yuding_tab;
    @BindView(R.id.ruzhu_tab)
    LinearLayout ruzhu_tab;
    @BindView(R.id.tuijian_tab)
    LinearLayout tuijian_tab;

    @BindView(R.id.jdxq_bg)
    ImageView jdxq_bg;
    @BindView(R.id.jiudian_details_jiudianname)
    TextView jiudian_details_jiudianname;
    @BindView(R.id.jdxq_fuwuneirong)
    TextView jdxq_fuwuneirong;
    @BindView(R.id.jdxq_dizhi)
    TextView jdxq_dizhi;
    @BindView(R.id.jdxq_juli)
    TextView jdxq_juli;
    @BindView(R.id.jdxq_xingxing)
    ImageView jdxq_xingxing;
    @BindView(R.id.jdxq_xingji_tv)
    TextView jdxq_xingji_tv;

    /**
     * Covers the content until a detail response with code 200 arrives and calls hideView; any
     * other code leaves it showing.
     */
    @BindView(R.id.ev)
    EmptyView mEv;


    /**
     * Starts empty as roomAdapter's initial list; the rooms themselves arrive later through
     * setData in setView.
     */
    private List<RoomBean> roomList = new ArrayList<>();
    /**
     * Filled with four fixed entries in initView, so the nearby list has rows before the list
     * response replaces them through setData.
     */
    List<JiudianBean> jiudianList = new ArrayList<>();
    private List<TuijianBean> tuijianList = new ArrayList<>();
    private List<OtherHotApotsBean> zhoubianjingdianList = new ArrayList<>();

    RoomAdapter roomAdapter;
    JiudianAdapter jiudianAdapter;

    JiudianViewModel viewModel;
    /**
     * First hotel of the latest successful detail response; it stays null until then, and setView
     * reads it without a null check.
     */
    JiudianDetailsBean.DataBean.HotelsBean hotelsBean;
    /**
     * Replaced on every date click; handler always dismisses whichever dialog was created last.
     */
    CalendarDialog calendarDialog;


    /**
     * Only ever set to true, when a coupon response holds no record with enable == 1.
     */
    boolean taopiaoNull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(JiudianViewModel.class);

        setContentView(R.layout.jiudian_details);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and every later step touches them.
        ButterKnife.bind(this);

        // initData starts the requests before initView registers the observers. LiveData still
        // hands its latest value to an observer once it becomes active, so a result set before
        // that point is not lost.
        initData();
        initView();
        initTabLayoutAndVp();

    }

    /**
     * Both are expected as yyyy-MM-dd strings; they start from the Intent extras and are
     * overwritten by the calendar callbacks.
     */
    String arrivalDate, departureDate;

    private void initData() {
        //优惠券 景区+酒店
        viewModel.getUserCouponJdJqList(1, 10, 3);

        mEv.showLoadingView();
        mEv.showEmptyView();

        Intent intent = getIntent();
        String hotelId = intent.getStringExtra("hotelId");
        arrivalDate = intent.getStringExtra("arrivalDate");
        departureDate = intent.getStringExtra("departureDate");

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // A ParseException leaves the three date labels unset, but the requests below still run
        // with the raw strings.
        try {
            Date data1 = format.parse(arrivalDate);
            Date data2 = format.parse(departureDate);

            SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
            Date dateStart = myFormatter.parse(arrivalDate);
            Date dateEnd = myFormatter.parse(departureDate);


            int day = DateUtils.daysBetween(data1, data2);
            long days = (dateStart.getTime() - dateEnd.getTime()) / (1000 * 60 * 60 * 24);

            jiudian_start_time.setText(arrivalDate);
            jiudian_stop_time.setText(departureDate);
            jiudian_shijianjiange.setText(day + "天");

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The responses are read through the observers set up in initView, not from return values
        // here.
        viewModel.requestJingquDetails(arrivalDate, departureDate, hotelId);
        viewModel.requestJingquList(arrivalDate, "2301", departureDate, 2, 6);
    }


    /**
     * Requires hotelsBean to be set, with at least one entry in its detail list; only detail index
     * 0 is used for the image and text fields.
     */
    private void setView() {
        JiudianDetailsBean.DataBean.HotelsBean.DetailBean bean = hotelsBean.getDetail().get(0);
        GlideUtils.load(this, hotelsBean.getDetail().get(0).getThumbNailUrl(), jdxq_bg);
        jiudian_details_jiudianname.setText(bean.getHotelName());
        jdxq_fuwuneirong.setText(bean.getGeneralAmenities());
        jdxq_dizhi.setText(bean.getAddress());

        // setData followed by notifyDataSetChanged redraws the room list with this hotel's rooms.
        roomAdapter.setData(hotelsBean.getRooms());
        roomAdapter.notifyDataSetChanged();

        // Category 1 to 5 picks both the star icon and the label; for example, 3 shows sanxing and
        // 舒适型, while 0 or 6 falls to default and leaves the layout's values.
        switch (bean.getCategory()) {
            case 1:
                //星级
                jdxq_xingxing.setImageResource(R.mipmap.xingxing);
                jdxq_xingji_tv.setText("普通");
                break;
            case 2:
                jdxq_xingxing.setImageResource(R.mipmap.erxing);
                jdxq_xingji_tv.setText("经济型");
                break;
            case 3:
                jdxq_xingxing.setImageResource(R.mipmap.sanxing);
                jdxq_xingji_tv.setText("舒适型");
                break;
            case 4:
                jdxq_xingxing.setImageResource(R.mipmap.sixing);
                jdxq_xingji_tv.setText("高档型");
                break;
            case 5:
                jdxq_xingxing.setImageResource(R.mipmap.wuxing);
                jdxq_xingji_tv.setText("豪华型");
                break;
            default:
                break;
        }
    }

    /**
     * The adapters are created before the observers are registered, because setView and the coupon
     * observer call roomAdapter.
     */
    private void initView() {
        roomAdapter = new RoomAdapter(this, roomList);
        jiudian_fangjian_list.setAdapter(roomAdapter);

        for (int i = 0; i < 4; i++) {
            jiudianList.add(new JiudianBean(R.mipmap.jiudian_item, "成都希尔顿酒店", "111", "五星酒店", "武侯区天府大道中段666号...", "1500"));
        }

        jiudianAdapter = new JiudianAdapter(this, jiudianList);
        jiudian_zhoubian_jiudian.setAdapter(jiudianAdapter);


        viewModel.getRequestJiudianDetailsLive().observe(this, new Observer<JiudianDetailsBean>() {
            @Override
            public void onChanged(JiudianDetailsBean jiudianDetailsBean) {
                // Responses with any other code are ignored, so the empty view and an empty header
                // remain.
                if (jiudianDetailsBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    mEv.hideView();

                    if (!jiudianDetailsBean.getData().getHotels().isEmpty()) {
                        hotelsBean = jiudianDetailsBean.getData().getHotels().get(0);
                        setView();
                    }
                }
            }
        });

        viewModel.getRequestJiudianListLive().observe(this, new Observer<JiudianListBean>() {
            @Override
            public void onChanged(JiudianListBean jiudianListBean) {
                if (jiudianListBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {

                    // setData is followed by notifyDataSetChanged, so the fetched hotels are drawn.
                    jiudianAdapter.setData(jiudianListBean.getData().getHotels());
                    jiudianAdapter.setTime(arrivalDate, departureDate);
                    jiudianAdapter.notifyDataSetChanged();

                }

            }
        });

        viewModel.getRequestTaopiaoLive().observe(this, new Observer<TaopiaoBean>() {
            @Override
            public void onChanged(TaopiaoBean taopiaoBean) {
                // Keeps only records with enable == 1 and writes the filtered list back into the
                // response bean. For example, records with enable 1, 0, 1 leave two, and the
                // adapter is not touched. Only an empty result calls setIsShowTaopiaolist(true),
                // and a later non-empty response does not reset the flag.
                if (taopiaoBean.getCode() == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    TaopiaoBean.DataBean dataBean = taopiaoBean.getData();
                    List<TaopiaoBean.DataBean.RecordsBean> records = new ArrayList<>();
                    //只保留可用的券
                    for (TaopiaoBean.DataBean.RecordsBean recordsBean : dataBean.getRecords()) {
                        if (recordsBean.getEnable() == 1) {
                            records.add(recordsBean);
                        }
                    }
                    dataBean.setRecords(records);
                    if (dataBean.getRecords().size() == 0) {
                        taopiaoNull = true;
                        roomAdapter.setIsShowTaopiaolist(taopiaoNull);
                    }
                }
            }
        });
    }

    /**
     * Recomputes the night label from both stored dates; a ParseException keeps the previous label.
     */
    private void showNightCount() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date dateBefore = format.parse(arrivalDate);
            Date dateAfter = format.parse(departureDate);
            int day = DateUtils.daysBetween(dateBefore, dateAfter);
            jiudian_shijianjiange.setText(day + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.jdxq_ruzhu_chakanquanbu, R.id.jdxq_jianjie_tv, R.id.jiudian_start_time, R.id.jiudian_stop_time, R.id.chakan_fangxing, R.id.jiudain_dituzhoubian, R.id.jiudian_details_back})
    public void onClick(View view) {
        // One method serves every id listed in @OnClick; those ids are the ones the binding class
        // wires to it.
        switch (view.getId()) {
            case R.id.jiudian_details_back:
                finish();
                break;
            case R.id.jiudian_start_time:

                // A new dialog is built on each click, with its listener set after show. A picked
                // date updates arrivalDate, its label and the night count.
                calendarDialog = new CalendarDialog(this);
                calendarDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);
                calendarDialog.show();
                calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
                    @Override
                    public void OnDialogCalendarListener(String endDate) {
                        Log.e("lkj", "-----------OnDialogCalendarListener  endDate=" + endDate);
                        arrivalDate = endDate;
                        jiudian_start_time.setText(arrivalDate);
                        showNightCount();

                        // Dismissal goes through handler, so it runs on the main looper after this
                        // callback has returned.
                        handler.sendEmptyMessage(1);
                    }
                });

                break;
            case R.id.jiudian_stop_time:

                calendarDialog = new CalendarDialog(this);
                calendarDialog.getWindow().setGravity(Gravity.BOTTOM);
                calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);
                calendarDialog.show();
                calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
                    @Override
                    public void OnDialogCalendarListener(String endDate) {
                        departureDate = endDate;
                        Log.e("lkj", "-----------OnDialogCalendarListener  endDate=" + endDate);
                        jiudian_stop_time.setText(departureDate);

                        handler.sendEmptyMessage(1);

                        showNightCount();
                    }
                });

                break;
            case R.id.jdxq_ruzhu_chakanquanbu:
                // Both the check-in notes link and the intro text open the same screen.
                ActivityUtils.toJiudianTwoDetailsActivity(this);
                break;
            case R.id.jdxq_jianjie_tv:
                ActivityUtils.toJiudianTwoDetailsActivity(this);
                break;
            case R.id.jiudain_dituzhoubian:
                ActivityUtils.toMapViewActivity(this);
                break;
            case R.id.chakan_fangxing:
                mTabLayout.getTabAt(0).select();
                break;
            default:
                break;
        }
    }

    /**
     * Created on the main thread, so messages run there; msg.what is ignored, and calendarDialog
     * must be non-null when one arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            calendarDialog.dismiss();
        }
    };

    private void initTabLayoutAndVp() {
        mTabLayout.addTab(mTabLayout.newTab().setText("预定"));
        mTabLayout.addTab(mTabLayout.newTab().setText("入住须知"));
        mTabLayout.addTab(mTabLayout.newTab().setText("推荐"));


        // The selection happens before the listener is attached, so the panel visibility at start
        // comes from the layout, not from onTabSelected.
        mTabLayout.getTabAt(0).select();


        mTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabSelected: " + tab.getText());
                // Positions 0, 1 and 2 map to yuding_tab, ruzhu_tab and tuijian_tab; any other
                // position changes nothing.
                switch (tab.getPosition()) {
                    case 0:
                        yuding_tab.setVisibility(View.VISIBLE);
                        ruzhu_tab.setVisibility(View.GONE);
                        tuijian_tab.setVisibility(View.GONE);
                        break;
                    case 1:
                        yuding_tab.setVisibility(View.GONE);
                        ruzhu_tab.setVisibility(View.VISIBLE);
                        tuijian_tab.setVisibility(View.GONE);
                        break;
                    case 2:
                        yuding_tab.setVisibility(View.GONE);
                        ruzhu_tab.setVisibility(View.GONE);
                        tuijian_tab.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                Log.i("lkj", "onTabReselected: ");
            }
        });
    }

}
