package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One cabin offer of a flight (FlightSearchBean.seatItems).
 */
@Data
public class FlightSeatBean implements Serializable {
    private String seatCode;//舱位代码
    private String seatStatus;//舱位状态
    private String seatMsg;//舱位名称, 如 经济舱
    private int cabinClass;
    private double discount;//折扣, 1 为全价
    private double price;
    private List<FlightPolicyBean> policys;
}
