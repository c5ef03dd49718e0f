package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.CityBean;

import java.util.List;

/**
 * Response wrapper whose payload is a list of airport cities.
 */
public class CityDto extends BaseHttpDto {

    private List<CityBean> data;

    public List<CityBean> getData() {
        return data;
    }

    public void setData(List<CityBean> data) {
        this.data = data;
    }
}
