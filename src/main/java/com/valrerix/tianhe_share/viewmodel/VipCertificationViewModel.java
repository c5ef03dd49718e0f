/*
 * Backs the VIP certification screen with three independent requests: cancelling a certification,
 * fetching all benefits, and fetching the review progress. Each success is published to its own
 * LiveData, and nothing is cleared between calls, so observers keep the last value until a new one
 * arrives. The two queries read the user from getUserLive() in the base view model, so that user
 * must be loaded before they are called.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.VipAllEquityBean;
import com.valrerix.tianhe_share.bean.VipProgressBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class VipCertificationViewModel extends BaseUserViewModel {

    //取消会员-认证
    private MutableLiveData<StringHttpDto> cancelVipLive = new MutableLiveData<>();
    //全部权益
    private MutableLiveData<VipAllEquityBean> allEquityLive = new MutableLiveData<>();
    //审核进度
    private MutableLiveData<VipProgressBean> vipProgressLive = new MutableLiveData<>();

    public MutableLiveData<VipAllEquityBean> getAllEquityLive() {
        return allEquityLive;
    }

    public MutableLiveData<VipProgressBean> getVipProgressLive() {
        return vipProgressLive;
    }

    public MutableLiveData<StringHttpDto> getCancelVipLive() {
        return cancelVipLive;
    }

    /**
     * Sends vipId unchanged. Only cancelVipLive is updated; the benefit and progress values are
     * not refreshed by this call.
     */
    public void cancelVipCer(String vipId) {
        RxManage.toHttpCallback(this, Api.getInstance().cancelVipCertification(vipId), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto stringHttpDto) {
                cancelVipLive.setValue(stringHttpDto);
            }
        });
    }


    /**
     * 请求全部权益（按当前用户查询）
     *
     * @param vipId 会员id
     */
    public void requestVipAllEquity(String vipId) {

        // Throws a NullPointerException if the base user LiveData is still empty, so call this
        // only after the user has loaded.
        String userID = getUserLive().getValue().getId();

        RxManage.toHttpCallback(this, Api.getInstance().getVipAllEquity(userID), new HttpDefaultCallback<VipAllEquityBean>() {
            @Override
            public void onSuccess(VipAllEquityBean equityBean) {
                allEquityLive.setValue(equityBean);
            }
        });
    }

    /**
     * 请求审核进度（按当前用户查询）
     */
    public void requestVipProgress(String vipId) {



        // Same precondition as requestVipAllEquity: an empty user LiveData throws here, before any
        // request is made.
        String userID = getUserLive().getValue().getId();

        RxManage.toHttpCallback(this, Api.getInstance().getVipProcessingProgress(userID), new HttpDefaultCallback<VipProgressBean>() {
            @Override
            public void onSuccess(VipProgressBean vipProgressBean) {
                // A later progress result overwrites this value, whichever call it came from.
                vipProgressLive.setValue(vipProgressBean);
            }
        });
    }
}
