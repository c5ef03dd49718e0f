/*
 * Response wrapper whose data is a list of ConstitutionBean entries, carried alongside the
 * inherited BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.ConstitutionBean;

import java.util.List;

public class ConstitutionListDto extends BaseHttpDto {

    private List<ConstitutionBean> data;

    public List<ConstitutionBean> getData() {
        return data;
    }

    public void setData(List<ConstitutionBean> data) {
        this.data = data;
    }
}
