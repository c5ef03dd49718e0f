/*
 * Bundles an order's passengers, flight segments, product type, policy, route and status codes
 * with its TransationOrderBean; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.TransationOrderBean;

import java.util.List;

import lombok.Data;

@Data
public class OrderDetailVo {

    private List<FlyPassengersVo> flyPassengersVos;

    private List<FlySegmentVo> flySegmentVos;

    private int productType;

    private String policyId;

    private String routeType;

    private int payStatus;

    private int orderStatus;

    private TransationOrderBean transationorderVo;

}
