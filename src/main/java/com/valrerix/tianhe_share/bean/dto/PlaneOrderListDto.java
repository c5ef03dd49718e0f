/*
 * Response wrapper whose data is a list of PlaneOrderListVo entries. It overrides toString so that
 * the list appears in log output next to the base fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.PlaneOrderListVo;

import java.util.List;

public class PlaneOrderListDto extends BaseHttpDto {
    private List<PlaneOrderListVo> data;

    /**
     * This output starts with the list, whose text comes from the List's own toString, and is
     * followed by code, state, message in quotes and total. With nothing set it prints data=null,
     * code=0, state=null, message='null', total=0.
     */
    @Override
    public String toString() {
        return "PlaneOrderListDto{" +
                "data=" + data +
                ", code=" + code +
                ", state=" + state +
                ", message='" + message + '\'' +
                ", total=" + total +
                '}';
    }

    public List<PlaneOrderListVo> getData() {
        return data;
    }

    public void setData(List<PlaneOrderListVo> data) {
        this.data = data;
    }
}
