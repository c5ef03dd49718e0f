/*
 * Response wrapper that pairs the inherited status fields with one VipHomePageVo payload, read and
 * written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.VipHomePageVo;

public class VipHomePageDto extends BaseHttpDto {

    private VipHomePageVo data;

    public VipHomePageVo getData() {
        return data;
    }

    public void setData(VipHomePageVo data) {
        this.data = data;
    }
}
