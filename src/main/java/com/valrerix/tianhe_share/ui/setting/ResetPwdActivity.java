/*
 * Lets a signed-in user change their password. reset() checks the three password fields,
 * resetPwd() checks the network and passes the request to the view model, and the observer
 * registered in onCreatedViewModel handles the result. On success it clears the stored user,
 * empties the live user state, opens the login screen and closes this one; on failure it shows the
 * server's message. The loading dialog is shown before each request and dismissed on every
 * outcome.
 */
package com.valrerix.tianhe_share.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.base.BaseUserNetActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.IsNetWorkUtils;
import com.valrerix.tianhe_share.utils.ToastUtils;
import com.valrerix.tianhe_share.viewmodel.UserUpdateViewModel;

public class ResetPwdActivity extends BaseUserNetActivity<UserUpdateViewModel> {


    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_ar_pwd_sure)
    EditText mEtPwdSure;
    @BindView(R.id.tv_finish)
    TextView mTvFinish;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("重置密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Puts the cursor after any prefilled text; an empty field gives length 0, which leaves
        // the cursor at the start.
        mEtOldPwd.setSelection(mEtOldPwd.getText().length());
        mEtNewPwd.setSelection(mEtNewPwd.getText().length());
        mEtPwdSure.setSelection(mEtPwdSure.getText().length());
    }

    @Override
    protected UserUpdateViewModel initViewModel() {
        return ViewModelProviders.of(this).get(UserUpdateViewModel.class);
    }


    @Override
    protected void onCreatedViewModel(UserUpdateViewModel viewModel) {
        super.onCreatedViewModel(viewModel);

        UserUpdateViewModel updateViewModel = viewModel;
        // The observer is tied to this activity's lifecycle, so it only receives results while the
        // screen is active.
        updateViewModel.getUpdatePwdLive().observe(this, new Observer<BaseHttpDto>() {
            @Override
            public void onChanged(BaseHttpDto dto) {
                // Dismissed before branching so the dialog closes on both success and failure.
                dismissLoadingDialog();
                if (isOk(dto)){
                    ToastUtils.showToast(ResetPwdActivity.this,"密码重置成功.");
                    // Order matters: the stored user is cleared and the live user set to null
                    // before the login page opens, and finish() then takes this screen off the
                    // back stack.
                    THShareHelper.getInstance().clearUserInfo();
                    //置空状态
                    UserLiveData.userLive.setValue(null);
                    //跳转到登录页
                    ActivityUtils.toLoginActivity(context, 0);
                    finish();
                }else {
                    showToast(dto.message);
                }
            }
        });

    }


    @OnClick({R.id.tv_finish})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_finish:
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * Each check stops at the first failure with its own toast. Input is trimmed, so a field of
     * only spaces counts as empty, and "abc" matches a confirmation of "abc ".
     */
    private void reset(){
        String oldPwd = mEtOldPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)){
            ToastUtils.showToast(this,"请输入旧密码");
            return;
        }
        String newPwd = mEtNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)){
            ToastUtils.showToast(this,"请输入新密码");
            return;
        }
        String cNewPwd = mEtPwdSure.getText().toString().trim();
        if (TextUtils.isEmpty(cNewPwd)) {
            ToastUtils.showToast(this,"请再次输入新密码");
            return;
        }
        if (!newPwd.equals(cNewPwd)){
            ToastUtils.showToast(this,"两次输入密码不一致");
            return;
        }

        // The new password is passed again as the confirmation because the check above has already
        // made both equal.
        resetPwd(oldPwd,newPwd,newPwd);
    }


    private void resetPwd(String oldPwd, String newPwd, String cNewPwd) {
        // The dialog is shown before the connectivity check, so the offline branch must dismiss it
        // itself.
        showLoadingDialog("加载中...");
        if (IsNetWorkUtils.isConnected(this)) {
            viewModel.updatePwd(oldPwd,newPwd,cNewPwd);
        } else {
            dismissLoadingDialog();
            ToastUtils.showToast(this, "请检查手机是否开启网络");
        }

    }

}
