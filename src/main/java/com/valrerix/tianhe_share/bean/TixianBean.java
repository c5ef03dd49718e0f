/*
 * Request body for a cash-out; the all-arguments constructor takes user name, customer number,
 * amount and remark in field order.
 */
package com.valrerix.tianhe_share.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of customer/appCashOut/save (提现申请).
 */
@Data
@AllArgsConstructor
public class TixianBean {
    private String userName;
    private String customerNo;
    private double cashOutMoney;
    private String remark;
}
