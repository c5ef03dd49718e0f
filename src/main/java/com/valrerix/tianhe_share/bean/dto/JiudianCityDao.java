/*
 * Response wrapper whose data is a list of TempJiudianDidianBean entries. Apart from its data
 * accessors, it adds nothing to the inherited status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;

import java.util.List;

public class JiudianCityDao extends BaseHttpDto {

    private List<TempJiudianDidianBean> data;

    public List<TempJiudianDidianBean> getData() {
        return data;
    }

    public void setData(List<TempJiudianDidianBean> data) {
        this.data = data;
    }

}
