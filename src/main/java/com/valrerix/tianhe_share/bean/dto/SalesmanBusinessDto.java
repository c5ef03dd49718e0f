/*
 * Response wrapper whose data is a list of SalesmanBusinessBean entries. It sits next to the
 * inherited code, state, message and total fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanBusinessBean;

import java.util.List;

public class SalesmanBusinessDto extends BaseHttpDto {

    private List<SalesmanBusinessBean> data;

    public List<SalesmanBusinessBean> getData() {
        return data;
    }

    public void setData(List<SalesmanBusinessBean> data) {
        this.data = data;
    }
}
