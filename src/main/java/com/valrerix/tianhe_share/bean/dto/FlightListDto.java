/*
 * Response wrapper whose data is a list of FlightSearchBean results, carried alongside the
 * inherited BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.FlightSearchBean;

import java.util.List;

public class FlightListDto extends BaseHttpDto {

    private List<FlightSearchBean> data;

    public List<FlightSearchBean> getData() {
        return data;
    }

    public void setData(List<FlightSearchBean> data) {
        this.data = data;
    }
}
