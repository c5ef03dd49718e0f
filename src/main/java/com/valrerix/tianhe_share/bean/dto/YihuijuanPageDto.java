/*
 * Response wrapper whose data is a Page of NewCoupon. It overrides toString so that the page is
 * shown along with the base fields.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.page.Page;
import com.valrerix.tianhe_share.bean.xinde.NewCoupon;

public class YihuijuanPageDto extends BaseHttpDto {
    private Page<NewCoupon> data;

    /**
     * The whole Page text sits inside a data{records=...} label, so the label wraps the page's own
     * toString output, not just its records. With nothing set the output starts with
     * data{records=null}, followed by code=0, state=null, message='null' and total=0.
     */
    @Override
    public String toString() {
        return "YihuijuanPageDto{" +
                "data{" +
                "records=" + data  +
                "}" +
                ", code=" + code +
                ", state=" + state +
                ", message='" + message + '\'' +
                ", total=" + total +
                '}';
    }


    public Page<NewCoupon> getData() {
        return data;
    }

    public void setData(Page<NewCoupon> data) {
        this.data = data;
    }
}
