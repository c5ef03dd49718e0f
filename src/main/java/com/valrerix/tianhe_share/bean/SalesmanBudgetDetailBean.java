package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * One row of the salesman budget list; type 1 cash-out, 2 share benefit, 3 salesman benefit.
 */
@Data
public class SalesmanBudgetDetailBean {
    private String id;
    private int type;
    private String createTime;
    private String statusName;
    private double money;
    private String image;
    private String vipName;
}
