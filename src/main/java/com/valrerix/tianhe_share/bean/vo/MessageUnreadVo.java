/*
 * Unread summary with three categories: order, service and system. Each one carries a message
 * text, a count and a time string. Lombok generates setters and getters for every field.
 */
package com.valrerix.tianhe_share.bean.vo;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class MessageUnreadVo {
    /**
     * 订单信息
     */
    private String orderMessage;
    /**
     * 订单信息数量
     */
    private int orderTotal;
    /**
     * 订单信息时间
     */
    private String orderMessageTime;
    /**
     * 服务消息
     */
    private String serviceMessage;
    /**
     * 服务消息数量
     */
    private int serviceTotal;
    /**
     * 服务消息时间
     */
    private String serviceMessageTime;
    /**
     * 系统消息
     */
    private String systemMessage;
    /**
     * 系统消息数量
     */
    private int systemTotal;
    /**
     * 系统消息时间
     */
    private String systemMessageTime;

    /**
     * 未读消息数量
     */
    private int total;
}
