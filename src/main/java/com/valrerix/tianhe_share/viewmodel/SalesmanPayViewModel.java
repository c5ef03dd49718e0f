/*
 * Serves the salesman payment screen. It loads card and ticket data for a chosen VIP level, loads
 * all coupons, and requests a pay token, which is routed to one of two LiveData by pay type. The
 * card data request reads the customer id from the base class's user LiveData, so a user must be
 * loaded before it is called. The coupon and pay calls go through CustomApi and the card data call
 * through Api.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.AllCouponBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.vip.FindCardTicketByVipIdBean;
import com.valrerix.tianhe_share.bean.vip.PayMethodBean;
import com.valrerix.tianhe_share.bean.vip.RequestVIPListInfo;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

public class SalesmanPayViewModel extends BaseUserViewModel {
    /**
     * Both capitalized fields hold replies posted on success only and stay null until then.
     */
    private MutableLiveData<FindCardTicketByVipIdBean> SalesmanPayLive = new MutableLiveData<>();
    private MutableLiveData<AllCouponBean> AllCouponLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> wechatPayTokenLive = new MutableLiveData<>();//微信支付订单Token
    private MutableLiveData<StringHttpDto> aliPayTokenLive = new MutableLiveData<>();//支付宝支付订单Token

    public MutableLiveData<AllCouponBean> getAllCouponLive() {
        return AllCouponLive;
    }

    public MutableLiveData<FindCardTicketByVipIdBean> getSalesmanPayLive() {
        return SalesmanPayLive;
    }

    public MutableLiveData<StringHttpDto> getWechatPayTokenLive() {
        return wechatPayTokenLive;
    }

    public MutableLiveData<StringHttpDto> getAliPayTokenLive() {
        return aliPayTokenLive;
    }

    /**
     * Sends the current user's id with the VIP id from the request object.
     * getUserLive().getValue() must be non-null here, or the call throws before any request is
     * made.
     */
    public void requestSalesmanPayInfoData(RequestVIPListInfo requestVIPListInfo) {
        String customerId = getUserLive().getValue().getId();
        RxManage.toHttpCallback(this, Api.getInstance().getSalesmanApplyPayInfo(customerId, requestVIPListInfo.getVipId()),
                new HttpDefaultCallback<FindCardTicketByVipIdBean>() {
                    @Override
                    public void onSuccess(FindCardTicketByVipIdBean data) {
                        SalesmanPayLive.setValue(data);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

    public void requestAllCoupon() {
        RxManage.toHttpCallback(this, CustomApi.getInstance().getAllCoupon(),
                new HttpDefaultCallback<AllCouponBean>() {
                    @Override
                    public void onSuccess(AllCouponBean data) {
                        AllCouponLive.setValue(data);
                    }
                });
    }

    /**
     * Sends the pay method bean to the salesman pay endpoint and posts the token reply by pay
     * type.
     */
    public void requestPayToken(PayMethodBean payMethodBean) {
        RxManage.toHttpCallback(this, CustomApi.getInstance().salesmanPay(payMethodBean),
                new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto data) {
                        // The two separate checks follow the same codes as the other view models:
                        // pay type 0 goes to aliPayTokenLive, 1 goes to wechatPayTokenLive, and
                        // any other type posts nothing.
                        if (payMethodBean.getPayType() == 0) {
                            aliPayTokenLive.setValue(data);
                        }
                        if(payMethodBean.getPayType() == 1){
                            wechatPayTokenLive.setValue(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }
}
