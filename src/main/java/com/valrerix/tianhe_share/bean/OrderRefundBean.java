/*
 * Carries a refund request for one order: the passengers to refund, the reason and the order
 * number. Each entry in the list is a PassengerRefundBean.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundBean {
    //乘机人信息
    private List<PassengerRefundBean> flyPassengersRetreatDtos;
    //退款原因
    private String refundReason;
    //订单号
    private String transactionOrderNo;

    /**
     * Returns the stored list itself rather than a copy, so edits made through it change this
     * bean, and it is null until the setter is called.
     */
    public List<PassengerRefundBean> getFlyPassengersRetreatDtos() {
        return flyPassengersRetreatDtos;
    }

    public void setFlyPassengersRetreatDtos(List<PassengerRefundBean> flyPassengersRetreatDtos) {
        this.flyPassengersRetreatDtos = flyPassengersRetreatDtos;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getTransactionOrderNo() {
        return transactionOrderNo;
    }

    public void setTransactionOrderNo(String transactionOrderNo) {
        this.transactionOrderNo = transactionOrderNo;
    }
}
