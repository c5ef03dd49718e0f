/*
 * Holds one order's identifiers, customer and contact details, amounts, payment status and way,
 * and creation time; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class TransationOrderBean {
    private String transationOrderNo;
    private String externalNumber;
    private String customerTypeNo;
    private String customerNo;
    private String orderingLoginName;
    private double totalAmount;
    private double discountAmount;
    private double receivable;
    private double received;
    private String contacts;
    private String mobile;
    private int payStatus;
    private long createTime;
    private int payWay;
}
