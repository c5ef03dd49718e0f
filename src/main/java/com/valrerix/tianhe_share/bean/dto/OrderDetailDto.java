/*
 * Response wrapper that pairs the inherited status fields with one OrderDetailVo payload, read and
 * written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.OrderDetailVo;

public class OrderDetailDto extends BaseHttpDto {
    private OrderDetailVo data;

    public OrderDetailVo getData() {
        return data;
    }

    public void setData(OrderDetailVo data) {
        this.data = data;
    }
}
