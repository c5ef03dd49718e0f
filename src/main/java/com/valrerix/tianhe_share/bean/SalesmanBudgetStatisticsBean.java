/*
 * Holds a salesperson's withdrawable balance, total income and amount already withdrawn.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * 销售员预算统计类
 */
@Data
public class SalesmanBudgetStatisticsBean {

    private double balance;//可提，余额
    private double incomeMoney;//收益金额
    private double withdrawMoney;//已提现金额
}
