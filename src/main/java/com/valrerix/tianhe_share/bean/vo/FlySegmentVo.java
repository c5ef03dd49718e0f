/*
 * Flight segment data passed around as strings: airline, departure and arrival airports with
 * terminals and times, cabin, flight number and plane type. Lombok generates the accessors, equals
 * and hashCode. Times are kept as strings, so this class does not check or convert any date
 * format.
 */
package com.valrerix.tianhe_share.bean.vo;

import lombok.Data;
import lombok.ToString;

/**
 * Because meal is a primitive boolean, Lombok names its getter isMeal() rather than getMeal().
 */
@Data
@ToString
public class FlySegmentVo {
    /**
     * 航司logo
     */
    private String airlineLogo;
    /**
     * 航司名称
     */
    private String airlineName;
    /**
     * 到达机场code
     */
    private String arrCode;
    /**
     * 到达机场中文名称
     */
    private String arrCname;
    /**
     * 到达机场英文名称
     */
    private String arrName;
    /**
     * 到达时间
     */
    private String arrDate;
    /**
     * 到达航站楼
     */
    private String arrJetquay;
    /**
     * 舱位名称
     */
    private String cabin;
    /**
     * 航司code
     */
    private String company;
    /**
     * 起飞机场code
     */
    private String depCode;
    /**
     * 起飞机场中文名称
     */
    private String depCname;
    /**
     * 起飞机场英文名称
     */
    private String depName;
    /**
     * 起飞时间
     */
    private String depDate;
    /**
     * 起飞航站楼
     */
    private String depJetquay;
    /**
     * 航班号
     */
    private String flightNo;
    /**
     * Undocumented order number. It is stored as a plain string, like the other codes, and nothing
     * here validates it.
     */
    private String flyOrderNo;
    /**
     * 是否提供餐食
     */
    private boolean meal;
    /**
     * 机型
     */
    private String planeType;
}
