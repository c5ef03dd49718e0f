/*
 * Response wrapper that pairs the inherited status fields with one PassengerBean payload, read and
 * written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.PassengerBean;

public class PassengerDto extends BaseHttpDto {

    private PassengerBean data;

    public PassengerBean getData() {
        return data;
    }

    public void setData(PassengerBean data) {
        this.data = data;
    }
}
