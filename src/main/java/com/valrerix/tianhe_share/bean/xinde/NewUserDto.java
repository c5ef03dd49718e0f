package com.valrerix.tianhe_share.bean.xinde;

import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;

/**
 * Response wrapper of customer/user/userInfo; its payload is the user profile.
 */
public class NewUserDto extends BaseHttpDto {

    private UserNewBean data;

    public UserNewBean getData() {
        return data;
    }

    public void setData(UserNewBean data) {
        this.data = data;
    }
}
