/*
 * Response wrapper for a single VipInfoBean, accessed through getData and setData.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.VipInfoBean;

public class VipInfoDto extends BaseHttpDto {

    private VipInfoBean data;

    public VipInfoBean getData() {
        return data;
    }

    public void setData(VipInfoBean data) {
        this.data = data;
    }
}
