/*
 * Lombok-generated accessors, equals, hashCode and toString over five fields, including a list of
 * segments.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class HyCheckFlyPriceBean {

    private int passengerType;
    private String policyId;
    private int productType;
    private String routeType;
    private List<HyFlySegmentBean> segmentList;


}
