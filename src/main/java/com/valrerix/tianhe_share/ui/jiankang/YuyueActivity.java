/*
 * Runs the appointment-booking screen, which shows the chosen hospital, department and doctor with
 * the signed-in user's name, ID code and phone, and lets the user pick the department, doctor and
 * time. onCreate binds the views and listeners, then initData fills the form from launch extras
 * and initView fills it from THShareHelper's user info. The department is picked in KeshiActivity
 * under request code 11, which sets departmentId. The doctor picker, DoctorActivity under code 12,
 * opens only once departmentId is set. A calendar dialog picks the time and is closed through the
 * handler shortly after a date is chosen.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.bean.jiankang.OneKeshiBean;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.utils.GlideUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.widget.CalendarDialog;

public class YuyueActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView yiyuan_back;
    RelativeLayout huahao_shijian, doctor_rl, keshi_rl;
    Button queren_yuyue;
    /**
     * departmentId stays null until KeshiActivity returns a department; initData never sets it, so
     * a department name passed at launch does not by itself enable the doctor picker.
     */
    String departmentId, departmentName, hospiatalId;
    /**
     * Read from the "yiyuan" extra; it supplies the header fields and the hospitalId sent to the
     * pickers.
     */
    YiyuanListBean.DataBean yiyuanInfo;
    OneKeshiBean.DataBean keshiInfo;
    @BindView(R.id.yy_keshixuanze)
    TextView yy_keshixuanze;
    @BindView(R.id.yy_yisheng_name)
    TextView yy_yisheng_name;
    @BindView(R.id.yuyue_yiyuan_icon)
    ImageView yuyue_yiyuan_icon;
    @BindView(R.id.yy_yiyuanmingzi)
    TextView yy_yiyuanmingzi;
    @BindView(R.id.yy_dengji)
    TextView yy_dengji;
    @BindView(R.id.yy_dizhi)
    TextView yy_dizhi;
    @BindView(R.id.yy_mingzi)
    TextView yy_mingzi;
    @BindView(R.id.yy_shenfenzhenghao)
    TextView yy_shenfenzhenghao;
    @BindView(R.id.yy_lianxidianhua)
    TextView yy_lianxidianhua;
    @BindView(R.id.yy_lianxidianhua_et)
    TextView yy_lianxidianhua_et;
    /**
     * Created once in initView and shown again on each tap of the time row.
     */
    CalendarDialog calendarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuyue);
        ButterKnife.bind(this);
        yiyuan_back = findViewById(R.id.yiyuan_back);
        yiyuan_back.setOnClickListener(this);
        huahao_shijian = findViewById(R.id.huahao_shijian);
        huahao_shijian.setOnClickListener(this);
        doctor_rl = findViewById(R.id.doctor_rl);
        doctor_rl.setOnClickListener(this);
        keshi_rl = findViewById(R.id.keshi_rl);
        keshi_rl.setOnClickListener(this);
        queren_yuyue = queren_yuyue = findViewById(R.id.queren_yuyue);
        queren_yuyue.setOnClickListener(this);
        initData();
        // initData runs before initView, and both run after ButterKnife.bind, because both write
        // into bound views.
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        hospiatalId = intent.getStringExtra("hospiatalId");
        keshiInfo = (OneKeshiBean.DataBean) intent.getSerializableExtra("keshiInfo");
        if (keshiInfo != null) {
            yy_keshixuanze.setText(keshiInfo.getName());
        }
        YishengBean.DataBean yisheng = (YishengBean.DataBean) intent.getSerializableExtra("yisheng");
        if (yisheng != null) {
            yy_yisheng_name.setText(yisheng.getName());
        }
        yiyuanInfo = (YiyuanListBean.DataBean) intent.getSerializableExtra("yiyuan");
        if (yiyuanInfo != null) {
            GlideUtils.load(this, yiyuanInfo.getImagepath(), yuyue_yiyuan_icon);
            yy_yiyuanmingzi.setText(yiyuanInfo.getName());
            yy_dengji.setText(yiyuanInfo.getGrade());
            yy_dizhi.setText(yiyuanInfo.getAddress());
        }
        // This is read after keshiInfo, so when both are present the departmentName extra wins: a
        // keshiInfo name "Cardiology" with departmentName "Surgery" leaves "Surgery" shown.
        departmentName = intent.getStringExtra("departmentName");
        // A department name passed in is shown in the department field.
        if (departmentName != null && !departmentName.isEmpty()) {
            yy_keshixuanze.setText(departmentName);
        }
    }

    /**
     * The handler is created with the main thread's looper when the activity is built; any
     * message, whatever its what value, dismisses the calendar dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            calendarDialog.dismiss();
        }
    };

    private void initView() {
        calendarDialog = new CalendarDialog(this);
        // Requires THShareHelper to hold user info for the signed-in user; a null user info would
        // throw NullPointerException here.
        yy_mingzi.setText(THShareHelper.getInstance().getUserInfo().getRealName());
        yy_shenfenzhenghao.setText(THShareHelper.getInstance().getUserInfo().getCode());
        yy_lianxidianhua.setText(THShareHelper.getInstance().getUserInfo().getTel());
        yy_lianxidianhua_et.setText(THShareHelper.getInstance().getUserInfo().getTel());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yiyuan_back:
                finish();
                break;
            case R.id.huahao_shijian:
                // Gravity and the window animation are set before show, so the dialog opens at the
                // bottom with the calendardialog_style animation.
                calendarDialog.getWindow().setGravity(Gravity.BOTTOM);//底部显示
                calendarDialog.getWindow().setWindowAnimations(R.style.calendardialog_style);
                calendarDialog.show();
                calendarDialog.setOnDialogCalendarListener(new CalendarDialog.OnDialogCalendarListener() {
                    @Override
                    public void OnDialogCalendarListener(String endDate) {
                        Log.e("lkj", "-----------OnDialogCalendarListener  endDate=" + endDate);
                        // The picked date is only logged; the dialog is dismissed 500 ms later
                        // through the handler.
                        handler.sendEmptyMessageDelayed(1, 500);
                    }
                });
                break;
            case R.id.doctor_rl:
                // Both null and empty values block the doctor picker; the department text
                // currently shown is passed along with both ids.
                if (departmentId != null && !departmentId.isEmpty()) {
                    Intent intent = new Intent(this, DoctorActivity.class);
                    intent.putExtra("departmentId", departmentId);
                    intent.putExtra("hospitalId", yiyuanInfo.getHospitalId());
                    intent.putExtra("departmentName", yy_keshixuanze.getText().toString());
                    startActivityForResult(intent, 12);
                } else {
                    ToastUtils.showToast(this, "请先选择科室");
                }
                break;

            case R.id.keshi_rl:
                Intent intent = new Intent(this, KeshiActivity.class);
                // Falls back to the "hospiatalId" extra without "yiyuan"; request code 11 expects RESULT_OK.
                if (yiyuanInfo != null) {
                    intent.putExtra("hospitalId", yiyuanInfo.getHospitalId());
                } else {
                    intent.putExtra("hospitalId", hospiatalId);
                }
                startActivityForResult(intent, 11);
                break;
            case R.id.queren_yuyue:
                ToastUtils.showToast(this, getString(R.string.internal_measurement));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK with data is accepted from the department picker; a cancelled pick leaves
        // departmentId and the shown name unchanged.
        if (requestCode == 11 && resultCode == RESULT_OK && data != null) {
            departmentId = data.getStringExtra("departmentId");
            String departmentName = data.getStringExtra("departmentName");
            yy_keshixuanze.setText(departmentName);
        }
        // DoctorActivity must reply with result code 99, not RESULT_OK, for the chosen doctor to
        // be shown, and the "yisheng" extra must be present whenever data is.
        if (requestCode == 12 && resultCode == 99 && data != null) {
            YishengBean.DataBean yiyuan = (YishengBean.DataBean) data.getSerializableExtra("yisheng");
            yy_yisheng_name.setText(yiyuan.getName());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending dismiss message, so a delayed message cannot reach the dialog after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
