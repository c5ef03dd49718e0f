/*
 * Holds a charge, rate, seat, time, time unit and text as one Lombok data holder.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class OrderChargeRuleBean {
    private double charge;
    private double rate;
    private String standardSeat;
    private String time;
    private int timeUnit;
    private String txt;
}
