/*
 * Holds the LiveData a real-name verification screen observes. One receives the result of
 * submitting identity and bank details, and one each receives the reply for the front and back
 * identity photos. Each request method passes a call from the Api or CustomApi singleton to
 * RxManage.toHttpCallback, with this ViewModel as owner. The callback then posts the reply into
 * the matching LiveData with setValue. The current user and its refresh come from
 * BaseUserViewModel.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.HttpHelper;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpCallbackListener;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

import java.io.File;

/**
 * <p>
 * func:实名认证 ViewModel
 */
public class BankcardViewModel extends BaseUserViewModel {

    /**
     * Receives either the server's reply or, when the request fails, a BaseHttpDto built from a
     * fixed network-error message, so observers get a value in both cases.
     */
    private MutableLiveData<BaseHttpDto> certificationLive = new MutableLiveData<>();
    /**
     * Upload replies are split by tag: tag 1 posts here, tag 2 posts to uploadImgbLive.
     */
    private MutableLiveData<StringHttpDto> uploadImgzLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> uploadImgbLive = new MutableLiveData<>();

    public MutableLiveData<BaseHttpDto> getCertificationLive() {
        return certificationLive;
    }

    public MutableLiveData<StringHttpDto> getUploadImgzLive() {
        return uploadImgzLive;
    }

    public MutableLiveData<StringHttpDto> getUploadImgbLive() {
        return uploadImgbLive;
    }

    /**
     * 发送实名认证信息
     *
     * @param realName   真实姓名
     * @param sex        性别
     * @param code       身份证号
     * @param address    地址
     * @param backCardno
     * @param openBankNo
     */
    public void sendCertificationInfo(final String realName, final int sex, final String code, final String address
            , final String backCardno, String openBankNo) {
        // Uses HttpCallbackListener and implements onFailure itself, so a failed submission still
        // posts a value. All six arguments are forwarded to Api.certification unchanged.
        RxManage.toHttpCallback(BankcardViewModel.this,
                Api.getInstance().certification(realName, sex, code, address,
                        backCardno, openBankNo)
                , new HttpCallbackListener<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto object) {
                        certificationLive.setValue(object);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        certificationLive.setValue(new BaseHttpDto("网络异常，请稍后再试"));
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param file
     * @param tag  1.正面      2.背面
     */
    public void uploadPic(File file, final int tag) {
        // HttpHelper wraps the file into a multipart body before CustomApi uploads it. Only
        // onSuccess is overridden, so after a failed upload neither photo LiveData changes. A tag
        // other than 1 or 2, for example 3, still uploads the file but posts the reply nowhere.
        RxManage.toHttpCallback(BankcardViewModel.this,
                CustomApi.getInstance().uploadFile(HttpHelper.createMultipartBody(file)),
                new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto object) {
                        if (tag == 1) {
                            uploadImgzLive.setValue(object);
                        } else if (tag == 2) {
                            uploadImgbLive.setValue(object);
                        }
                    }
                });
    }
}
