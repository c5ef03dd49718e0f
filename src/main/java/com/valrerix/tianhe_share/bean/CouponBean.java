package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Coupon row of a CouponPageDto; status follows Constants.CouponStatus.
 */
@Data
public class CouponBean {
    private String name;
    private String startTime;
    private String endTime;
    private int status;
    private String remark;
}
