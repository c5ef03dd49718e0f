/*
 * Describes one passenger entry in a refund request using four String fields, and OrderRefundBean
 * holds a list of these entries.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class PassengerRefundBean {
    //乘机人账号
    private String flyPassengerNo;
    //证件号
    private String identityNo;
    //姓名
    private String name;
    //机票编号
    private String ticketNo;

    public String getFlyPassengerNo() {
        return flyPassengerNo;
    }

    public void setFlyPassengerNo(String flyPassengerNo) {
        this.flyPassengerNo = flyPassengerNo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }
}
