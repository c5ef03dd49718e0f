/*
 * Collects a one-way flight search and hands it to the flight list screen: departure and arrival
 * city, departure date, cabin class and passenger mix. A tap on a city launches CityPickerActivity
 * for a result, and onActivityResult writes the picked CityBean back. A wheel picker fills the
 * date label and a bottom dialog sets the cabin class. Two checkboxes fold into a bit mask that
 * selects passengerType. The search button reads these fields when it is tapped, so it sends
 * whatever the widgets last set.
 */
package com.valrerix.tianhe_share.ui.trip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.DialogDataBean;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.livedata.FlightSearchLiveData;
import com.valrerix.tianhe_share.ui.base.BaseViewFragment;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.widget.BottomAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 单程
 */
public class OneWayFragment extends BaseViewFragment {
    /**
     * The two codes differ so that onActivityResult can tell which city label a picker result
     * belongs to.
     */
    private static final int REQUEST_CODE_CITY_FROM = 100;
    private static final int REQUEST_CODE_CITY_ARRIVE = 101;
    private CityBean fromCity;
    private CityBean arriveCity;
    @BindView(R.id.tv_ihst_from)
    TextView mTvFrom;
    @BindView(R.id.tv_ihst_arrive)
    TextView mTvArrive;
    @BindView(R.id.tv_ihst_from_date)
    TextView mTvFromDate;
    @BindView(R.id.tv_ihst_from_week)
    TextView mTvFromWeek;
    @BindView(R.id.tv_ihstb_cabin_class)
    TextView mTvCabinClass;
    @BindView(R.id.btn_ihstb_search)
    Button mBtnSearch;
    @BindView(R.id.tv_ihst_duration)
    TextView mTvDur;
    @BindView(R.id.rl_ihst_arrive_date)
    RelativeLayout mRlArriveDate;
    private final OrderConstants.CabinClass defaultClass = OrderConstants.CabinClass.ECONOMY_CLASS;
    /**
     * Starts at the economy default and changes only through the cabin-class dialog.
     */
    private OrderConstants.CabinClass cabinClass = defaultClass;
    /**
     * 乘客类型
     */
    private int passengerType = OrderConstants.PassengerType.ADULT.getCode();
    /**
     * Flags sit in hex-digit positions. The last digit is for adults; it is set here and never
     * cleared in this class. The second-to-last digit is for a child and the third-to-last for a
     * baby.
     */
    private int passengerTypeVal = 1;//默认有成人

    public static OneWayFragment newInstance() {
        return new OneWayFragment();
    }

    @Override
    protected void initView() {
        // The screen opens preset to 成都 to 上海, with today's date and the default cabin class.
        fromCity = new CityBean("成都", "CTU");
        arriveCity = new CityBean("上海", "SHA");
        mTvFrom.setText(fromCity.getCitycname());
        mTvArrive.setText(arriveCity.getCitycname());

        String nowDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
        mTvFromDate.setText(nowDate);
        mTvCabinClass.setText(cabinClass.getName());
        mTvDur.setVisibility(View.GONE);//持续时间,默认单程不展示
        mRlArriveDate.setVisibility(View.GONE);//到达日期，默认单程不展示
    }

