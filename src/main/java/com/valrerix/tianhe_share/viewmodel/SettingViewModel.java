/*
 * Runs the logout request. It reads the push id from THShareHelper, sends it with CustomApi.logout
 * through RxManage, and on success stores the response in logoutTagLive for the screen to observe.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class SettingViewModel extends BaseUserViewModel {
    private MutableLiveData<BaseHttpDto> logoutTagLive = new MutableLiveData<>();

    public MutableLiveData<BaseHttpDto> getLogoutTagLive() {
        return logoutTagLive;
    }

    /**
     * 退出登录，携带极光推送ID
     */
    public void logout() {
        // The id is read each time logout() is called, so the value current at that moment is the
        // one sent.
        final String jPushId = THShareHelper.getInstance().getJPushId();
        RxManage.toHttpCallback(this, CustomApi.getInstance().logout(jPushId), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto bean) {
                logoutTagLive.setValue(bean);
            }
        });
    }

}
