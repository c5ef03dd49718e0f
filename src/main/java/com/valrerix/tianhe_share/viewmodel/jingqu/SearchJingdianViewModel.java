/*
 * Runs a fuzzy keyword search for scenic spots and publishes each successful result list to one
 * LiveData that the search screen observes.
 */
package com.valrerix.tianhe_share.viewmodel.jingqu;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.jingqu.JingdianListBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class SearchJingdianViewModel extends BaseUserViewModel {

    private MutableLiveData<JingdianListBean> jingdainListLive = new MutableLiveData<>();

    public MutableLiveData<JingdianListBean> getJingdainListLive() {
        return jingdainListLive;
    }

    /**
     * 模糊搜索景区
     * @param keywords 关键字
     */
    public void requestSearchJingdianInfo(String keywords){
        RxManage.toHttpCallback(this, Api.getInstance().getJingquDidainSouJingdianInfo(keywords), new HttpDefaultCallback<JingdianListBean>() {

            @Override
            public void onSuccess(JingdianListBean bean) {
                // Each result replaces the previous one. If several searches overlap, the response
                // that arrives last wins, whichever keywords it was for.
                jingdainListLive.setValue(bean);
            }
        });
    }
}
