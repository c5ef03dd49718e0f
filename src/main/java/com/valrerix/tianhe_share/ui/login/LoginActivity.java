/*
 * Login screen that signs in with a phone number and password in two requests: login returns a
 * token, and once the token is stored the view model fetches the user profile. The token observer
 * set in initView keeps the loading dialog open across both steps, and the profile observer in
 * onCreatedViewModel closes it, saves the user and then leaves the screen. The back, register,
 * forgot-password and protocol controls open other screens. mainIndex, read from the launching
 * intent, decides whether leaving goes to the main screen.
 */
package com.valrerix.tianhe_share.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.xinde.NewUserDto;
import com.valrerix.tianhe_share.bean.xinde.UserNewBean;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.base.BaseNetNoTitleActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.PhoneUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.LoginViewModel;

/**
 * 登录界面
 */
public class LoginActivity extends BaseNetNoTitleActivity<LoginViewModel> {

    /**
     * Intent extra key for mainIndex; a missing extra leaves it at -1.
     */
    public static final String KEY_TO_MAIN_INDEX = "mainIndex";
    /**
     * Because this field is static, every LoginActivity instance shares it and the last initData
     * call wins.
     */
    private static int mainIndex = -1;

    @BindView(R.id.iv_al_back)
    ImageView mIvBack;
    @BindView(R.id.tv_al_regist)
    TextView mTvRegist;
    @BindView(R.id.tv_al_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.et_al_phone)
    EditText mEtPhone;
    @BindView(R.id.et_al_pwd)
    EditText mEtPwd;
    @BindView(R.id.tv_al_login)
    TextView mTvLogin;
    @BindView(R.id.tv_al_protocol)
    TextView mTvProtocol;



