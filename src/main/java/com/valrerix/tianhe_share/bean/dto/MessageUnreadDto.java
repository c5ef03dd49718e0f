/*
 * Response wrapper for a MessageUnreadVo payload. The field is package-private and also has a
 * public getter and setter.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.MessageUnreadVo;

public class MessageUnreadDto extends BaseHttpDto {

    MessageUnreadVo data;

    public MessageUnreadVo getData() {
        return data;
    }

    public void setData(MessageUnreadVo data) {
        this.data = data;
    }
}
