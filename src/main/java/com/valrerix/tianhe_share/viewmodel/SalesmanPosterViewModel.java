/*
 * Backs the salesman promotion-poster screen. Each request method starts one Api call through
 * RxManage.toHttpCallback, passing this view model, and on success stores the response in its own
 * MutableLiveData, which the screen reads through the matching getter. The three requests are
 * independent and share no state beyond the inherited base class, so they can be called in any
 * order. A failed call leaves its LiveData unchanged, since only onSuccess is overridden.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.dto.SalesmanPosterInfoDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanPosterListDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * @description : 生成推广海报
 */
public class SalesmanPosterViewModel extends BaseUserViewModel {
    private MutableLiveData<SalesmanPosterListDto> posterListLive = new MutableLiveData<>();
    private MutableLiveData<SalesmanPosterInfoDto> posterInfoLive = new MutableLiveData<>();
    /**
     * Holds the salesman details from requestSalesmanInfo, separate from the two poster streams;
     * observers see a value only after the first successful response.
     */
    private MutableLiveData<SalesmanInfoBean> requestInfo = new MutableLiveData<>();

    public MutableLiveData<SalesmanInfoBean> getRequestInfo() {
        return requestInfo;
    }

    public MutableLiveData<SalesmanPosterInfoDto> getPosterInfoLive() {
        return posterInfoLive;
    }

    public MutableLiveData<SalesmanPosterListDto> getPosterListLive() {
        return posterListLive;
    }

    public void requestSalesmanInfo(String salesmanId) {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanInfo(salesmanId), new HttpDefaultCallback<SalesmanInfoBean>() {
            @Override
            public void onSuccess(SalesmanInfoBean infoBean) {
                Log.i("lkj", "requestSalesmanInfo   onSuccess:------ " + infoBean.toString());
                requestInfo.setValue(infoBean);
            }
        });
    }

    public void requestPosterListData() {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanPosterList(), new HttpDefaultCallback<SalesmanPosterListDto>() {
            @Override
            public void onSuccess(SalesmanPosterListDto dto) {
                posterListLive.setValue(dto);
            }
        });
    }

    /**
     * posterId selects which poster's details are fetched, and each later successful call replaces
     * the earlier value in posterInfoLive.
     */
    public void requestPosterData(int posterId) {
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanPosterInfo(posterId), new HttpDefaultCallback<SalesmanPosterInfoDto>() {
            @Override
            public void onSuccess(SalesmanPosterInfoDto dto) {
                posterInfoLive.setValue(dto);
            }
        });
    }
}
