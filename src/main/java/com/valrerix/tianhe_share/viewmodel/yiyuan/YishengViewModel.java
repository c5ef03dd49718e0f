/*
 * Requests the Yisheng list filtered by both a yiyuanId and a keshiId, and publishes the response
 * through one LiveData that screens read via getYiDoctorListLive.
 */
package com.valrerix.tianhe_share.viewmodel.yiyuan;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class YishengViewModel extends BaseUserViewModel {

    private MutableLiveData<YishengBean> yiDoctorListLive = new MutableLiveData<>();

    public MutableLiveData<YishengBean> getYiDoctorListLive() {
        return yiDoctorListLive;
    }

    /**
     * Both ids are passed straight to the Api in this order, and each response overwrites the
     * previous result.
     */
    public void requestDoctorList(String yiyuanId, String keshiId) {
        RxManage.toHttpCallback(this, Api.getInstance().getYishengList(yiyuanId, keshiId), new HttpDefaultCallback<YishengBean>() {
            @Override
            public void onSuccess(YishengBean bean) {
                yiDoctorListLive.setValue(bean);
            }
        });
    }
}
