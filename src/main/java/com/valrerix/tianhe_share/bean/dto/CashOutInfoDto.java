/*
 * Response wrapper that pairs the inherited status fields with one CashOutInfoBean payload, read
 * and written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.CashOutInfoBean;

public class CashOutInfoDto extends BaseHttpDto {

    private CashOutInfoBean data;

    public CashOutInfoBean getData() {
        return data;
    }

    public void setData(CashOutInfoBean data) {
        this.data = data;
    }
}
