/*
 * Groups content and luggage text with a list of OrderRefundPriceBean sub-rules.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

@Data
public class OrderRefundRuleBean {
    private String content;
    private String luggage;
    private List<OrderRefundPriceBean> subRules;
}
