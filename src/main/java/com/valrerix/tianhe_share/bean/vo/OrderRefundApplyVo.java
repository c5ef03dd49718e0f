/*
 * Carries a refund request for one order: its passengers, one flight segment, the refund rule,
 * amounts and reason strings, with accessors generated by Lombok @Data.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.OrderRefundRuleBean;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundApplyVo {

    private double amount;

    private List<FlyPassengersVo> flyPassengersVos;

    private FlySegmentVo flySegmentVo;

    private OrderRefundRuleBean refundRule;

    private double afterFlyPrice;

    private String[] reasons;

    private String orderNo;

    private double serviceCharge;

}
