/*
 * Response wrapper whose data is a list of PassengerBean entries, carried alongside the inherited
 * BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.PassengerBean;

import java.util.List;

public class PassengerListDto extends BaseHttpDto {

    private List<PassengerBean> data;

    public List<PassengerBean> getData() {
        return data;
    }

    public void setData(List<PassengerBean> data) {
        this.data = data;
    }
}
