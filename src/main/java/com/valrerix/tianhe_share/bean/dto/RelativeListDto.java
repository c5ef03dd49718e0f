/*
 * Response wrapper whose data is a list of RelativeBean entries, carried alongside the inherited
 * BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.RelativeBean;

import java.util.List;

public class RelativeListDto extends BaseHttpDto {

    private List<RelativeBean> data;

    public List<RelativeBean> getData() {
        return data;
    }

    public void setData(List<RelativeBean> data) {
        this.data = data;
    }
}
