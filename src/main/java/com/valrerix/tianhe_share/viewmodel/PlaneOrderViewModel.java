/*
 * Backs the flight order screens: each request method sends one call through
 * RxManage.toHttpCallback and, on success, posts the reply to its own MutableLiveData, which
 * screens observe through the matching getter. No failure handler here posts anything; the two
 * overrides only call super, so a failed call leaves the LiveData at its last value. Two calls
 * depend on state outside their arguments: the order list reads the customer number from the base
 * class's user LiveData, and the pay reply is routed by the pay type of the bean that was sent.
 * Refund and cancel both use the refund endpoint but publish to separate LiveData.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.CheckOrderBean;
import com.valrerix.tianhe_share.bean.OrderRefundBean;
import com.valrerix.tianhe_share.bean.PayOrderBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.LongHttpDto;
import com.valrerix.tianhe_share.bean.dto.OrderDetailDto;
import com.valrerix.tianhe_share.bean.dto.OrderRefundApplyDetailDto;
import com.valrerix.tianhe_share.bean.dto.OrderRefundDetailDto;
import com.valrerix.tianhe_share.bean.dto.PlaneOrderListDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

/**
 * 类名称：PlaneOrderViewModel
 * 类描述：订单相关接口
 */
public class PlaneOrderViewModel extends BaseUserViewModel {

    /**
     * Holds the latest successful order detail reply; it stays null until requestOrderDetail first
     * succeeds.
     */
    private MutableLiveData<OrderDetailDto> orderDetailLive = new MutableLiveData<>();
    private MutableLiveData<PlaneOrderListDto> orderListLive = new MutableLiveData<>();
    /**
     * Filled by requestPayToken only when the sent bean's pay type is 1.
     */
    private MutableLiveData<StringHttpDto> wechatPayTokenLive = new MutableLiveData<>();//微信支付订单Token
    /**
     * Filled by requestPayToken only when the sent bean's pay type is 0.
     */
    private MutableLiveData<StringHttpDto> aliPayTokenLive = new MutableLiveData<>();//支付宝支付订单Token

    private MutableLiveData<OrderRefundApplyDetailDto> orderRefundApplyDetailLive = new MutableLiveData<>();//申请退票界面信息
    /**
     * Receives the reply of applyRefund; the cancel reply goes to the next field, so observers of
     * each see only their own action.
     */
    private MutableLiveData<BaseHttpDto> requestOrderRefundLive = new MutableLiveData<>();//请求退票
    private MutableLiveData<BaseHttpDto> requestOrderCancelLive = new MutableLiveData<>();//请求取消订单
    private MutableLiveData<OrderRefundDetailDto> orderRefundDetailLive = new MutableLiveData<>();//订单退票详情信息
    private MutableLiveData<LongHttpDto> orderCancelTimeLive = new MutableLiveData<>();//获取订单取消剩余时间

    public MutableLiveData<OrderDetailDto> getOrderDetailLive() {
        return orderDetailLive;
    }

    public MutableLiveData<PlaneOrderListDto> getOrderListLive() {
        return orderListLive;
    }

    public MutableLiveData<StringHttpDto> getWechatPayTokenLive() {
        return wechatPayTokenLive;
    }

    public MutableLiveData<StringHttpDto> getAliPayTokenLive() {
        return aliPayTokenLive;
    }

    public MutableLiveData<OrderRefundApplyDetailDto> getOrderRefundApplyDetailLive() {
        return orderRefundApplyDetailLive;
    }

    public MutableLiveData<BaseHttpDto> getRequestOrderRefundLive() {
        return requestOrderRefundLive;
    }

    public MutableLiveData<BaseHttpDto> getRequestOrderCancelLive() {
        return requestOrderCancelLive;
    }

    public MutableLiveData<OrderRefundDetailDto> getOrderRefundDetailLive() {
        return orderRefundDetailLive;
    }

    public MutableLiveData<LongHttpDto> getOrderCancelTimeLive() {
        return orderCancelTimeLive;
    }

    /**
     * 获取订单列表
     * @param orderStatus 订单状态 小于0则传空数组
     */
    public void requestOrderList(Integer orderStatus){
        // The status is auto-unboxed for the comparison, and a non-negative value is wrapped as a
        // one-item array, so 3 becomes {3} and then {"3"} in the overload below.
        if(orderStatus <0){
            requestOrderList(new int[]{});
        }else{
            requestOrderList(new int[]{orderStatus});
        }

    }

