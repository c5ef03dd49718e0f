/*
 * Booking form screen whose layout has name, phone, email and remark fields plus a checkbox, all
 * bound by ButterKnife in onCreate. onClick closes the screen, hands navigation to
 * ActivityUtils.toHpMyYuedingActivity, or, for yuding_baoji, shows the internal_measurement toast
 * without reading the form.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;

//机票预定
public class HpyudingActivity extends AppCompatActivity {
    private RelativeLayout viewById;

    @BindView(R.id.ht_yuyue_name)
    EditText ht_yuyue_name;
    @BindView(R.id.hpyd_phone)
    EditText hpyd_phone;
    @BindView(R.id.hpyd_email)
    EditText hpyd_email;
    @BindView(R.id.hpyd_remark)
    EditText hpyd_remark;

    String name;
    String phone;
    String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.th_yuidng);
        // Binding must follow setContentView, since ButterKnife looks the fields up in the layout
        // inflated there.
        ButterKnife.bind(this);
    }

    /**
     * 检测输入信息
     */
    private boolean checkSubInfo(){
        name = ht_yuyue_name.getText().toString();
        phone = hpyd_phone.getText().toString();
        email = hpyd_email.getText().toString();
        if(StringUtils.isBlank(name)&&StringUtils.isBlank(phone)&&StringUtils.isBlank(email)){
            return false;
        }else
        {
            return true;
        }
    }
    @BindView(R.id.th_yuding_cb)
    CheckBox th_yd_cb;

    /**
     * Only these three ids are wired to this method, and each one runs a single case of the
     * switch.
     */
    @OnClick({ R.id.th_my_yuding_back,R.id.hpyd_My_reserve, R.id.yuding_baoji})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.th_my_yuding_back:
                finish();
                break;
            // The braces only mark a block; the break after them still ends the case.
            case R.id.hpyd_My_reserve: {
                ActivityUtils.toHpMyYuedingActivity(this);
            }
            break;
            // Submitting never reads the form fields or the checkbox; it only shows a toast.
            case R.id.yuding_baoji: {
                    ToastUtils.showToast(this, getString(R.string.internal_measurement));
            }
            break;
        }
    }

}
