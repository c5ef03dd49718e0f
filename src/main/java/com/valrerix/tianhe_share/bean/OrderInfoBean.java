/*
 * Gathers the fields that make up one order: contact, policy, route and product type, customer
 * number, and lists of passengers, sale orders and flight segments. Lombok's @Data still supplies
 * equals, hashCode and toString. The hand-written getters and setters take the place of the ones
 * it would otherwise generate.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * @Description: 创建订单请求参数
 */

@Data
public class OrderInfoBean {
    private String ctctName;
    private String ctctNo;
    private String policyId;
    private String routeType;
    /**
     * A primitive int, so it reads 0 when never set, where the String fields read null.
     */
    private int productType;
    private String customerNo;
    /**
     * The setters store these lists by reference and the getters return that same object, so a
     * caller's later changes to a list show through the bean.
     */
    private List<FlightPassengerBean> passengers;
    private List<SaleOrderBean> saleOrders;
    private List<FlightBean> segments;

    public String getCtctName() {
        return ctctName;
    }

    public void setCtctName(String ctctName) {
        this.ctctName = ctctName;
    }

    public String getCtctNo() {
        return ctctNo;
    }

    public void setCtctNo(String ctctNo) {
        this.ctctNo = ctctNo;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public String getRouteType() {
        return routeType;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public List<FlightPassengerBean> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<FlightPassengerBean> passengers) {
        this.passengers = passengers;
    }

    public List<SaleOrderBean> getSaleOrders() {
        return saleOrders;
    }

    public void setSaleOrders(List<SaleOrderBean> saleOrders) {
        this.saleOrders = saleOrders;
    }

    public List<FlightBean> getSegments() {
        return segments;
    }

    public void setSegments(List<FlightBean> segments) {
        this.segments = segments;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }
}