    /**
     * Set in onCreate and cleared in onDestroy; because it is static, one destroyed instance
     * clears it even while another is still alive.
     */
    public static boolean isCall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCall = true;
        // clearUserInfo runs on every creation, before the user has entered anything.
        THShareHelper.getInstance().clearUserInfo();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }



    @Override
    protected LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    protected void initView() {
        viewModel.getTokenLive().observe(this, new Observer<StringHttpDto>() {
            @Override
            public void onChanged(StringHttpDto stringHttpDto) {
                if (isOk(stringHttpDto)) {
                    // On success the token is stored, RESULT_OK is reported to the caller and the
                    // profile is requested; the dialog stays up until the profile observer runs.
                    // If any of these steps throws, the dialog is closed and the server message is
                    // shown.
                    try {
                        THShareHelper.getInstance().setToken(stringHttpDto.getData());
                        setResult(RESULT_OK);
                        Log.e(TAG, "onChanged: -------LoginActivity.this.setResult(RESULT_OK);");
                        viewModel.getUserInfo();
                    } catch (Exception e) {
                        dismissLoadingDialog();
                        showToast(stringHttpDto.message);
                    }
                } else {
                    dismissLoadingDialog();
                    showToast(stringHttpDto.message);
                }


        }});
    }

    @Override
    protected void initData() {
        // Read on every initData; -1 means the caller gave no index.
        mainIndex = getIntent().getIntExtra(KEY_TO_MAIN_INDEX, -1);
    }

    @Override
    protected void onCreatedViewModel(LoginViewModel viewModel) {
        super.onCreatedViewModel(viewModel);
        viewModel.getUserLive().observe(this, new Observer<NewUserDto>() {
            @Override
            public void onChanged(NewUserDto newUserDto) {
                dismissLoadingDialog();
                if(isOk(newUserDto)){
                    UserNewBean data = newUserDto.getData();
                    // The profile fields are copied one by one into a UserBean, which is saved
                    // through THShareHelper and then published on UserLiveData.userLive for other
                    // observers.
                    UserBean userBean = new UserBean();
                    userBean.setId(data.getUserId());
                    userBean.setUserName(data.getUsername());
                    userBean.setAddress(data.getAddress());
                    userBean.setBanlance(data.getBanlance());
                    userBean.setCode(data.getIdCode());
                    userBean.setHeadImg(data.getHeadimg());
                    userBean.setIdcardStatus(data.getIdcardstatus());
                    userBean.setImgb(data.getImgb());
                    userBean.setImgz(data.getImgz());
                    userBean.setJgDeviceID(data.getJgdeviceid());
                    userBean.setUserGradeName(data.getUserGradeName());
                    userBean.setUserGradeId(data.getUserGradeId());
                    userBean.setType(data.getType());
                    userBean.setTime(data.getTime());
                    userBean.setNickName(data.getNickname());
                    userBean.setRemarks(data.getRemarks());
                    userBean.setRealName(data.getRealname());
                    userBean.setSex(data.getSex());
                    userBean.setIdcardStatus(data.getIdcardstatus());
                    userBean.setTel(data.getTel());
                    userBean.setCustomerNo(data.getCustomerNo());
                    userBean.setShStatus(data.getShStatus());
                    userBean.setCwType(data.getCwType());
                    THShareHelper.getInstance().setUserInfo(userBean);

                    UserLiveData.userLive.setValue(userBean);
                    // With an index of 0 or more, the main screen opens at 0; otherwise the screen
                    // finishes after 1000 ms through mHandler message 1.
                    if (mainIndex >= 0) {
                        ActivityUtils.toAppMainActivity(context, 0);
                    } else {
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    }

                }else {

                    showToast(newUserDto.message);
                }
            }
        });



    }

    /**
     * Created while the activity is constructed, so it uses that thread's looper; it reacts only
     * to what == 1, by finishing.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                finish();
            }
        }
    };


    @OnClick({R.id.iv_al_back, R.id.tv_al_regist, R.id.tv_al_forget_pwd, R.id.tv_al_login, R.id.tv_al_protocol})
    public void OnClick(View view) {
        // Each control is told apart by id. Back opens the main screen at 0 and finishes, and the
        // protocol control opens the agreement page in a web screen.
        switch (view.getId()) {
            case R.id.iv_al_back:
                ActivityUtils.toAppMainActivity(context, 0);
                finish();
                break;
            case R.id.tv_al_regist:
                ActivityUtils.to(context, RegisterActivity.class);
                break;
            case R.id.tv_al_forget_pwd:
                ActivityUtils.to(context, GetCodeActivity.class);
                break;
            case R.id.tv_al_login:
                login();
                break;
            case R.id.tv_al_protocol:
                ActivityUtils.toWebActivity(activity,"http://203.0.113.10/oph5/app/#/agreement?v1","服务协议");

                break;
        }
    }

    /**
     * The loading dialog is shown only after the local checks pass; the result arrives through the
     * token observer.
     */
    private void login() {//登录
        if (isComplete()) {
            String phone = mEtPhone.getText().toString();
            String pwd = mEtPwd.getText().toString();
            showLoadingDialog();
            viewModel.login(phone, pwd);
        }
    }

    /**
     * Stops at the first problem. For example, an empty phone shows warm_empty_phone and skips the
     * format check, while a well-formed number with a blank password shows warm_empty_pwd.
     */
    private boolean isComplete() {
        String phone = mEtPhone.getText().toString();
        String pwd = mEtPwd.getText().toString();
        if (StringUtils.isBlank(phone)) {
            showToast(R.string.warm_empty_phone);
            return false;
        }
        if (!PhoneUtils.isMobilePhone(phone)) {
            showToast(R.string.warm_bad_phone);
            return false;
        }
        if (StringUtils.isBlank(pwd)) {
            showToast(R.string.warm_empty_pwd);
            return false;
        }
        return true;
    }

    /**
     * Used for the back key: it cancels the result, finishes, and also opens the main screen at 0
     * whenever mainIndex is not -1.
     */
    private void close() {
        setResult(RESULT_CANCELED);
        finish();
        if (mainIndex != -1) {
            ActivityUtils.toAppMainActivity(context, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so close replaces the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isCall = false;
    }

}
