/*
 * Fetches four kinds of data (a Jixing list, a Pingji list, and the details of one Pingji or
 * Jixing entry by id) and publishes each result through its own LiveData. Each request method
 * hands an Api call to RxManage.toHttpCallback with this view model and a callback whose onSuccess
 * writes the bean into the matching LiveData. Screens observe the getters and trigger the request
 * methods. The four LiveData fields are independent, so the calls may be made in any order.
 */
package com.valrerix.tianhe_share.viewmodel.tonghang;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.tonghang.JixingDetailsBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiDetailsBean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiListBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

public class ThViewModel extends BaseUserViewModel {

    /**
     * Exposed by getRequestJiXingMoneyLive despite that getter's name, and written only by
     * getJingxingList.
     */
    private MutableLiveData<JixingListbean> requestJiXingLive = new MutableLiveData<>();
    private MutableLiveData<PingjiListBean> pingjiListLive = new MutableLiveData<>();
    private MutableLiveData<PingjiDetailsBean> pingjiDetailsLive = new MutableLiveData<>();
    private MutableLiveData<JixingDetailsBean> jixingDetailsLive = new MutableLiveData<>();

    public MutableLiveData<JixingDetailsBean> getJixingDetailsLive() {
        return jixingDetailsLive;
    }

    public MutableLiveData<PingjiDetailsBean> getPingjiDetailsLive() {
        return pingjiDetailsLive;
    }

    public MutableLiveData<PingjiListBean> getPingjiListLive() {
        return pingjiListLive;
    }

    public MutableLiveData<JixingListbean> getRequestJiXingMoneyLive() {
        return requestJiXingLive;
    }


    /**
     * setValue requires the main thread, so onSuccess must be delivered there; a request that
     * never reaches onSuccess leaves the last published list in place.
     */
    public void getJingxingList() {
        RxManage.toHttpCallback(this, Api.getInstance().getJingxingList(), new HttpDefaultCallback<JixingListbean>() {
            @Override
            public void onSuccess(JixingListbean bean) {
                requestJiXingLive.setValue(bean);
            }
        });
    }

    public void getPingjiList() {
        RxManage.toHttpCallback(this, Api.getInstance().getPingjiList(), new HttpDefaultCallback<PingjiListBean>() {
            @Override
            public void onSuccess(PingjiListBean bean) {
                pingjiListLive.setValue(bean);
            }
        });
    }

    /**
     * The id goes to the Api unchanged; each arriving response replaces the value, so observers
     * see only the most recent details.
     */
    public void requestPingjiDetails(String id) {
        RxManage.toHttpCallback(this, Api.getInstance().getPingjiDetails(id), new HttpDefaultCallback<PingjiDetailsBean>() {
            @Override
            public void onSuccess(PingjiDetailsBean bean) {
                pingjiDetailsLive.setValue(bean);

            }
        });
    }

    public void requestJixingDetails(String id) {
        RxManage.toHttpCallback(this, Api.getInstance().getJixingDetails(id), new HttpDefaultCallback<JixingDetailsBean>() {
            @Override
            public void onSuccess(JixingDetailsBean bean) {
                jixingDetailsLive.setValue(bean);
            }
        });
    }
}
