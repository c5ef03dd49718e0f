/*
 * Loads the first-level Keshi list for one yiyuanId over the network and publishes it. It also
 * republishes a caller-supplied second-level list without making any request.
 */
package com.valrerix.tianhe_share.viewmodel.yiyuan;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.jiankang.OneKeshiBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

import java.util.List;

public class KeshiViewModel extends BaseUserViewModel {

    private MutableLiveData<OneKeshiBean> oneKeshiListLive = new MutableLiveData<>();
    /**
     * Filled only by requestKeshiTwo, so it never reflects a network response directly.
     */
    private MutableLiveData<List<OneKeshiBean.DataBean>> twoKeshiListLive = new MutableLiveData<>();

    public MutableLiveData<OneKeshiBean> getOneKeshiListLive() {
        return oneKeshiListLive;
    }

    public MutableLiveData<List<OneKeshiBean.DataBean>> getTwoKeshiListLive() {
        return twoKeshiListLive;
    }

    /*一级科室列表*/
    public void requestKeshiOne(String yiyuanId) {
        RxManage.toHttpCallback(this, Api.getInstance().getKeshiOneList(yiyuanId), new HttpDefaultCallback<OneKeshiBean>() {
            @Override
            public void onSuccess(OneKeshiBean bean) {
                oneKeshiListLive.setValue(bean);
            }
        });
    }

    /*二级科室列表*/
    public void requestKeshiTwo(List<OneKeshiBean.DataBean> twolist) {
        // No copy or check is made: the same list reference, null included, reaches observers
        // synchronously, and this must be called on the main thread because setValue is used.
        twoKeshiListLive.setValue(twolist);
    }

}
