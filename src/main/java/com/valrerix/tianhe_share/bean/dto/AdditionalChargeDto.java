/*
 * Response wrapper that pairs the inherited status fields from BaseHttpDto with a single
 * AdditionalChargeBean payload held in data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.AdditionalChargeBean;

public class AdditionalChargeDto extends BaseHttpDto {

    private AdditionalChargeBean data;

    public AdditionalChargeBean getData() {
        return data;
    }

    public void setData(AdditionalChargeBean data) {
        this.data = data;
    }
}
