/*
 * Holds a charge, rate, time and flag as one Lombok data holder.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class OrderRefundPriceBean {
    private double charge;
    private double rate;
    private String time;
    private boolean flag;
}
