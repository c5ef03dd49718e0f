/*
 * Loads the details of one Yiyuan entry by id and publishes them through a LiveData that observers
 * read from getYiYuanDetailsLive.
 */
package com.valrerix.tianhe_share.viewmodel.yiyuan;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.YiyuanDetailsBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class YiyuanDetailsViewModel extends BaseUserViewModel {
    private MutableLiveData<YiyuanDetailsBean> yiYuanDetailsLive = new MutableLiveData<>();

    public MutableLiveData<YiyuanDetailsBean> getYiYuanDetailsLive() {
        return yiYuanDetailsLive;
    }

    /**
     * Later responses go to the new LiveData, so observers still attached to the replaced instance
     * stop receiving them.
     */
    public void setYiYuanDetailsLive(MutableLiveData<YiyuanDetailsBean> yiYuanDetailsLive) {
        this.yiYuanDetailsLive = yiYuanDetailsLive;
    }

    /**
     * onSuccess writes into whichever LiveData the field holds when the response arrives, not the
     * one present when the request started.
     */
    public void requestYiyuanDetailsList(String id) {
        RxManage.toHttpCallback(this, Api.getInstance().getYiyuanDetails(id), new HttpDefaultCallback<YiyuanDetailsBean>() {
            @Override
            public void onSuccess(YiyuanDetailsBean bean) {
                yiYuanDetailsLive.setValue(bean);
            }
        });
    }
}
