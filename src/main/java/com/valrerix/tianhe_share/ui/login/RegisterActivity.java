/*
 * Registration screen: the user enters phone, password, confirmation and SMS code, and taps drive
 * RegisterViewModel requests whose results return through three LiveData streams observed in
 * initView. Asking for a code sends the SMS request and starts a countdown together; the countdown
 * stream keeps the get-code view unclickable and shows the remaining seconds until it reaches 0.
 * Submitting checks that no field is blank, calls register and shows a loading dialog, which the
 * register observer dismisses; on success it opens the login screen and finishes this one.
 */
package com.valrerix.tianhe_share.ui.login;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.RegisterViewModel;

public class RegisterActivity extends BaseNetActivity<RegisterViewModel> {

    //下一次发送短信的时间
    private static final int nextSmsCodeTime = 60;

    /**
     * Bound by RegisterActivity_ViewBinding, which also sends taps on this view and the finish
     * view to onClick.
     */
    @BindView(R.id.tv_ar_get_code)
    TextView mTvCode;
    @BindView(R.id.et_ar_sms_code)
    EditText mEtCode;
    @BindView(R.id.et_ar_phone)
    EditText mEtPhone;
    @BindView(R.id.et_ar_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_ar_pwd_sure)
    EditText mEtPwdSure;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //viewModel相关的监听
        viewModel.getNextSmsTimeLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer time) {
                // Example: a value of 42 shows "42后再次获取" and blocks clicks; 0 restores the
                // original label and makes the view clickable again.
                if (time == 0) {
                    mTvCode.setText(R.string.get_sms_code);
                    mTvCode.setClickable(true);
                } else {
                    mTvCode.setText(time + "后再次获取");
                    mTvCode.setClickable(false);
                }
            }
        });
        viewModel.getSmsLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto dto) {
                // A failed send shows the server's message; the countdown started at request time
                // is not cancelled here.
                if (isOk(dto)) {
                    showToast("发送成功");
                } else {
                    showToast(dto.message);
                }
            }
        });
        viewModel.getRegisterLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto dto) {
                // The dialog opened on submit is closed for both success and failure before the
                // result is shown.
                dismissLoadingDialog();
                if (isOk(dto)) {
                    showToast("注册成功");
                    // On success the login screen opens and this activity finishes, so back does
                    // not return to the form.
                    ActivityUtils.toLoginActivity(context, 0);
                    finish();
                } else {
                    showToast(dto.message);
                }
            }
        });
    }

    @Override
    protected RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterViewModel.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.tv_ar_get_code, R.id.tv_ar_finish})
    void onClick(View v) {
        // Read once before the switch, so both branches use the same phone text.
        String phone = mEtPhone.getText().toString();
        switch (v.getId()) {
            // The code is requested only for a non-blank phone; otherwise only the empty-phone
            // warning is shown and no countdown starts.
            case R.id.tv_ar_get_code:
                //发送短信
                if (StringUtils.isNotBlank(phone)) {
                    //发送短信的网络请求
                    viewModel.sendRegisterSmsCode(phone);
                    //再次发送短信前的倒计时
                    viewModel.startNextSmsTime(nextSmsCodeTime);
                } else {
                    showToast(R.string.warm_empty_phone);
                }
                break;
            // isComplete shows its own warning on failure, so nothing else happens here when it
            // returns false.
            case R.id.tv_ar_finish:
                if (isComplete()) {
                    showToast("开始注册");
                    String pwd = mEtPwd.getText().toString();
                    String pwdSure = mEtPwdSure.getText().toString();
                    String code = mEtCode.getText().toString();
                    Log.e(TAG, "onClick: " + phone);
                    //网络请求注册的方法
                    viewModel.register(phone, pwd, pwdSure, code);
                    // The loading dialog stays until the register observer receives a result.
                    showLoadingDialog();
                }
                break;
        }
    }

    /**
     * Checks phone, password, confirmation and code in that order and stops at the first blank
     * one, so a tap shows at most one warning; it returns true only when all four are non-blank.
     */
    private boolean isComplete() {
        String phone = mEtPhone.getText().toString();
        if (StringUtils.isBlank(phone)) {
            showToast(R.string.warm_empty_phone);
            return false;
        }
        String pwd = mEtPwd.getText().toString();
        if (StringUtils.isBlank(pwd)) {
            showToast(R.string.warm_empty_pwd);
            return false;
        }
        String pwdSure = mEtPwdSure.getText().toString();
        if (StringUtils.isBlank(pwdSure)) {
            showToast(R.string.warm_not_equal_pwd);
            return false;
        }
        String code = mEtCode.getText().toString();
        if (StringUtils.isBlank(code)) {
            showToast(R.string.warm_bad_sms_code);
            return false;
        }
        return true;
    }


}
