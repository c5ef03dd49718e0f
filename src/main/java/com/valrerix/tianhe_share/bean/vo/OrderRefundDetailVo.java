/*
 * Summarises a refund for one order: contact phone, passengers, one flight segment, order status
 * and refund amount, with Lombok-generated accessors.
 */
package com.valrerix.tianhe_share.bean.vo;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundDetailVo {

    private String contactPhone;

    private List<FlyPassengersVo> flyPassengersVos;

    private FlySegmentVo flySegmentVo;

    private String orderNo;

    private int orderStatus;

    private double refundAmount;

}
