/*
 * Performs user account updates: changing the password, uploading an image, setting one profile
 * field and cancelling the account. Each method issues one request via RxManage.toHttpCallback
 * and, on success, puts the server response in the LiveData dedicated to that action, so screens
 * observe only the result they triggered. Failures leave the LiveData untouched.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.HttpHelper;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

import java.io.File;

import okhttp3.MultipartBody;

/***
 * 用户信息的操作ViewModel
 */
public class UserUpdateViewModel extends BaseUserViewModel {
    /**
     * 修改密码操作
     */
    private MutableLiveData<BaseHttpDto> updatePwdLive = new MutableLiveData<>();
    /**
     * 修改用户信息
     */
    private MutableLiveData<BaseHttpDto> updateUserInfoLive = new MutableLiveData<>();
    /**
     * uploadImgLive and updateUserInfoLive are exposed as read-only LiveData, unlike the password
     * and cancel streams, whose getters hand out the MutableLiveData.
     */
    private MutableLiveData<StringHttpDto> uploadImgLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> cancelUserInfoLive = new MutableLiveData<>();

    public MutableLiveData<BaseHttpDto> getUpdatePwdLive() {
        return updatePwdLive;
    }


    public MutableLiveData<StringHttpDto> getCancelUserInfoLive() {
        return cancelUserInfoLive;
    }

    /**
     * 修改密码请求
     *
     * @param oldPwd     旧密码
     * @param newPwd     新密码
     * @param confirmPwd 确认密码
     */
    public void updatePwd(String oldPwd, String newPwd, String confirmPwd) {
        // All three password strings are passed to the Api unchanged; no local check that newPwd
        // equals confirmPwd is made here.
        RxManage.toHttpCallback(this, Api.getInstance().updatePwd(oldPwd, newPwd, confirmPwd), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto baseHttpBean) {
                updatePwdLive.setValue(baseHttpBean);
            }
        });
    }

    public void uploadImg(File file) {
        // HttpHelper wraps the file into a multipart part before the upload call, and the returned
        // StringHttpDto is stored as received.
        MultipartBody.Part part = HttpHelper.createMultipartBody(file);
        RxManage.toHttpCallback(this, Api.getInstance().uploadFile(part), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto bean) {
                uploadImgLive.setValue(bean);
            }
        });
    }

    /**
     * Sends a single key/value pair per call, so changing several fields takes one request each,
     * and each success overwrites the previous value in updateUserInfoLive.
     */
    public void updateUserInfo(final String key, final String value) {
        RxManage.toHttpCallback(this, Api.getInstance().updateInfo(key, value), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto baseHttpBean) {
                updateUserInfoLive.setValue(baseHttpBean);
            }
        });
    }

    public void cancelUserInfo() {
        // The user id comes from the inherited current-user LiveData, so a user must be loaded or
        // this throws a NullPointerException.
        String userId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().cancellationInfo(userId), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto baseHttpBean) {
                cancelUserInfoLive.setValue(baseHttpBean);
            }
        });
    }

    public LiveData<StringHttpDto> getUploadImgLive() {
        return uploadImgLive;
    }

    public LiveData<BaseHttpDto> getUpdateUserInfoLive() {
        return updateUserInfoLive;
    }
}
