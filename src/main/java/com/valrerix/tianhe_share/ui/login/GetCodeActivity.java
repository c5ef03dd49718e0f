/*
 * First step of resetting a password: the user enters a phone number, requests an SMS code and
 * then types it in. The get-code button asks LoginViewModel to send the code and to start a
 * countdown. The countdown ticks and the send result arrive through LiveData observed in initView.
 * The next button checks that both fields are filled and passes them on to the password screen.
 */
package com.valrerix.tianhe_share.ui.login;

import android.os.Bundle;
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
import com.valrerix.tianhe_share.viewmodel.LoginViewModel;

public class GetCodeActivity extends BaseNetActivity<LoginViewModel> {

    /**
     * Length of the countdown started after each send request; the label shows each value as
     * seconds.
     */
    private static final int nextSmsTime = 60;

    @BindView(R.id.et_agc_phone)
    EditText mEtPhone;
    @BindView(R.id.et_agc_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.tv_agc_get_code)
    TextView mTvGetCode;
    @BindView(R.id.tv_agc_next)
    TextView mTvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        viewModel.getNextSmsTimeLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each tick rewrites the label; for example, a value of 59 shows 59秒后再次获取.
                mTvGetCode.setText(integer + "秒后再次获取");
            }
        });
        viewModel.getForgetPwdSmsLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (isOk(stringHttpDto)) {
                    showToast("发送成功");
                } else {
                    showToast(stringHttpDto.message);
                }
            }
        });
    }

    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only checks that both fields are non-blank, phone first; neither the number's format nor the
     * code itself is checked here.
     */
    private boolean isComplete() {
        String phone = mEtPhone.getText().toString();
        String smsCode = mEtSmsCode.getText().toString();
        if (StringUtils.isBlank(phone)) {
            showToast(R.string.warm_empty_phone);
            return false;
        }
        if (StringUtils.isBlank(smsCode)) {
            showToast(R.string.warm_empty_sms_code);
            return false;
        }
        return true;
    }

    @OnClick({R.id.tv_agc_get_code, R.id.tv_agc_next})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agc_next:
                if (isComplete()) {
                    String phone = mEtPhone.getText().toString();
                    String smsCode = mEtSmsCode.getText().toString();
                    // The untrimmed field text is passed on, so any spaces around the number reach
                    // the next screen.
                    ActivityUtils.toForgetActivity(context, phone, smsCode);
                }
                break;
            case R.id.tv_agc_get_code:
                String phone = mEtPhone.getText().toString();
                if (StringUtils.isNotBlank(phone)) {
                    // The countdown starts right after the request is made, without waiting for
                    // the send result observed above.
                    viewModel.sendForgetPwdSmsCode(phone);
                    viewModel.startNextSmsTime(nextSmsTime);
                } else {
                    showToast(R.string.warm_empty_phone);
                }
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_get_code;
    }
}
