/*
 * Response wrapper for an OrderBackRuleVo payload, readable only, since no setter is declared.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.OrderBackRuleVo;

public class OrderBackRuleDto extends BaseHttpDto {

    private OrderBackRuleVo data;

    public OrderBackRuleVo getData() {
        return data;
    }
}
