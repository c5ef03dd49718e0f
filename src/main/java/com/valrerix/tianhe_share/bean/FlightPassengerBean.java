package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

@Data
public class FlightPassengerBean {
    private String name; // 乘机人姓名
    private String phoneNum; // 联系人电话
    private int identityType; // 证件类型
    private String identityNo; // 证件号码

    private double price; // 订单价格(单价)
    private double fuelTax; // 燃油费
    private double discount; // 折扣
    private int crewType; // 客票类型
    private int cabin; // 舱位
    private double airportTax; // 机建费


    /**
     * Takes the first price item of the first policy; an empty policy or price list throws.
     */
    public FlightPassengerBean(PassengerBean passengerBean, FlightSeatBean seatBean) {

        // 取第一个政策的第一个价格项
        List<FlightPriceItemBean> priceItemBeanList = seatBean.getPolicys().get(0).getPriceDatas();
        FlightPriceItemBean priceItemBean = priceItemBeanList.get(0);

        this.name = passengerBean.getName();
        this.phoneNum = passengerBean.getTel();
        this.identityType = passengerBean.getCardType();

        this.identityNo = passengerBean.getCardnumber();
        this.price = priceItemBean.getPrice();
        this.discount = seatBean.getDiscount();
        // Cabin here is the seat's cabin class as an int, not the seat code that FlightBean
        // stores.
        this.cabin = seatBean.getCabinClass();
        this.airportTax = priceItemBean.getAirportTax();
        this.fuelTax = priceItemBean.getFuelTax();
        this.crewType = priceItemBean.getCrewType();

    }
}
