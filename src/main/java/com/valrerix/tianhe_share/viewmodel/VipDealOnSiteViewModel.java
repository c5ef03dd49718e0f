package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.UserVipApplyDto;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * Loads the user's application and the VIP list in parallel, and signals through
 * requestDataCompleteLive once both have arrived.
 */
public class VipDealOnSiteViewModel extends BaseUserViewModel {

    /**
     * Bit set of finished loads: 0x01 means the apply info has arrived, 0x10 means the VIP list
     * has arrived.
     */
    private int completeNum = 0;

    //用户vip申请信息
    private MutableLiveData<UserVipApplyDto> userVipApplyLive = new MutableLiveData<>();
    //vip开通信息 列表
    private MutableLiveData<VipInfoListDto> vipInfoListLive = new MutableLiveData<>();
    //vip线下申请   上传打标记
    private MutableLiveData<BaseHttpDto> vipApplyTagLive = new MutableLiveData<>();
    //两配请求标记
    private MutableLiveData<Boolean> requestDataCompleteLive = new MutableLiveData<>();

    public MutableLiveData<UserVipApplyDto> getUserVipApplyLive() {
        return userVipApplyLive;
    }

    public MutableLiveData<VipInfoListDto> getVipInfoListLive() {
        return vipInfoListLive;
    }

    public MutableLiveData<BaseHttpDto> getVipApplyTagLive() {
        return vipApplyTagLive;
    }

    public MutableLiveData<Boolean> getRequestDataCompleteLive() {
        return requestDataCompleteLive;
    }

    public void requestUserApplyInfo() {

        RxManage.toHttpCallback(this, Api.getInstance().getUserVipApplyInfo(), new HttpDefaultCallback<UserVipApplyDto>() {
            @Override
            public void onSuccess(UserVipApplyDto userVipApplyDto) {
                userVipApplyLive.setValue(userVipApplyDto);
                // The tags have no bits in common, so each sets its own bit, and a repeat within
                // a round leaves that bit set.
                addCompleteTag(0x01);
            }
        });
    }

    public void requestVipListData() {

        RxManage.toHttpCallback(this, Api.getInstance().getVipInfoList(), new HttpDefaultCallback<VipInfoListDto>() {
            @Override
            public void onSuccess(VipInfoListDto vipInfoListDto) {
                vipInfoListLive.setValue(vipInfoListDto);
                addCompleteTag(0x10);
            }
        });
    }

    public void sendVipApplyData(String vipID, String memo, String phone) {

        RxManage.toHttpCallback(this, Api.getInstance().sendVipApplyData(vipID, memo, phone), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto baseTagBean) {
                vipApplyTagLive.setValue(baseTagBean);
            }
        });
    }

    /**
     * Posts true once both tags are present, then resets for the next round; every partial arrival
     * posts false. If one request lands twice before the other, its bit simply stays set.
     */
    private void addCompleteTag(int tag) {

        completeNum |= tag;
        if ((completeNum & 0x11) == 0x11) {
            requestDataCompleteLive.setValue(true);
            completeNum = 0;
        } else {
            requestDataCompleteLive.setValue(false);
        }

    }
}
