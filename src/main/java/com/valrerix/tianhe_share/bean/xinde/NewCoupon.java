package com.valrerix.tianhe_share.bean.xinde;

import lombok.Data;

/**
 * One flight coupon of the user; status follows Constants.CouponStatus, give is 1 for a gifted coupon.
 */
@Data
public class NewCoupon {
    private String name;
    private String startTime;//yyyy-MM-dd HH:mm:ss
    private String endTime;
    private int status;
    private int give;
    private String remark;//使用说明
}
