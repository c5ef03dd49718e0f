/*
 * Fragment counterpart of the user-aware base activity. A non-blank token means logged in. A login
 * result with REQUEST_CODE_LOGIN either requests fresh user data and arms onLoginSuccess, or calls
 * onLoginFail. A LiveData observer forwards non-null users once login has succeeded. Unlike the
 * activity, it reloads the default user data on every onResume rather than once.
 */
package com.valrerix.tianhe_share.ui.base;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.StringUtils;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

/**
 * 基类
 */
public abstract  class BaseUserNetFragment<T extends BaseUserViewModel> extends BaseNetFragment<T> {

    /**
     * Kept within the lower 16 bits, which is all a fragment's request code may use.
     */
    protected static final int REQUEST_CODE_LOGIN = 0x95a2;
    private  boolean isChangeByLogin = false;

    //是否登录
    protected boolean isLogin(){
         return StringUtils.isNotBlank(THShareHelper.getInstance().getToken());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode==REQUEST_CODE_LOGIN){
            if (resultCode== Activity.RESULT_OK) {
                viewModel.requestUserData();
                isChangeByLogin = true;
            }else {
                onLoginFail();
            }
        }
    }

    @Override
    protected void onCreatedViewModel(T viewModel) {
        super.onCreatedViewModel(viewModel);
        // The observer is bound to the fragment's own lifecycle, not its view's, so it stays
        // registered until the fragment is destroyed.
        viewModel.getUserLive().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                //刷新用户数据
                if (userBean==null){
                    return;
                }

                if(isChangeByLogin){
                    onLoginSuccess(userBean);
                }
            }
        });

    }

    protected void onLoginFail() {
        ActivityUtils.toAppMainActivity(context,0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen refreshes user data;
        // onLoginSuccess still fires only after a successful login result has set isChangeByLogin.
        viewModel.getDefaultUserData();
    }

    protected void onLoginSuccess(UserBean bean) {

    }
}
