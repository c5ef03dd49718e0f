/*
 * Loads the user's coupon lists page by page: general coupons into couponListLive, and hotel and
 * scenic-area coupons into cpJiudianJingquLive. Page number and size come from the caller, either
 * directly or from a Page object. Status and type filters are passed through to the Api unchanged.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.CpjiudianJingquBean;
import com.valrerix.tianhe_share.bean.dto.YihuijuanPageDto;
import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * <p>
 * func:优惠券列表ViewModel
 */
public class CouponViewModel extends BaseUserViewModel {

    /**
     * On failure an empty YihuijuanPageDto is posted so the list observer still gets a value.
     * cpJiudianJingquLive has no such fallback.
     */
    private MutableLiveData<YihuijuanPageDto> couponListLive = new MutableLiveData<>();

    private MutableLiveData<CpjiudianJingquBean> cpJiudianJingquLive = new MutableLiveData<>();

    public MutableLiveData<CpjiudianJingquBean> getCpJiudianJingquLive() {
        return cpJiudianJingquLive;
    }

    public MutableLiveData<YihuijuanPageDto> getCouponListLive() {
        return couponListLive;
    }

    /**
     * 获取列表
     *
     * @param page
     * @param status
     */
    public void requestCouponList(Page<NewCoupon> page, int status, String type) {
        // Unpacks the Page into the four-argument overload, size first then page number. For
        // example, pageSize 10 and currPage 2 become requestCouponList(10, 2, status, type).
        requestCouponList(page.getPageSize(), page.getCurrPage(), status, type);
    }

    /**
     * 获取分页列表
     *
     * @param pageSize
     * @param pageNo
     * @param status
     * @param type
     */
    public void requestCouponList(int pageSize, int pageNo, int status, String type) {
        // Each response replaces the previous value rather than adding to it, so combining pages
        // is left to the observer.
        RxManage.toHttpCallback(CouponViewModel.this, Api.getInstance().getUserCouponList(pageSize, pageNo, status, type), new HttpDefaultCallback<YihuijuanPageDto>() {
            @Override
            public void onSuccess(YihuijuanPageDto object) {
                couponListLive.setValue(object);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                couponListLive.setValue(new YihuijuanPageDto());
            }
        });
    }

    /**
     * 获取国内酒店景区券分页列表
     *
     * @param pageNo   当前页
     * @param pageSize 每页数量
     */
    public void requestCouponJdJqList(int pageNo, int pageSize, String type) {
        // Argument order here is page number then size, the reverse of requestCouponList; page 2
        // of 10 is (2, 10, type). Only success posts a value, so after a failure the last list
        // stays in place.
        RxManage.toHttpCallback(CouponViewModel.this, Api.getInstance().getUserCouponJiudianJingQuList(pageNo, pageSize, type), new HttpDefaultCallback<CpjiudianJingquBean>() {
            @Override
            public void onSuccess(CpjiudianJingquBean object) {
                cpJiudianJingquLive.setValue(object);
            }
        });
    }
}
