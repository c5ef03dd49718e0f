/*
 * Response wrapper whose data is a list of VipInfoBean entries. It differs from VipInfoDto, which
 * carries a single VipInfoBean.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.VipInfoBean;

import java.util.List;

public class VipInfoListDto extends BaseHttpDto {

    private List<VipInfoBean> data;

    public List<VipInfoBean> getData() {
        return data;
    }

    public void setData(List<VipInfoBean> data) {
        this.data = data;
    }
}
