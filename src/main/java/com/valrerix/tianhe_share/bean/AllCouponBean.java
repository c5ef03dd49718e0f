package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of customer/user/findCardTicketByVipId without a grade; only its code is read.
 */
@Data
public class AllCouponBean {
    private int code;
    private String message;
}
