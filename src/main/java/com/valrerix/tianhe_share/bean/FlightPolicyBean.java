/*
 * Holds one pricing policy of a seat: an id, a product type, an ordered list of price items, a
 * comment and two work-time strings. FlightPassengerBean reads only the first policy of a seat and
 * that policy's first price item. Lombok @Data adds equals/hashCode, while the hand-written
 * getters, setters and toString shown here take the place of the ones it would generate.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FlightPolicyBean implements Serializable {

    private String policyId;

    private int productType;

    /**
     * Order matters, because FlightPassengerBean prices a passenger from element 0; a null or
     * empty list makes that constructor throw.
     */
    private List<FlightPriceItemBean> priceDatas;

    private String comment;

    private String vtWorkTime;

    private String workTime;

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Returns the field itself, so changes made through the returned list show up in this policy.
     */
    public List<FlightPriceItemBean> getPriceDatas() {
        return priceDatas;
    }

    public void setPriceDatas(List<FlightPriceItemBean> priceDatas) {
        this.priceDatas = priceDatas;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVtWorkTime() {
        return vtWorkTime;
    }

    public void setVtWorkTime(String vtWorkTime) {
        this.vtWorkTime = vtWorkTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    @Override
    public String toString() {
        // Lists the price items through the List's own toString, which calls
        // FlightPriceItemBean.toString on each element.
        return "FlightPolicyBean{" +
                "policyId='" + policyId + '\'' +
                ", productType=" + productType +
                ", priceDatas=" + priceDatas +
                ", comment='" + comment + '\'' +
                ", vtWorkTime='" + vtWorkTime + '\'' +
                ", workTime='" + workTime + '\'' +
                '}';
    }
}
