package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * 销售员业绩类
 */
@Data
public class SalesmanBusinessBean {

    private int id;//销售员id

    private double money; //业绩提成金额

    /**
     * Commented as the same ID as id.
     */
    private int recommendUserId; //同ID

    private String remark; //成交项目

    private String time; //成交时间

    private int userId;//同ID

    private String userName; //客户名
}
