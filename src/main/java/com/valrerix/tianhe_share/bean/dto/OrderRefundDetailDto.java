/*
 * Response wrapper for an OrderRefundDetailVo payload, readable through getData only.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.OrderRefundDetailVo;

public class OrderRefundDetailDto extends BaseHttpDto {

    private OrderRefundDetailVo data;

    public OrderRefundDetailVo getData() {
        return data;
    }
}
