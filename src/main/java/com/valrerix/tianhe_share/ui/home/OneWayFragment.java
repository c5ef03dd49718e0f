/*
 * One-way flight search form. The departure and arrival cities live in the static
 * FlightSearchLiveData holders. They are set from CityPickerActivity results or by the swap icon,
 * and observers started in onCreatedViewModel copy them into the TextViews. The departure date
 * starts as tomorrow in the view model and can be replaced from a calendar dialog. The cabin class
 * comes from a bottom dialog, and the passenger mix from two checkboxes folded into bit flags. The
 * search button hands cities, cabin code, date text, passenger code and the one-way route code to
 * ActivityUtils.toFlightListActivity, then records the route type.
 */
package com.valrerix.tianhe_share.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.DialogDataBean;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.listener.OnItemClickListener;
import com.valrerix.tianhe_share.livedata.FlightSearchLiveData;
import com.valrerix.tianhe_share.ui.base.BaseNetFragment;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.ScreenUtils;
import com.valrerix.tianhe_share.viewmodel.FlightSearchViewModel;
import com.valrerix.tianhe_share.widget.BottomAlertDialog;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.valrerix.tianhe_share.widget.WebDialogFragment;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OneWayFragment extends BaseNetFragment<FlightSearchViewModel> {
    /**
     * Request codes tell onActivityResult which city a picker result fills.
     */
    private static final int REQUEST_CODE_CITY_FROM = 100;
    private static final int REQUEST_CODE_CITY_ARRIVE = 101;
    CalendarDialog calendarDialog;
    /**
     * Any message dismisses calendarDialog; showTimeSelect sends one 500 ms after a date is
     * chosen, so calendarDialog is already set when the message arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            calendarDialog.dismiss();
        }
    };
    /**
     * Default date handed to the calendar dialog; initView replaces it with
     * DateUtils.getNextDayTime(), and each calendar pick overwrites it.
     */
    String selectedDate = "00";
    @BindView(R.id.tv_ihst_from)
    TextView mTvFrom;
    @BindView(R.id.tv_ihst_arrive)
    TextView mTvArrive;
    @BindView(R.id.rl_ihst_arrive_date)
    RelativeLayout mRlArriveDate;
    @BindView(R.id.tv_ihst_from_date)
    TextView mTvFromDate;
    @BindView(R.id.tv_ihst_from_week)
    TextView mTvFromWeek;
    @BindView(R.id.tv_ihst_duration)
    TextView mTvDur;
    @BindView(R.id.ll_ihstb_child_reserve)
    LinearLayout mLlChildReserve;
    @BindView(R.id.tv_ihstb_cabin_class)
    TextView mTvCabinClass;
    @BindView(R.id.btn_ihstb_search)
    Button mBtnSearch;
    @BindView(R.id.iv_ihst_exchange)
    ImageView mIvExchange;
    private final OrderConstants.CabinClass defaultClass = OrderConstants.CabinClass.ECONOMY_CLASS;
    /**
     * Starts as economy and changes only through showBottomDialog; its code goes into the search.
     */
    private OrderConstants.CabinClass cabinClass = defaultClass;
    // 位标志：0x1 成人，0x10 儿童，0x100 婴儿
    private int passengerTypeVal = 1;
    /**
     * Created on the first tap and reused afterwards.
     */
    private WebDialogFragment childReserveDialog;

    public static OneWayFragment newInstance() {
        return new OneWayFragment();
    }

    @Override
    protected void initView() {
        selectedDate = DateUtils.getNextDayTime();

        Calendar instance = Calendar.getInstance();
        // The field maps to Calendar.DAY_OF_MONTH, so this adds one day and rolls over month ends,
        // e.g. 31 January becomes 1 February.
        instance.add(DateFormat.Field.DAY_OF_MONTH.getCalendarField(), 1);
        // The date observer formats this as yyyy-MM-dd plus its weekday; if that observer is
        // registered later, LiveData still delivers this latest value once the fragment is
        // started.
        viewModel.getFromDateLive().setValue(instance.getTime());
        mTvCabinClass.setText(cabinClass.getName());
        // A one-way trip has no return date or trip length, so both rows are hidden.
        mTvDur.setVisibility(View.GONE);
        mRlArriveDate.setVisibility(View.GONE);
    }

    @Override
    protected void onCreatedViewModel(FlightSearchViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        // The city holders are static, so a value set by any other code that uses
        // FlightSearchLiveData also shows here; with the fragment as owner, updates stop when it
        // is destroyed.
        FlightSearchLiveData.fromCityLive.observe(this, new Observer<CityBean>() {
            @Override
            public void onChanged(CityBean cityBean) {
                mTvFrom.setText(cityBean.getCitycname());
            }
        });
        FlightSearchLiveData.arriveCityLive.observe(this, new Observer<CityBean>() {
            @Override
            public void onChanged(CityBean cityBean) {
                mTvArrive.setText(cityBean.getCitycname());
            }
        });
        viewModel.getFromDateLive().observe(this, new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                String dateStr = DateUtils.formatDate(date, "yyyy-MM-dd");
                mTvFromDate.setText(dateStr);
                mTvFromWeek.setText(DateUtils.getWeek(date));
            }
        });
    }

    @OnClick({R.id.tv_ihst_from, R.id.iv_ihst_exchange, R.id.tv_ihst_arrive,
            R.id.tv_ihst_from_date, R.id.ll_ihstb_child_reserve, R.id.tv_ihstb_cabin_class,
            R.id.btn_ihstb_search})
    void onClick(View view) {
        // Read before the switch; the search case uses these snapshots, and the swap case uses the
        // arrival one.
        CityBean srcCityBean = FlightSearchLiveData.fromCityLive.getValue();
        CityBean dstCityBean = FlightSearchLiveData.arriveCityLive.getValue();
        switch (view.getId()) {
            case R.id.tv_ihst_from:
                openCityPicker(REQUEST_CODE_CITY_FROM);
                break;
            case R.id.tv_ihst_arrive:
                openCityPicker(REQUEST_CODE_CITY_ARRIVE);
                break;
            case R.id.iv_ihst_exchange:
                // Swaps the two holders through a temporary; the observers then rewrite both
                // TextViews.
                CityBean tempCityBean = FlightSearchLiveData.fromCityLive.getValue();
                FlightSearchLiveData.fromCityLive.setValue(dstCityBean);
                FlightSearchLiveData.arriveCityLive.setValue(tempCityBean);
                break;
            case R.id.tv_ihst_from_date:
                showTimeSelect();
                break;
            case R.id.ll_ihstb_child_reserve:
                if (childReserveDialog == null) {
                    // Bottom-anchored, full screen width and two thirds of screen height, e.g. a
                    // 1920 px tall screen gives 1280 px.
                    childReserveDialog = WebDialogFragment.newInstance(
                            "http://203.0.113.125/oph5/app/#/childRule?v1", R.drawable.img_child_rule_title)
                            .setGravity(Gravity.BOTTOM)
                            .setWidth(ScreenUtils.getScreenWidth(context))
                            .setHeight(ScreenUtils.getScreenHeight(context) * 2 / 3)
                            .withRightCloseIcon();
                }
                childReserveDialog.show(getActivity().getSupportFragmentManager(), "");
                break;
            case R.id.tv_ihstb_cabin_class:
                showBottomDialog();
                break;
            case R.id.btn_ihstb_search:
                // The date passed is the TextView text, which holds either the observer's
                // yyyy-MM-dd string or whatever string the calendar dialog returned.
                ActivityUtils.toFlightListActivity(context, srcCityBean, cabinClass.getCode(), dstCityBean, mTvFromDate.getText().toString(), FlightSearchLiveData.passengerType.getValue().getCode(), OrderConstants.RouteType.OW.getCode());
                // Marks the shared route type as one-way after the list screen has been launched.
                FlightSearchLiveData.routeTypeLive.setValue(OrderConstants.RouteType.OW);
                break;
            default:
                break;
        }
    }

    /**
     * The flags start at 0x1 (adult). Checking baby gives 0x1 | 0x100 = 0x101, which maps to
     * ADULT_BABY; then checking child gives 0x111, ADULT_CHILD_BABY; unchecking baby gives 0x111 &
     * ~0x100 = 0x11, ADULT_CHILD. Nothing in this fragment clears the adult bit.
     */
    @OnCheckedChanged({R.id.cb_ihstb_with_baby, R.id.cb_ihstb_with_child})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_ihstb_with_baby:
                if (isChecked) {
                    passengerTypeVal |= 0x100;
                } else {
                    passengerTypeVal &= ~0x100;
                }
                break;
            case R.id.cb_ihstb_with_child:
                if (isChecked) {
                    passengerTypeVal |= 0x10;
                } else {
                    passengerTypeVal &= ~0x10;
                }
                break;
            default:
                break;
        }
        // A value that matches no case leaves the passenger type and the child-reserve row as they
        // were; only plain adult hides that row.
        switch (passengerTypeVal) {
            case 0x1: // 纯成人
                FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.ADULT);
                mLlChildReserve.setVisibility(View.GONE);
                break;
            case 0x10: // 纯儿童
                FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.CHILD);
                mLlChildReserve.setVisibility(View.VISIBLE);
                break;
            case 0x11: // 成人+儿童
                FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.ADULT_CHILD);
                mLlChildReserve.setVisibility(View.VISIBLE);
                break;
            case 0x101: // 成人+婴儿
                FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.ADULT_BABY);
                mLlChildReserve.setVisibility(View.VISIBLE);
                break;
            case 0x111: // 成人+婴儿+儿童
                FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.ADULT_CHILD_BABY);
                mLlChildReserve.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void openCityPicker(int requestCode) {
        // The picker's result comes back in onActivityResult with this request code.
        Intent intent = new Intent(getContext(), CityPickerActivity.class);
        startActivityForResult(intent, requestCode);
    }

    public void showTimeSelect() {
        // A new dialog is built on every tap and overwrites calendarDialog, so the delayed dismiss
        // targets the latest one.
        calendarDialog = new CalendarDialog(getActivity());
        calendarDialog.getWindow().setGravity(Gravity.BOTTOM);
        calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);
        calendarDialog.show();
        calendarDialog.setDefaultDate(selectedDate);
        calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
            @Override
            public void OnDialogCalendarListener(String Date) {
                // Stores the pick so that the next dialog opens on it, and writes the TextViews
                // directly; the view model's date value keeps its earlier value.
                selectedDate = Date;
                mTvFromDate.setText(Date);
                mTvFromWeek.setText(DateUtils.strToDate(Date));
                // Waits 500 ms before the handler dismisses the dialog.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
    }

    private void showBottomDialog() {
        List<DialogDataBean> beanList = new ArrayList<>();
        // The dialog rows are built in enum order from this array, and the click position indexes
        // back into the same array, so row n always maps to values[n].
        final OrderConstants.CabinClass[] values = OrderConstants.CabinClass.values();
        for (OrderConstants.CabinClass baggageType : values) {
            DialogDataBean dialogDataBean = new DialogDataBean(baggageType.getCode(), baggageType.getName());
            beanList.add(dialogDataBean);
        }
        final BottomAlertDialog dialog = new BottomAlertDialog(context, beanList, 1);
        dialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                cabinClass = values[position];
                mTvCabinClass.setText(cabinClass.getName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the city unchanged; otherwise the city
        // arrives as the serializable extra "picked_city", and the LiveData observers update the
        // label.
        if (requestCode == REQUEST_CODE_CITY_FROM && resultCode == Activity.RESULT_OK && data != null) {
            CityBean cityBean = (CityBean) data.getSerializableExtra("picked_city");
            FlightSearchLiveData.fromCityLive.setValue(cityBean);
        }
        if (requestCode == REQUEST_CODE_CITY_ARRIVE && resultCode == Activity.RESULT_OK && data != null) {
            CityBean cityBean = (CityBean) data.getSerializableExtra("picked_city");
            FlightSearchLiveData.arriveCityLive.setValue(cityBean);
        }
    }

    @Override
    protected FlightSearchViewModel initViewModel() {
        // Scoped to this fragment, so the view model and its date outlive configuration changes
        // while the fragment lives.
        return ViewModelProviders.of(this).get(FlightSearchViewModel.class);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_one_way;
    }

    @Override
    public int getStatusBarType() {
        return 1;
    }
}
