/*
 * Response wrapper that pairs the inherited status fields with one VipGradeInfoBean payload, read
 * and written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.VipGradeInfoBean;

public class VipGradeInfoDto extends BaseHttpDto {

    private VipGradeInfoBean data;

    public VipGradeInfoBean getData() {
        return data;
    }

    public void setData(VipGradeInfoBean data) {
        this.data = data;
    }
}
