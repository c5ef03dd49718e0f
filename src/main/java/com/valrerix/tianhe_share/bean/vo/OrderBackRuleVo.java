/*
 * Combines an order's change and refund rules with a baggage text and a change flag.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.OrderChangeRefundRuleBean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class OrderBackRuleVo {
    /**
     * 是否可改签
     */
    private int modifyStipulate;
    /**
     * 行李额描述
     */
    private String luggage;
    /**
     * 改签规则
     */
    private OrderChangeRefundRuleBean changeStipulate;
    /**
     * 退票规则
     */
    private OrderChangeRefundRuleBean refundStipulate;
}
