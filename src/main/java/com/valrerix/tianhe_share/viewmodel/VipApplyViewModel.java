/*
 * Drives VIP applications. It loads the VIP info list, submits an offline reservation for a chosen
 * VIP id, and places an online order for one VIP entry. Each request goes through
 * RxManage.toHttpCallback, and on success its response is written into a separate LiveData that
 * the screen observes. Failures of the list request are logged and then passed on; the other two
 * requests use the default failure handling only. Both submit paths read the signed-in user from
 * the global UserLiveData, so a user must be set before either is called.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.VipInfoBean;
import com.valrerix.tianhe_share.bean.VipReserve;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.vip.OnlineVIP;
import com.valrerix.tianhe_share.bean.vip.ReponseVipOrderBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;

public class VipApplyViewModel extends BaseUserViewModel {


    /**
     * Holds the last list from requestVipInfoListData and is exposed read-only through
     * getVipListLive.
     */
    private MutableLiveData<VipInfoListDto> vipListLive = new MutableLiveData<>();

    /**
     * Receives the online order response from sendOnLineVip, while sendApplyVipLive1 below
     * receives the offline reservation response from sendApplyVip.
     */
    private MutableLiveData<ReponseVipOrderBean> sendApplyVipLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> sendApplyVipLive1 = new MutableLiveData<>();


    /**
     * Unlike the other getters here, this one hands out the mutable instance.
     */
    public MutableLiveData<BaseHttpDto> getSendApplyVipLive1() {
        return sendApplyVipLive1;
    }

    /**
     * 点击提交  提交会员申请
     *
     * @param vipId 会员id
     */
    public void sendApplyVip(String vipId) {

        // Requires a signed-in user: if UserLiveData holds null, this throws before any request is
        // sent.
        String userId = UserLiveData.userLive.getValue().getId();
        Log.i("lkj", "sendApplyVip: ----" + userId);

        UserBean userBean = UserLiveData.userLive.getValue();

        VipReserve vipReserve = new VipReserve();
        vipReserve.setUserId(userId);
        vipReserve.setVipId(vipId);


        RxManage.toHttpCallback(this, CustomApi.getInstance().sendApplyVip(vipReserve), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto responseOrderBean) {
                Log.i("lkj", "onSuccess: -----------------" + responseOrderBean.toString());
                // setValue may only be called on the main thread, so this relies on toHttpCallback
                // delivering onSuccess there.
                sendApplyVipLive1.setValue(responseOrderBean);

            }

        });

    }


    /**
     * 线上开通
     * @param bean  会员信息
     */
    public void sendOnLineVip(VipInfoBean bean) {
        String userId = UserLiveData.userLive.getValue().getId();

        UserBean userBean = UserLiveData.userLive.getValue();

        // The entry's money is passed in three constructor positions and 0.0 in the second. The
        // other numbers are the same for every online order, and goods type is set to 15 again
        // right after construction.
        OnlineVIP.SaleOrderBean saleOrderBean = new OnlineVIP.SaleOrderBean(bean.getMoney(), 0.0, bean.getName(),
                0, 15, 1, bean.getMoney(), bean.getMoney());
        saleOrderBean.setGoodsType(15);
        OnlineVIP onlineVIP = new OnlineVIP(userBean.getCustomerNo(), bean.getName(), bean.getVipId(), saleOrderBean, "");


        RxManage.toHttpCallback(this, CustomApi.getInstance().sendOnLineVip(onlineVIP), new HttpDefaultCallback<ReponseVipOrderBean>() {
            @Override
            public void onSuccess(ReponseVipOrderBean responseOrderBean) {
                sendApplyVipLive.setValue(responseOrderBean);

            }

        });
    }


    /**
     * 获取会员信息列表数据
     */
    public void requestVipInfoListData() {
        RxManage.toHttpCallback(this, Api.getInstance().getVipInfoList(), new HttpDefaultCallback<VipInfoListDto>() {

            @Override
            public void onSuccess(VipInfoListDto vipInfoListDto) {

                vipInfoListDto.toString();


                Log.d("lkj", "requestVipInfoListData  onSuccess:--------------------- " + vipInfoListDto.getData().toString());

                vipListLive.setValue(vipInfoListDto);

            }

            @Override
            public void onFailure(Throwable e) {



                Log.d("lkj", "requestVipInfoListData  onFailure:---------------------" + e);
                // Logs the error first, then hands it to the default failure handling.
                super.onFailure(e);

            }
        });

    }


    public LiveData<VipInfoListDto> getVipListLive() {
        return vipListLive;
    }


    public LiveData<ReponseVipOrderBean> getSendApplyVipLive() {
        return sendApplyVipLive;
    }
}
