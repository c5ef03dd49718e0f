/*
 * Fetches the full Yiyuan list with no parameters and publishes it through a single LiveData that
 * screens observe.
 */
package com.valrerix.tianhe_share.viewmodel.yiyuan;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class YiyuanViewModel extends BaseUserViewModel {
    private MutableLiveData<YiyuanListBean> yiYuanListLive = new MutableLiveData<>();

    public MutableLiveData<YiyuanListBean> getYiYuanListLive() {
        return yiYuanListLive;
    }

    /**
     * Observers must attach to the LiveData held after this call; those on the replaced instance
     * no longer receive responses.
     */
    public void setYiYuanListLive(MutableLiveData<YiyuanListBean> yiYuanListLive) {
        this.yiYuanListLive = yiYuanListLive;
    }

    /**
     * The callback reads the field only when the response arrives, so a setter call made while a
     * request is in flight redirects that result.
     */
    public void requestYiyuanList() {
        RxManage.toHttpCallback(this, Api.getInstance().getYiyuanList(), new HttpDefaultCallback<YiyuanListBean>() {
            @Override
            public void onSuccess(YiyuanListBean bean) {
                yiYuanListLive.setValue(bean);
            }
        });
    }
}
