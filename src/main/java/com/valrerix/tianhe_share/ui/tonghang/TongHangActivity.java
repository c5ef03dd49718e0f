/*
 * Drives a screen that shows today's date and lists two data sets loaded through ThViewModel. It
 * lets the user pick origin and destination cities, a passenger count and a start date. onCreate
 * fills in the date and starts both fetches, builds the adapters and checkbox listeners, then
 * observes two LiveData streams that push successful responses into their adapters. City picks
 * come back through onActivityResult under request codes 11 and 12. The calendar dialog closes
 * through a Handler message once a date is chosen.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.adapter.ThpjListAdapter;
import com.valrerix.tianhe_share.adapter.itme.ThHomoJixingAdapter;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiListBean;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.view.WheelView;
import com.valrerix.tianhe_share.viewmodel.tonghang.ThViewModel;
import com.valrerix.tianhe_share.widget.BottomFullDialog;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.valrerix.tianhe_share.common.Constants;

import java.util.List;

public class TongHangActivity<T extends ViewModel> extends AppCompatActivity {

    @BindView(R.id.th_yiqipingji)
    RecyclerView th_rvv;
    @BindView(R.id.th_home_type_preview)
    RecyclerView th_home_type_preview;
    @BindView(R.id.th_yuyue)
    Button th_yuyue;
    @BindView(R.id.th_renshu)
    TextView th_renshu;
    @BindView(R.id.hp_home_baoji_cb)
    CheckBox hp_home_baoji_cb;
    @BindView(R.id.hp_home_pinji_cb)
    CheckBox hp_home_pinji_cb;
    @BindView(R.id.th_jieshu_shijian)
    TextView th_jieshu_shijian;
    @BindView(R.id.th_kaishi_shijian)
    TextView th_kaishi_shijian;
    @BindView(R.id.th_shifadi)
    TextView th_shifadi;
    @BindView(R.id.th_mudidi)
    TextView th_mudidi;
    @BindView(R.id.th_week)
    TextView th_week;
    public ThViewModel viewModel;
    ThHomoJixingAdapter thHomoJixingAdapter;
    /**
     * Created once in initView and reused for every date pick, so its window settings and listener
     * are applied again on each open.
     */
    CalendarDialog calendarDialog;
    /**
     * Last value chosen on the passenger wheel. It is kept across dialog openings and copied to
     * th_renshu only when onDefineClick fires.
     */
    String selectText;
    private boolean isDancheng = true;
    private boolean isFancheng = false;
    /**
     * isPinji and isBaoji are written only by the checkbox listeners and mirror which of the two
     * boxes was last turned on.
     */
    private boolean isPinji = false;
    private boolean isBaoji = false;
    ThpjListAdapter mPingjiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ThViewModel.class);
        setContentView(R.layout.tonghang_home);
        ButterKnife.bind(this);
        initData();
        initView();
        // initView must come first, since it creates both adapters that the observers registered
        // in lodeData write into. LiveData hands an already loaded value to a new observer, so
        // starting the requests earlier in initData loses nothing.
        lodeData();
    }

    private void initData() {

        String currentTime = DateUtils.getCurrentTime();
        // Takes characters 5–6 as the month and everything from index 8 on as the day, which fits
        // a yyyy-MM-dd string and yields MM月dd日. A string shorter than 8 characters would throw
        // StringIndexOutOfBoundsException.
        String m = currentTime.substring(5, 7);
        String s = currentTime.substring(8);
        String ri = m + "月" + s + "日";
        th_kaishi_shijian.setText(ri);
        th_week.setText(DateUtils.strToDate(currentTime));

        viewModel.getJingxingList();  //进行中的
        viewModel.getPingjiList();

    }

    private void lodeData() {

        viewModel.getRequestJiXingMoneyLive().observe(this, new Observer<JixingListbean>() {
            @Override
            public void onChanged(JixingListbean listbean) {
                // Any other code is ignored and the adapter keeps what it showed before.
                if (listbean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    List<JixingListbean.DataBean> data = listbean.getData();
                    thHomoJixingAdapter.setData(data);
                    thHomoJixingAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getPingjiListLive().observe(this, new Observer<PingjiListBean>() {
            @Override
            public void onChanged(PingjiListBean bean) {
                if (bean.getCode()==Constants.ResultCode.SUCCESS_STATUS.getCode()){
                    List<PingjiListBean.DataBean> data = bean.getData();
                    mPingjiAdapter.setDate(data);
                    mPingjiAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    private void initView() {

        calendarDialog = new CalendarDialog(this);
        // The box is checked before any listener is attached. No callback runs, so isPinji keeps
        // its initial false until the user changes a box.
        hp_home_pinji_cb.setChecked(true);
        setCheckBoxStatus();

        thHomoJixingAdapter = new ThHomoJixingAdapter(this);
        th_home_type_preview.setAdapter(thHomoJixingAdapter);

        LinearLayoutManager personTechLeveLinearLayoutManager = new LinearLayoutManager(this);
        personTechLeveLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        th_rvv.setLayoutManager(personTechLeveLinearLayoutManager);
        mPingjiAdapter = new ThpjListAdapter(this);
        th_rvv.setAdapter(mPingjiAdapter);


    }

    private void setCheckBoxStatus() {
        // Each listener forces the other box to the opposite state, so the pair acts like radio
        // buttons. Example: checking baoji unchecks pinji, whose listener then calls
        // baoji.setChecked(true). Baoji is already checked, so CompoundButton fires no event and
        // the chain stops, leaving isBaoji true.
        hp_home_pinji_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hp_home_baoji_cb.setChecked(false);
                    isPinji = true;

                } else {
                    hp_home_baoji_cb.setChecked(true);
                    isPinji = false;
                }
            }
        });
        hp_home_baoji_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    hp_home_pinji_cb.setChecked(false);
                    isBaoji = true;
                } else {
                    hp_home_pinji_cb.setChecked(true);
                    isBaoji = false;
                }

            }
        });

    }

    /**
     * Every listed id routes here. hp_home_my_yuyue and th_yuyue only show the
     * internal_measurement string as a toast.
     */
    @OnClick({R.id.hp_home_my_yuyue, R.id.th_yuyue, R.id.th_renshuxuanzhe, R.id.th_kaishi_shijian, R.id.th_shifadi, R.id.th_mudidi, R.id.th_back, R.id.to_jixing_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.th_back:
                ActivityUtils.toAppMainActivity(this, 0);
                break;
            case R.id.th_shifadi:
                // Request codes 11 and 12 tell onActivityResult which label receives the picked
                // city.
                openCityPicker(11);
                break;
            case R.id.th_mudidi:
                openCityPicker(12);
                break;
            case R.id.hp_home_my_yuyue:    //我的预约
                ToastUtils.showToast(this, this.getString(R.string.internal_measurement));
                break;
            case R.id.th_renshuxuanzhe:    //人数选择
                // The wheel listener only stores each selection. The label changes only when the
                // OnDefineClickListener below copies selectText into th_renshu.
                BottomFullDialog bottomFullDialog = new BottomFullDialog(this, new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        selectText = item;
                    }
                });
                bottomFullDialog.setOnDefineClickListener(new BottomFullDialog.OnDefineClickListener() {
                    @Override
                    public void onDefineClick(View v) {
                        th_renshu.setText(selectText);
                    }
                });
                bottomFullDialog.show();

                break;
            case R.id.th_yuyue:    //预约
                ToastUtils.showToast(this, this.getString(R.string.internal_measurement));
                break;
            case R.id.to_jixing_list:
                startActivity(new Intent(this, JixingActivity.class));
                break;
            case R.id.th_kaishi_shijian:
                // The dialog is anchored to the bottom with the calendardialog_style animation.
                // The listener below replaces any earlier one on every open.
                Window window = calendarDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.calendardialog_style);
                calendarDialog.show();
                calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
                    @Override
                    public void OnDialogCalendarListener(String endDate) {
                        Log.e("lkj", "-----------OnDialogCalendarListener  endDate=" + endDate);

                        // Same slicing as initData: month from characters 5–6, day from index 8
                        // onward.
                        String m = endDate.substring(5, 7);
                        String s = endDate.substring(8);
                        String ri = m + "月" + s + "日";
                        th_kaishi_shijian.setText(ri);

                        // Posting a message defers the dismiss until this callback has returned.
                        // The handler ignores msg.what and always dismisses calendarDialog.
                        handler.sendEmptyMessage(1);
                        th_week.setText(DateUtils.strToDate(endDate));

                    }
                });
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it handles messages on the main looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            calendarDialog.dismiss();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK and a non-null Intent. The picked_city extra is cast to
        // CityBean, and its getCitycname value goes to the origin label for code 11 or the
        // destination label for code 12.
        if (requestCode == 11 && resultCode == RESULT_OK && null != data) {
            CityBean cityBeans = (CityBean) data.getSerializableExtra("picked_city");
            th_shifadi.setText(cityBeans.getCitycname());
        }
        if (requestCode == 12 && resultCode == RESULT_OK && null != data) {
            CityBean cityBeans = (CityBean) data.getSerializableExtra("picked_city");
            th_mudidi.setText(cityBeans.getCitycname());
        }
    }

    /**
     * Starting for a result makes the picked city arrive in onActivityResult with this same
     * requestCode.
     */
    private void openCityPicker(int requestCode) {
        Intent intent = new Intent(this, CityPickerActivity.class);
        startActivityForResult(intent, requestCode);
    }
}
