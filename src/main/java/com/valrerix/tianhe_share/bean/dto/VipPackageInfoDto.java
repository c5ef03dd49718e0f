/*
 * Response wrapper that pairs the inherited status fields with one VipPackageInfoVo payload, read
 * and written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.VipPackageInfoVo;

public class VipPackageInfoDto extends BaseHttpDto {

    private VipPackageInfoVo data;

    public VipPackageInfoVo getData() {
        return data;
    }

    public void setData(VipPackageInfoVo data) {
        this.data = data;
    }
}
