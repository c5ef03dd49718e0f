/*
 * Handles the package-ticket and hotel flow: listing the user's coupons, creating a card order,
 * loading hotel orders and paying a card order. Each method sends one request through
 * RxManage.toHttpCallback, using Api or CustomApi, and writes the success response into a LiveData
 * exposed by a getter. Payment responses are routed by the order's payType into either the WeChat
 * or the Alipay token LiveData, so an observer of one sees only payments of that type. Failures
 * are not overridden and leave every LiveData unchanged.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.AddCardOrderBean;
import com.valrerix.tianhe_share.bean.HotelOrderBean;
import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.TaopiaoOrderReturnBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.rx.RxManage;

public class TpJiudianViewModel extends BaseUserViewModel {
    private MutableLiveData<TaopiaoBean> requestTaopiaoLive = new MutableLiveData<>();
    private MutableLiveData<TaopiaoOrderReturnBean> generateOrderLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> payCardLive = new MutableLiveData<>();
    private MutableLiveData<HotelOrderBean> hotelOrderList = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> wechatPayTokenLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> aliPayTokenLive = new MutableLiveData<>();

    public MutableLiveData<StringHttpDto> getWechatPayTokenLive() {
        return wechatPayTokenLive;
    }

    public MutableLiveData<StringHttpDto> getAliPayTokenLive() {
        return aliPayTokenLive;
    }

    public MutableLiveData<HotelOrderBean> getHotelOrderList() {
        return hotelOrderList;
    }

    public MutableLiveData<StringHttpDto> getPayCardLive() {
        return payCardLive;
    }

    public MutableLiveData<TaopiaoOrderReturnBean> getGenerateOrderLive() {
        return generateOrderLive;
    }

    public MutableLiveData<TaopiaoBean> getTaopiaoLive() {
        return requestTaopiaoLive;
    }

    public void getUserCouponJdJqList(int couponStatus, int pageNo, int pageSize) {
        // Arguments are forwarded as pageSize then pageNo, the reverse of this method's own
        // parameter order.
        RxManage.toHttpCallback(this, Api.getInstance().getUserCouponJdJqList(couponStatus, pageSize, pageNo), new HttpDefaultCallback<TaopiaoBean>() {
            @Override
            public void onSuccess(TaopiaoBean bean) {
                requestTaopiaoLive.setValue(bean);
            }
        });
    }

    public void buyCardOrder(final AddCardOrderBean addCardOrderBean) {
        UserLiveData.userLive.getValue().getId();
        RxManage
                .toHttpCallback(this, CustomApi.getInstance()
                        .addCardOrderBean(addCardOrderBean), new HttpDefaultCallback<TaopiaoOrderReturnBean>() {
                    @Override
                    public void onSuccess(TaopiaoOrderReturnBean bean) {
                        generateOrderLive.setValue(bean);
                    }
                });
    }

    public void requestHotelOrder() {
        // Needs a loaded current user: if getValue() returns null, this line throws before the
        // request is sent.
        String customerNo = getUserLive().getValue().getCustomerNo();
        RxManage.toHttpCallback(this, Api.getInstance().getHotelOrderList(customerNo), new HttpDefaultCallback<HotelOrderBean>() {
            @Override
            public void onSuccess(HotelOrderBean bean) {
                hotelOrderList.setValue(bean);
            }
        });
    }

    /**
     * payCardOrderBean is final so the anonymous callback can read its payType when the response
     * arrives.
     */
    public void payCardOrder(final PayCardOrderBean payCardOrderBean) {
        UserLiveData.userLive.getValue().getId();
        RxManage
                .toHttpCallback(this, CustomApi.getInstance().payCardOrder(payCardOrderBean), new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto bean) {
                        // payType 1 goes to wechatPayTokenLive and 0 goes to aliPayTokenLive. Any
                        // other value, for example 2, matches neither branch, and the response is
                        // dropped without notifying any observer.
                        if (payCardOrderBean.getPayType() == 1) {
                            wechatPayTokenLive.setValue(bean);
                        } else if (payCardOrderBean.getPayType() == 0) {
                            aliPayTokenLive.setValue(bean);
                        }
                    }
                });
    }
}
