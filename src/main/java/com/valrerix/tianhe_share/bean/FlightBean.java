/*
 * Combines one flight search result with one of its seat options into a flat record. Airline,
 * airports, times, terminals, flight number, meal flag and aircraft type come from the search
 * bean. Cabin code, cabin status and price come from the seat bean. Lombok @Data supplies the
 * accessors, equals/hashCode and toString.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class FlightBean {
    private String arrCode; // 到达机场代码
    private String arrJetquay; // 到达航站楼
    private String arrDate; // 到达时间
    private String cabin; // 舱位
    private String cabinStatus; // 舱位状态
    private String company; // 航空公司
    private String depCode; // 起飞机场代码
    private String depDate; // 起飞时间
    private String depJetquay; // 起飞航站楼
    private String flightNo; // 航班号
    private boolean meal; // 是否有餐食
    private String planeType; // 机型
    private double price; // 价格


    /**
     * This is the only constructor, so both arguments are required; a null one throws
     * NullPointerException on its first getter call.
     */
    public FlightBean(FlightSearchBean searchBean, FlightSeatBean seatBean) {

        this.company = searchBean.getAirlineName();
        this.arrCode = searchBean.getArrCode();
        this.arrJetquay = searchBean.getArrCname() + searchBean.getArrJetquay();
        this.arrDate = searchBean.getArrTime();
        this.cabin = seatBean.getSeatCode();
        this.cabinStatus = seatBean.getSeatStatus();
        this.depCode = searchBean.getDepCode();
        this.depDate = searchBean.getDepTime();
        this.depJetquay = searchBean.getDepCname() + searchBean.getDepJetquay();
        this.flightNo = searchBean.getFlightNo();
        this.meal = searchBean.isMeal();
        this.planeType = searchBean.getPlaneType();
        this.price = seatBean.getPrice();

    }


}
