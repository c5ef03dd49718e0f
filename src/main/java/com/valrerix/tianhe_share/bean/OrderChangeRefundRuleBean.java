/*
 * Holds comment, file, seatType and a rules list, with Lombok accessors and a no-argument
 * constructor.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * 改期,退票
 **/
@Data
public class OrderChangeRefundRuleBean {
    private String comment;
    private String file;
    private int seatType;
    private List<OrderChargeRuleBean> rules;
}
