/*
 * Loads the home screen's data: scenic-area info, the VIP list and a hotel list, each into its own
 * LiveData. Each load goes through RxManage.toHttpCallback with this ViewModel as owner. Every
 * callback handles success only, so after a failed request the LiveData keeps its previous value.
 * The user data comes from BaseUserViewModel.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * <p>
 * func 主界面ViewModel
 */

public class HomePageViewModel extends BaseUserViewModel {


    /**
     * Filled by requestJingquInfo with one page of scenic-area results.
     */
    private MutableLiveData<JingquInfoBean> homePageLive = new MutableLiveData<>();

    private MutableLiveData<VipInfoListDto> vipListLive = new MutableLiveData<>();

    private MutableLiveData<JiudianListBean> requestJiudianListLive=new MutableLiveData<>();

    public MutableLiveData<JiudianListBean> getRequestJiudianListLive() {
        return requestJiudianListLive;
    }

    public MutableLiveData<VipInfoListDto> getVipListLive() {
        return vipListLive;
    }

    public MutableLiveData<JingquInfoBean> getHomePageLive() {
        return homePageLive;
    }

    /**
     * 查询景区
     * @param pageNo 页数
     * @param pageSize    每页数量
     * @param pState
     * @param pType
     */
    public void requestJingquInfo(int pageNo, int pageSize, int pState, int pType) {
        // pState and pType are forwarded unchanged with the page number and size. A later call's
        // page replaces the earlier one in homePageLive.
        RxManage.toHttpCallback(HomePageViewModel.this, Api.getInstance().getJingquInfo(pageNo, pageSize, pState, pType), new HttpDefaultCallback<JingquInfoBean>() {
            @Override
            public void onSuccess(JingquInfoBean object) {
                homePageLive.setValue(object);
            }
        });
    }

    /**
     * 获取VIP列表
     */
    public void requestVipInfoListData() {
        RxManage.toHttpCallback(HomePageViewModel.this, Api.getInstance().getVipInfoList(), new HttpDefaultCallback<VipInfoListDto>() {
            @Override
            public void onSuccess(VipInfoListDto object) {
                object.toString();
                // Logs the data list, then posts the whole response object.
                Log.d("lkj","requestVipInfoListData  onSuccess:--------------------- "+object.getData().toString());
                vipListLive.setValue(object);
            }
        });
    }

    /**
     * 查询酒店基础信息列表
     * @param pCityName 城市名称
     * @param pInDate 入住时间
     * @param pOutDate 离开时间
     * @param pageNo 页数
     * @param pageSize 每页数量
     */
    public void requestJiudianList( String pCityName,String pInDate,String pOutDate,int pageNo, int pageSize) {
        // City and dates are sent as the caller's strings; no format is checked here. Each page
        // replaces the previous value, so appending pages for scrolling is up to the observer.
        RxManage.toHttpCallback(HomePageViewModel.this, Api.getInstance().getJiudianList(pCityName,pInDate,pOutDate,pageNo, pageSize), new HttpDefaultCallback<JiudianListBean>() {
            @Override
            public void onSuccess(JiudianListBean object) {
                requestJiudianListLive.setValue(object);
            }

        });
    }


}
