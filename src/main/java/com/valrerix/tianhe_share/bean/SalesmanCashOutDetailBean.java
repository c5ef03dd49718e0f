/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over all eleven fields
 * of this cash-out record, comparing field by field.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class SalesmanCashOutDetailBean {
    private int userId;
    private String userName;
    private int cashOutId;
    private String bank;
    private String bankCardNo;                                                          //（提现）银行卡号
    private String realName;
    private double money;
    private int status;
    private String remarks;
    private String createTime;
    private String modifyTime;
}
