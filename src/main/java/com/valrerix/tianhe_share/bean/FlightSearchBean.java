/*
 * Holds one flight search result (airports, times, base price, seat list and a click flag).
 * Lombok's @Data generates the accessors, equals and hashCode, and the hand-written toString takes
 * the place of Lombok's.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FlightSearchBean implements Serializable{
    private String airlineLogo;
    private String airlineName;
    private String arrName;
    private String arrCname;
    private String arrCode;
    private String arrJetquay;
    private String arrTime;
    /**
     * Stored as a double, so toString prints whole prices with a trailing ".0"; for example, 1200
     * appears as 1200.0.
     */
    private double basePrices;
    private String depName;
    private String depCname;
    private String depCode;
    private String depJetquay;
    private String depTime;
    private String distance;
    private String flightNo;
    private boolean meal;
    private String planeType;
    private List<FlightSeatBean> seatItems;
    private String stopNum;

    /**
     * Every new instance starts at 1. Being an Integer, it can also be set to null, and Lombok's
     * equals and hashCode still compare it even though toString leaves it out.
     */
    private Integer canClick = 1;

    // canClick is left out of the text form
    @Override
    public String toString() {
        // Lombok skips its own toString when one is declared. seatItems is printed through the
        // list's toString, so each seat appears in whatever form its own class gives it.
        return "FlightSearchBean{airlineLogo='" + airlineLogo + "', airlineName='" + airlineName + "', arrName='"
                + arrName + "', arrCname='" + arrCname + "', arrCode='" + arrCode + "', arrJetquay='" + arrJetquay
                + "', arrTime='" + arrTime + "', basePrices=" + basePrices + ", depName='" + depName + "', depCname='"
                + depCname + "', depCode='" + depCode + "', depJetquay='" + depJetquay + "', depTime='" + depTime
                + "', distance='" + distance + "', flightNo='" + flightNo + "', meal=" + meal + ", planeType='"
                + planeType + "', seatItems=" + seatItems + ", stopNum='" + stopNum + "'}";
    }
}
