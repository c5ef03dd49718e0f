/*
 * Flattens a searched flight, one of its seats and a passenger type into one segment record:
 * strings, a numeric passenger code and a single price.
 */
package com.valrerix.tianhe_share.bean;

import com.valrerix.tianhe_share.common.OrderConstants;

import lombok.Data;

@Data
public class HyFlySegmentBean {
    private String arrCode;
    private String arrDate;
    private String cabin;
    private String cabinStatus;
    private String depCode;
    private String depDate;
    private String flightNo;
    private int passengerType;
    private double price;

    public HyFlySegmentBean(FlightSearchBean bean, FlightSeatBean flightSeatBean, OrderConstants.PassengerType passengerType) {
        this.arrCode = bean.getArrCode();
        // keep only the date part before the first space
        this.arrDate = bean.getArrTime().toString().split(" ")[0];
        this.cabin = flightSeatBean.getSeatCode();
        this.cabinStatus = flightSeatBean.getSeatStatus();
        this.depCode = bean.getDepCode();
        // As with arrival, a toString() without a space is kept whole.
        this.depDate = bean.getDepTime().toString().split(" ")[0];
        this.flightNo = bean.getFlightNo();
        this.passengerType = passengerType.getCode();
        // Needs at least one policy with at least one price entry, or get(0) throws; later entries
        // are ignored.
        this.price = flightSeatBean.getPolicys().get(0).getPriceDatas().get(0).getPrice();
    }
}
