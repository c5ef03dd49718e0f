/*
 * Holds one serializable order row: an integer order number and five strings, including the
 * amount, with Lombok @Data accessors.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class JingquOrderBean implements Serializable {
    private int orderNumber;
    private String payStatus; //订单状态
    private String jignquName;  //景区名字
    private String menpiaoLeixing; //门票类型
    private String money;   //金额
    private String time;    // 时间

    public JingquOrderBean(int orderNumber, String payStatus, String jignquName, String menpiaoLeixing, String money, String time) {
        this.orderNumber = orderNumber;
        this.payStatus = payStatus;
        this.jignquName = jignquName;
        this.menpiaoLeixing = menpiaoLeixing;
        this.money = money;
        this.time = time;
    }
}
