/*
 * Response wrapper whose data is a list of SceneryCityBean entries, carried alongside the
 * inherited BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SceneryCityBean;

import java.util.List;

public class SceneryCityDao extends BaseHttpDto {

    private List<SceneryCityBean> data;

    public List<SceneryCityBean> getData() {
        return data;
    }

    public void setData(List<SceneryCityBean> data) {
        this.data = data;
    }
}
