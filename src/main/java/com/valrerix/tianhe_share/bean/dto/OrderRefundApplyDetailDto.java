/*
 * Response wrapper for an OrderRefundApplyVo payload. It exposes a getter only and declares no
 * setter.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.OrderRefundApplyVo;

public class OrderRefundApplyDetailDto extends BaseHttpDto {

    private OrderRefundApplyVo data;

    public OrderRefundApplyVo getData() {
        return data;
    }
}
