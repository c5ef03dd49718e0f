/*
 * Response wrapper whose data is a Page of MessageBean, carried alongside the inherited
 * BaseHttpDto status fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.MessageBean;
import com.valrerix.tianhe_share.bean.page.Page;

public class MessageListDto extends BaseHttpDto {

    private Page<MessageBean> data;

    public Page<MessageBean> getData() {
        return data;
    }

    public void setData(Page<MessageBean> data) {
        this.data = data;
    }
}
