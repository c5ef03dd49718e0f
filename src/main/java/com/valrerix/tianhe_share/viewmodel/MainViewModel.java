/*
 * Backs the main screen: each request method fetches one kind of data (VIP application, VIP
 * equity, VIP progress, version info, unread message count) through RxManage.toHttpCallback and
 * posts a successful result into its matching LiveData. Two requests need the signed-in user from
 * getUserLive, inherited from BaseUserViewModel, and send nothing when no user is loaded. Failures
 * go to HttpDefaultCallback's default onFailure and leave the LiveData unchanged.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.UserVipApplyBean;
import com.valrerix.tianhe_share.bean.VipAllEquityBean;
import com.valrerix.tianhe_share.bean.VipProgressBean;
import com.valrerix.tianhe_share.bean.dto.MessageUnreadDto;
import com.valrerix.tianhe_share.bean.dto.UserVipApplyDto;
import com.valrerix.tianhe_share.bean.dto.VersionDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class MainViewModel extends BaseUserViewModel {
    private MutableLiveData<UserVipApplyBean> subscribeLive = new MutableLiveData<>();
    private MutableLiveData<VersionDto> versionLive = new MutableLiveData<>();
    private MutableLiveData<VipAllEquityBean> allEquityLive = new MutableLiveData<>();
    private MutableLiveData<VipProgressBean> vipProgressLive = new MutableLiveData<>();
    private MutableLiveData<MessageUnreadDto> messageUnreadCountLive = new MutableLiveData<>();

    public LiveData<MessageUnreadDto> getMessageUnreadCountLive() {
        return messageUnreadCountLive;
    }

    public MutableLiveData<VipProgressBean> getVipProgressLive() {
        return vipProgressLive;
    }

    public MutableLiveData<VipAllEquityBean> getAllEquityLive() {
        return allEquityLive;
    }

    /**
     * 获取Vip申请
     */
    public void requestVipSubscribeInfo() {
        RxManage.toHttpCallback(this, CustomApi.getInstance().getUserVipApplyInfo(), new HttpDefaultCallback<UserVipApplyDto>() {
            @Override
            public void onSuccess(UserVipApplyDto dto) {
                // Unlike the other requests here, the response code is checked: only when it
                // equals SUCCESS_STATUS's code is the inner UserVipApplyBean published; any other
                // code leaves subscribeLive unchanged and observers hear nothing.
                if (dto.code == Constants.ResultCode.SUCCESS_STATUS.getCode()) {
                    UserVipApplyBean data = dto.getData();
                    subscribeLive.setValue(data);
                }
            }
        });
    }

    /**
     * 请求Vip 权益
     */
    public void requestVipAllEquity() {
        // With no user loaded, getValue() is null and getId() throws. The empty catch swallows
        // that, so no request is made and allEquityLive keeps its old value. The catch also hides
        // any other exception thrown while the request is being set up.
        try {
            String passengerId = getUserLive().getValue().getId();
            RxManage.toHttpCallback(this, Api.getInstance().getVipAllEquity(passengerId), new HttpDefaultCallback<VipAllEquityBean>() {
                @Override
                public void onSuccess(VipAllEquityBean vipAllEquityBean) {
                    allEquityLive.setValue(vipAllEquityBean);
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * 更新日志
     */
    public void requestVersionInfo() {
        // The argument "0" is passed as is, and the reply goes to versionLive with no code check
        // in this method.
        RxManage.toHttpCallback(this, Api.getInstance().getVersionInfo("0"), new HttpDefaultCallback<VersionDto>() {
            @Override
            public void onSuccess(VersionDto dto) {
                versionLive.setValue(dto);
            }
        });
    }

    /**
     * 获取消息未读数量
     */
    public void requestUnreadMessageCount() {
        // Writes to this class's own messageUnreadCountLive, a separate object from the one in
        // MessageViewModel, so observers of that class do not see a count loaded here.
        RxManage.toHttpCallback(this, Api.getInstance().getMsgUnreadCount(), new HttpDefaultCallback<MessageUnreadDto>() {
            @Override
            public void onSuccess(MessageUnreadDto msgUnreadDto) {
                messageUnreadCountLive.setValue(msgUnreadDto);
            }
        });
    }

    /**
     * 获取VIP 进度处理信息
     */
    public void requestVipProgress() {
        // Here the missing-user case is an explicit null check rather than a caught exception; the
        // id is read only after the check passes.
        if (getUserLive().getValue() != null) {
            String id = getUserLive().getValue().getId();
            RxManage.toHttpCallback(this, Api.getInstance().getVipProcessingProgress(id), new HttpDefaultCallback<VipProgressBean>() {
                @Override
                public void onSuccess(VipProgressBean dto) {
                    vipProgressLive.setValue(dto);
                }

            });
        }
    }

    public LiveData<VersionDto> getVersionLive() {
        return versionLive;
    }

    public MutableLiveData<UserVipApplyBean> getSubscribeLive() {
        return subscribeLive;
    }
}
