/*
 * Holds the state of the ticket booking and payment screen: passengers and relatives to choose
 * from, the chosen ones, extra charges, dikoujuan data, the total price, the created order and its
 * pay tokens. Each request method sends one call through RxManage.toHttpCallback and posts the
 * reply to its LiveData. The selected lists, the total and requestCompleteLive are never written
 * by a method here and change only through the getters. addOrder is the one call that returns its
 * Disposable and the one that posts a value on failure.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.AddOrderReturnBean;
import com.valrerix.tianhe_share.bean.DikoujuanBean;
import com.valrerix.tianhe_share.bean.OrderInfoBean;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.PayOrderBean;
import com.valrerix.tianhe_share.bean.dto.AdditionalChargeDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.bean.dto.RelativeListDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PlaneTicketPaymentViewModel extends BaseUserViewModel {

    private MutableLiveData<AdditionalChargeDto> additionalChargeLive = new MutableLiveData<>();
    private MutableLiveData<DikoujuanBean> dikoujuanLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> aliPayTokenLive = new MutableLiveData<>();//支付宝支付订单Token
    private MutableLiveData<PassengerListDto> passengerListLive = new MutableLiveData<>();
    private MutableLiveData<RelativeListDto> relativeListLive = new MutableLiveData<>();
    private MutableLiveData<AddOrderReturnBean> requestAddOrderLive = new MutableLiveData<>();
    /**
     * Starts at 0. The getter puts 0 back if a caller has set it to null, so readers of the getter
     * see a non-null value.
     */
    private MutableLiveData<Integer> requestCompleteLive = new MutableLiveData<>(0);
    /**
     * Written only from outside through getSelectedPassengerLive; the same holds for
     * selectedRelativeLive below.
     */
    private MutableLiveData<List<PassengerBean>> selectedPassengerLive = new MutableLiveData<>();
    private MutableLiveData<List<PassengerBean>> selectedRelativeLive = new MutableLiveData<>();
    /**
     * Starts at 0.00, so an observer attached before any price is set still receives a number.
     */
    private MutableLiveData<Double> totalPriceLive = new MutableLiveData<>(0.00);//支付总金额
    private MutableLiveData<StringHttpDto> wechatPayTokenLive = new MutableLiveData<>();//微信支付订单Token

    public MutableLiveData<DikoujuanBean> getDikoujuanLive() {
        return dikoujuanLive;
    }


    /**
     * The returned Disposable lets the caller cancel the request. Success and failure both post to
     * requestAddOrderLive.
     */
    public Disposable addOrder(OrderInfoBean infoBean) {
        return RxManage.toHttpCallback(this, Api.getInstance().addOrder(infoBean), new HttpDefaultCallback<AddOrderReturnBean>() {
            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // A failure posts a new, empty AddOrderReturnBean, so an observer waiting for the
                // order result is still notified and has to tell failure apart by the empty bean.
                requestAddOrderLive.setValue(new AddOrderReturnBean());
            }

            @Override
            public void onSuccess(AddOrderReturnBean data) {
                requestAddOrderLive.setValue(data);
            }
        });
    }

    public MutableLiveData<AdditionalChargeDto> getAdditionalChargeLive() {
        return additionalChargeLive;
    }

    public MutableLiveData<StringHttpDto> getAliPayTokenLive() {
        return aliPayTokenLive;
    }

    public MutableLiveData<PassengerListDto> getPassengerListLive() {
        return passengerListLive;
    }

    public MutableLiveData<RelativeListDto> getRelativeListLive() {
        return relativeListLive;
    }

    public MutableLiveData<AddOrderReturnBean> getRequestAddOrderLive() {
        return requestAddOrderLive;
    }

    public MutableLiveData<Integer> getRequestCompleteLive() {
        // Checking and resetting here calls setValue, so this getter must run on the main thread
        // when the value is null.
        if (requestCompleteLive.getValue() == null)
            requestCompleteLive.setValue(0);
        return requestCompleteLive;
    }

    public MutableLiveData<List<PassengerBean>> getSelectedPassengerLive() {
        return selectedPassengerLive;
    }

    public MutableLiveData<List<PassengerBean>> getSelectedRelativeLive() {
        return selectedRelativeLive;
    }

    public MutableLiveData<Double> getTotalPriceLive() {
        return totalPriceLive;
    }

    public MutableLiveData<StringHttpDto> getWechatPayTokenLive() {
        return wechatPayTokenLive;
    }

    public void requestAdditionalChargeData() {
        RxManage.toHttpCallback(this, Api.getInstance().getAdditionalCharge(),
                new HttpDefaultCallback<AdditionalChargeDto>() {
                    @Override
                    public void onSuccess(AdditionalChargeDto data) {
                        additionalChargeLive.setValue(data);
                    }
                });
    }

    /**
     * Sends the fixed first argument "1" together with the order number and posts the reply to
     * dikoujuanLive.
     */
    public void requestHowDeductionVolume(String orderNo) {
        RxManage.toHttpCallback(this,
                Api.getInstance().getHowDeductionVolume("1", orderNo),
                new HttpDefaultCallback<DikoujuanBean>() {
                    @Override
                    public void onSuccess(DikoujuanBean data) {
                        dikoujuanLive.setValue(data);
                    }
                });
    }

    /**
     * Loads the user and passenger list into passengerListLive.
     */
    public void requestPassengerList() {
        RxManage.toHttpCallback(this, Api.getInstance().getUserAndPassengerList(),
                new HttpDefaultCallback<PassengerListDto>() {
                    @Override
                    public void onSuccess(PassengerListDto data) {
                        passengerListLive.setValue(data);
                    }
                });
    }

    public void requestPayToken(PayOrderBean payOrder) {
        RxManage.toHttpCallback(this, Api.getInstance().payOrder(payOrder),
                new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto data) {
                        // Routing matches the order view model: pay type 1 goes to
                        // wechatPayTokenLive, 0 goes to aliPayTokenLive, and any other type posts
                        // nothing.
                        if (payOrder.getPayType() == 1) {
                            wechatPayTokenLive.setValue(data);
                        } else if (payOrder.getPayType() == 0) {
                            aliPayTokenLive.setValue(data);
                        }
                    }
                });
    }

    public void requestRelativeList() {
        RxManage.toHttpCallback(this, Api.getInstance().getUserAndRelativeList(),
                new HttpDefaultCallback<RelativeListDto>() {
                    @Override
                    public void onSuccess(RelativeListDto data) {
                        // The list is posted before the logging below, so observers get it even if
                        // reading the names fails.
                        relativeListLive.setValue(data);
                        // These logs read items 0 and 1 only when the reply holds them.
                        if (data.getData().size() > 0)
                            Log.i("lkj", "onSuccess: =======" + data.getData().get(0).getName());
                        if (data.getData().size() > 1)
                            Log.i("lkj", "onSuccess: =======" + data.getData().get(1).getName());
                    }
                });
    }
}
