/*
 * Final step of resetting a password: it receives a phone number and an SMS code from the previous
 * screen, reads two password entries and asks LoginViewModel to reset the password. initData pulls
 * the extras, and the finish button runs the local checks in forget. The result comes back through
 * the forgetPwd LiveData observed in onCreatedViewModel, which hides the loading dialog and then
 * either returns to login or shows the server message.
 */
package com.valrerix.tianhe_share.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.ui.base.BaseNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.IsNetWorkUtils;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.LoginViewModel;

public class ForgetActivity extends BaseNetActivity<LoginViewModel> {

    /**
     * Intent extra keys read by initData; phoneNum or smsCode stays null if its key is absent.
     */
    public static final String KEY_PHONE_NUMBER = "phoneNum";
    public static final String KEY_SMS = "sms";

    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd_sure)
    EditText mEtPwdSure;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    private String phoneNum;
    private String smsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("修改密码");
    }

    @Override
    protected void initData() {
        phoneNum = getIntent().getStringExtra(KEY_PHONE_NUMBER);
        smsCode = getIntent().getStringExtra(KEY_SMS);
        // Places each cursor after any text already in the field.
        mEtPwd.setSelection(mEtPwd.getText().toString().length());
        mEtPwdSure.setSelection(mEtPwdSure.getText().toString().length());
    }

    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreatedViewModel(LoginViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getForgetPwdLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto baseHttpDto) {
                dismissLoadingDialog();
                // On success the user is sent to the login screen with 0, and this screen is
                // finished so that back does not return to it.
                if (isOk(baseHttpDto)) {
                    ToastUtils.showToast(ForgetActivity.this,"重设密码成功");
                    ActivityUtils.toLoginActivity(context, 0);
                    finish();
                } else {
                    showToast(baseHttpDto.message);
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forget;
    }

    @OnClick(R.id.tv_finish)
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_finish) {
            forget();
        }
    }

    private void forget() {
        // Checks run in order and stop at the first failure; a missing phone number is only
        // logged, since the user cannot type it on this screen.
        if (TextUtils.isEmpty(phoneNum)) {
            Log.v(TAG,"手机号为空");
            return;
        }
        if (!PhoneUtils.isMobilePhone(phoneNum)) {
            ToastUtils.showToast(this,"请输入正确的手机号");
            return;
        }
        String pwd = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this,"请输入密码");
            return;
        }
        String pwdSure = mEtPwdSure.getText().toString().trim();
        if (TextUtils.isEmpty(pwdSure)) {
            ToastUtils.showToast(this,"请再次输入密码");
            return;
        }
        // The request is sent only when IsNetWorkUtils reports a connection; both trimmed entries
        // go to forgetPwd as typed, together with the code from the previous screen.
        if (IsNetWorkUtils.isConnected(this)){
            showLoadingDialog("加载中...");
            viewModel.forgetPwd(phoneNum,pwd,pwdSure,smsCode);
        } else {
            ToastUtils.showToast(this, "请检查手机是否开启网络");
        }
    }
}
