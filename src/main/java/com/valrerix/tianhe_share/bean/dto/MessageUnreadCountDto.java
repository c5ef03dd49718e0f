/*
 * Response wrapper for a MessageUnreadCountVo payload, readable through getData only.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.MessageUnreadCountVo;

public class MessageUnreadCountDto extends BaseHttpDto {
    /**
     * This field is package-private, so other classes in this package can access it directly.
     */
    MessageUnreadCountVo data;

    public MessageUnreadCountVo getData() {
        return data;
    }
}
