/*
 * Holds the amount, pay and purchase types, title and order number of a payment. The hand-written
 * toString and accessors take the place of the ones Lombok would generate, so @Data adds only
 * equals and hashCode here.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class PayOrderBean {

    /**
     * Kept as a double, so sums carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double amount;
    private int payType;
    private int purchaseType;
    private String title;

    private String transationOrderNo;

    @Override
    public String toString() {
        // Only the two String fields are wrapped in quotes, and a null title prints as
        // title='null'.
        return "PayOrderBean{" +
                "amount=" + amount +
                ", payType=" + payType +
                ", purchaseType=" + purchaseType +
                ", title='" + title + '\'' +
                ", transationOrderNo='" + transationOrderNo + '\'' +
                '}';
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTransationOrderNo() {
        return transationOrderNo;
    }

    public void setTransationOrderNo(String transationOrderNo) {
        this.transationOrderNo = transationOrderNo;
    }
}
