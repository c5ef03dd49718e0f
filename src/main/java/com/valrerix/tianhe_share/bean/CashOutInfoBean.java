/*
 * Lombok @Data generates accessors, equals, hashCode and toString for these three amounts.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class CashOutInfoBean {

    private double balance;
    private double withdrawMoneyHighest;
    private double withdrawMoneyLowest;
}