    @OnClick({R.id.tv_ihst_from, R.id.tv_ihst_arrive, R.id.tv_ihst_from_date, R.id.tv_ihstb_cabin_class, R.id.btn_ihstb_search})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ihst_from:
                openCityPicker(REQUEST_CODE_CITY_FROM);
                break;
            case R.id.tv_ihst_arrive:
                openCityPicker(REQUEST_CODE_CITY_ARRIVE);
                break;
            case R.id.tv_ihst_from_date:
                showTimeSelect();
                break;
            case R.id.tv_ihstb_cabin_class:
                showBottomDialog();
                break;
            case R.id.btn_ihstb_search:
                // The date comes from the label text, so it is whatever initView or the time
                // picker last wrote there, in yyyy-MM-dd form.
                ActivityUtils.toFlightListActivity(context, fromCity, cabinClass.getCode(),
                        arriveCity, mTvFromDate.getText().toString(), passengerType, OrderConstants.RouteType.OW.getCode());
                // Right after the flight list screen is requested, the same cities and the one-way
                // route type are also published to the shared FlightSearchLiveData holders.
                FlightSearchLiveData.fromCityLive.setValue(fromCity);
                FlightSearchLiveData.arriveCityLive.setValue(arriveCity);
                FlightSearchLiveData.routeTypeLive.setValue(OrderConstants.RouteType.OW);
            default:
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_ihstb_with_baby, R.id.cb_ihstb_with_child})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_ihstb_with_baby:
                if (isChecked) {
                    // Example: with only the child box checked the mask is 0x0011. Checking baby
                    // ORs in 0x0100 to give 0x0111, and unchecking child then clears 0x0010 to
                    // leave 0x0101.
                    passengerTypeVal |= 0X0100;
                } else {
                    passengerTypeVal &= ~(0X0100);
                }
                break;
            case R.id.cb_ihstb_with_child:
                if (isChecked) {
                    passengerTypeVal |= 0X0010;
                } else {
                    passengerTypeVal &= ~(0X0010);
                }
                break;
            default:
                break;
        }
        // The adult digit stays set, so the reachable masks are 0x0001, 0x0011, 0x0101 and 0x0111,
        // and each maps to its matching PassengerType code. For example, 0x0101 becomes
        // ADULT_BABY.
        switch (passengerTypeVal) {
            case 0X0001:
                passengerType = OrderConstants.PassengerType.ADULT.getCode();
                break;
            case 0X0011:
                passengerType = OrderConstants.PassengerType.ADULT_CHILD.getCode();
                break;
            case 0X0010:
                passengerType = OrderConstants.PassengerType.CHILD.getCode();
                break;
            case 0X0101:
                passengerType = OrderConstants.PassengerType.ADULT_BABY.getCode();
                break;
            case 0X0111:
                passengerType = OrderConstants.PassengerType.ADULT_CHILD_BABY.getCode();
                break;
        }
    }

    private void openCityPicker(int requestCode) {
        Intent i = new Intent(getContext(), CityPickerActivity.class);
        startActivityForResult(i, requestCode);
    }


    /**
     * 时间选择器
     */
    public void showTimeSelect() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked date sets the date label, in the same yyyy-MM-dd pattern used at start,
                // and sets the weekday label from DateUtils.getWeek.
                String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                mTvFromDate.setText(dateStr);
                mTvFromWeek.setText(DateUtils.getWeek(date));
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//年月日
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.bg_blue))
                .setCancelColor(getResources().getColor(R.color.bg_blue))
                .isCenterLabel(false)
                .build();
        // The wheel opens preset to one day after the current date and time. The labels change
        // only through onTimeSelect, so opening and cancelling the picker leaves them as they
        // were.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private void showBottomDialog() {
        // Builds one dialog row per CabinClass value in values() order, so a row's position is
        // also its index into val.
        final List<DialogDataBean> list = new ArrayList<>();
        OrderConstants.CabinClass[] val = OrderConstants.CabinClass.values();
        for (OrderConstants.CabinClass v : val) {
            list.add(new DialogDataBean(v.getCode(), v.getName()));
        }
        final BottomAlertDialog dialog = new BottomAlertDialog(context, list, 1);
        dialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: tapping the second row picks val[1], the second declared CabinClass,
                // and shows its name.
                cabinClass = val[position];
                mTvCabinClass.setText(cabinClass.getName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 跳转城市选择器，回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks need RESULT_OK and a non-null Intent, so a cancelled picker leaves the
        // previous city and its label untouched.
        if (requestCode == REQUEST_CODE_CITY_FROM && resultCode == Activity.RESULT_OK && data != null) {
            // The chosen city is read as a Serializable CityBean under the picked_city key.
            fromCity = (CityBean) data.getSerializableExtra("picked_city");
            mTvFrom.setText(fromCity.getCitycname());
        }
        if (requestCode == REQUEST_CODE_CITY_ARRIVE && resultCode == Activity.RESULT_OK && data != null) {
            arriveCity = (CityBean) data.getSerializableExtra("picked_city");
            mTvArrive.setText(arriveCity.getCitycname());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_one_way;
    }

    @Override
    protected void initData() {

    }

}
