/*
 * Passenger row for a flight order with identity, cabin, ticket and price fields; Lombok @Data
 * generates accessors, equals, hashCode and toString, and with no constructor declared a no-arg
 * one stays available.
 */
package com.valrerix.tianhe_share.bean.vo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class FlyPassengersVo {

    private String name;
    private int sex;
    private String phoneNum;
    private String birthday;
    private int identityType;

    private String identityNo;
    private String cabin;
    private int crewType;
    private String flyOrderNo;
    private String flyPassengerNo;
    private String tickets;
    private double price;
    private double discount;// discount
    private double airportTax;// tax
    private double fuelTax;
    private int isIns ;
    private int refundStatus;
}
