/*
 * Unread counts per category plus an overall total. It is read-only, since only getters exist.
 */
package com.valrerix.tianhe_share.bean.vo;

public class MessageUnreadCountVo {
    private int orderTotal;
    private int serviceTotal;
    private int systemTotal;
    /**
     * This field is stored on its own. Nothing in this class computes it from the three category
     * counts.
     */
    private int total;

    public int getOrderTotal() {
        return orderTotal;
    }

    public int getServiceTotal() {
        return serviceTotal;
    }

    public int getSystemTotal() {
        return systemTotal;
    }

    public int getTotal() {
        return total;
    }
}
