package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of customer/user/getHowCardTicketNums: how many deduction vouchers (抵扣券) the user holds.
 */
@Data
public class DikoujuanBean {
    private int code;
    private String message;
    private int data;
}