    /**
     * 获取订单列表
     * @param orderStatus 订单状态
     */
    public void requestOrderList(int[] orderStatus){
        // Statuses are sent as strings, so {2, 5} becomes {"2", "5"}. The customer number comes
        // from the user held in getUserLive, so a user must be loaded first. Any exception thrown
        // while building or sending the request is caught here, and the method then returns
        // without posting.
        try {
            String[] orderStatusStr = new String[orderStatus.length];
            for (int i = 0; i < orderStatus.length; i++) {
                orderStatusStr[i] = String.valueOf(orderStatus[i]);
            }
            String customerNo = getUserLive().getValue().getCustomerNo();
            CheckOrderBean checkOrderBean = new CheckOrderBean(customerNo, orderStatusStr);
            RxManage.toHttpCallback(this, Api.getInstance().getOrderList(checkOrderBean),
                    new HttpDefaultCallback<PlaneOrderListDto>() {
                        @Override
                        public void onSuccess(PlaneOrderListDto data) {
                            // setValue is only legal on the main thread, so this callback has to
                            // be delivered there.
                            orderListLive.setValue(data);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            super.onFailure(error);
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     * Posts the detail for the given order number to orderDetailLive.
     */
    public void requestOrderDetail(String orderNo) {
        RxManage.toHttpCallback(this, Api.getInstance().getOrderDetail(orderNo),
                new HttpDefaultCallback<OrderDetailDto>() {
                    @Override
                    public void onSuccess(OrderDetailDto data) {
                        orderDetailLive.setValue(data);
                    }
                });
    }

    public void requestPayToken(PayOrderBean payOrder) {
        RxManage.toHttpCallback(this, Api.getInstance().payOrder(payOrder),
                new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto data) {
                        // Pay type 1 goes to wechatPayTokenLive and 0 to aliPayTokenLive; any
                        // other type posts nothing. The callback keeps a reference to the bean, so
                        // the type is read when the reply arrives, not when the call is made.
                        if (payOrder.getPayType() == 1) {
                            wechatPayTokenLive.setValue(data);
                        } else if (payOrder.getPayType() == 0) {
                            aliPayTokenLive.setValue(data);
                        }
                    }
                });
    }

    /**
     * Posts the refund application details for the order to orderRefundApplyDetailLive.
     */
    public void requestRefundApplyDetailInfo(String orderNo) {
        RxManage.toHttpCallback(this, Api.getInstance().getOrderRefundApplyDetail(orderNo),
                new HttpDefaultCallback<OrderRefundApplyDetailDto>() {
                    @Override
                    public void onSuccess(OrderRefundApplyDetailDto data) {
                        orderRefundApplyDetailLive.setValue(data);
                    }
                });
    }

    /**
     * Sends the caller's full refund bean; the reply goes to requestOrderRefundLive.
     */
    public void applyRefund(OrderRefundBean refundBean) {
        RxManage.toHttpCallback(this, Api.getInstance().applyRefund(refundBean),
                new HttpDefaultCallback<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto data) {
                        requestOrderRefundLive.setValue(data);
                    }
                });
    }

    public void applyCancel(String orderNo) {
        // A cancel is sent as a refund request whose bean carries only the transaction order
        // number; all other fields keep the defaults of a new OrderRefundBean.
        OrderRefundBean refundBean = new OrderRefundBean();
        refundBean.setTransactionOrderNo(orderNo);
        RxManage.toHttpCallback(this, Api.getInstance().applyRefund(refundBean),
                new HttpDefaultCallback<BaseHttpDto>() {
                    @Override
                    public void onSuccess(BaseHttpDto data) {
                        // Posting to the cancel LiveData instead of the refund one is what lets a
                        // screen tell a cancel reply from a refund reply.
                        requestOrderCancelLive.setValue(data);
                    }
                });
    }

    /**
     * Posts the refund progress details for the order to orderRefundDetailLive.
     */
    public void requestRefundDetailInfo(String orderNo) {
        RxManage.toHttpCallback(this, Api.getInstance().getOrderRefundDetail(orderNo),
                new HttpDefaultCallback<OrderRefundDetailDto>() {
                    @Override
                    public void onSuccess(OrderRefundDetailDto data) {
                        orderRefundDetailLive.setValue(data);
                    }
                });
    }
}
