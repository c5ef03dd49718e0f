/*
 * Response wrapper that pairs the inherited status fields with one UserVipApplyBean payload, read
 * and written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.UserVipApplyBean;

public class UserVipApplyDto extends BaseHttpDto {

    private UserVipApplyBean data;

    public UserVipApplyBean getData() {
        return data;
    }

    public void setData(UserVipApplyBean data) {
        this.data = data;
    }
}
