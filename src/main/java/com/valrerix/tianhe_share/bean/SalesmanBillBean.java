package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * 销售员提现收支明细类
 */
@Data
public class SalesmanBillBean {
    private String date;//提现或者收入日期
    /**
     * Any value from 10 to 90 counts as income, while 2 marks a withdrawal.
     */
    private int goodType;//2:提现 10-90:收入
    private int inOrout;//0：支出，提现，1收入，收益
    private double price;//总额
}
