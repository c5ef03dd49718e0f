/*
 * Loads the VIP home page data with two requests. The grade info request takes no arguments, and
 * the full info request is keyed by the current user's id. Each success replaces the value of its
 * own LiveData, which the page observes through the getters.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.VipAllInfoBean;
import com.valrerix.tianhe_share.bean.VipGradeInfo;
import com.valrerix.tianhe_share.bean.dto.VipPackageInfoDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class VipHomepageViewModel extends BaseUserViewModel {

    private MutableLiveData<VipGradeInfo> vipHomeLive = new MutableLiveData<>();
    private MutableLiveData<VipPackageInfoDto> vipInfoLive = new MutableLiveData<>();

    private MutableLiveData<VipAllInfoBean> allInfoLive = new MutableLiveData<>();

    public MutableLiveData<VipGradeInfo> getVipHomeLive() {
        return vipHomeLive;
    }

    public MutableLiveData<VipPackageInfoDto> getVipInfoLive() {
        return vipInfoLive;
    }

    public MutableLiveData<VipAllInfoBean> getAllInfoLive() {
        return allInfoLive;
    }

    public void requestVIPInfo() {

        RxManage.toHttpCallback(this, Api.getInstance().getUserVipInfo(), new HttpDefaultCallback<VipGradeInfo>() {
            @Override
            public void onSuccess(VipGradeInfo vipGradeInfo) {
                // Each new grade result replaces the previous one for observers of getVipHomeLive.
                vipHomeLive.setValue(vipGradeInfo);
            }
        });
    }


    /**
     * 请求vip各项数据
     */
    public void requestVipAllInfo() {

        // Any exception raised while reading the user or starting the request, such as a missing
        // user, is caught and ignored. The call then does nothing and allInfoLive keeps its
        // previous value.
        try {

            String id = getUserLive().getValue().getId();

            RxManage.toHttpCallback(this, Api.getInstance().getUserVipAllInfo(id), new HttpDefaultCallback<VipAllInfoBean>() {
                @Override
                public void onSuccess(VipAllInfoBean vipInfoBean) {

                    allInfoLive.setValue(vipInfoBean);
                }
            });
        } catch (Exception e) {

        }
    }
}
