/*
 * Response wrapper whose payload is a Page of CouponBean. It has a getter but no setter, so
 * nothing in this class assigns data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.CouponBean;
import com.valrerix.tianhe_share.bean.page.Page;

public class CouponPageDto extends BaseHttpDto {
    private Page<CouponBean> data;

    /**
     * The inherited toString would leave out the page, so this version prints data first and then
     * the four base fields.
     */
    @Override
    public String toString() {
        return "CouponPageDto{" +
                "data=" + data +
                ", code=" + code +
                ", state=" + state +
                ", message='" + message + '\'' +
                ", total=" + total +
                '}';
    }


    public Page<CouponBean> getData() {
        return data;
    }
}
