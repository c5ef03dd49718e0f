/*
 * Carries the data for an add-card order: a card ticket id, a customer number, a transaction order
 * number and one nested sale-order record. The outer class holds a reference to a SaleOrderBean.
 * The sale record carries the amounts, goods fields and count. Both classes only store and return
 * values. Nothing here validates, rounds or relates the amounts to each other, so callers must
 * supply consistent figures.
 */
package com.valrerix.tianhe_share.bean;

public class AddCardOrderBean {

    private String cardTicketId;
    private String customerNo;
    /**
     * Holds the reference it was given, so a change made through getSaleOrder() to that object is
     * seen by every holder of this order.
     */
    private SaleOrderBean saleOrder;
    private String transactionOrderNo;

    /**
     * Since this constructor is declared, Java adds no no-arg constructor, so every instance must
     * be built with all four values. Any of them may be null, because none is checked.
     */
    public AddCardOrderBean(String cardTicketId, String customerNo, SaleOrderBean saleOrder, String transactionOrderNo) {
        this.cardTicketId = cardTicketId;
        this.customerNo = customerNo;
        this.saleOrder = saleOrder;
        this.transactionOrderNo = transactionOrderNo;
    }

    public String getCardTicketId() {
        return cardTicketId;
    }

    public void setCardTicketId(String cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public SaleOrderBean getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(SaleOrderBean saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getTransactionOrderNo() {
        return transactionOrderNo;
    }

    public void setTransactionOrderNo(String transactionOrderNo) {
        this.transactionOrderNo = transactionOrderNo;
    }

    /**
     * Static nested, so it can be created on its own without an AddCardOrderBean instance and
     * attached later through the constructor or setSaleOrder.
     */
    public static class SaleOrderBean {

        private double amount;
        private double discountAmount;
        private String goodsName;
        private int goodsSubType;
        private int goodsType;
        private int pcount;
        private double receivable;
        private double received;

        /**
         * Money fields are plain doubles and are stored exactly as passed. For example, receivable
         * is not derived from amount minus discountAmount here, so a caller passing 100, 20, 80
         * must compute the 80 itself.
         */
        public SaleOrderBean(double amount, double discountAmount, String goodsName, int goodsSubType, int goodsType, int pcount, double receivable, double received) {
            this.amount = amount;
            this.discountAmount = discountAmount;
            this.goodsName = goodsName;
            this.goodsSubType = goodsSubType;
            this.goodsType = goodsType;
            this.pcount = pcount;
            this.receivable = receivable;
            this.received = received;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getGoodsSubType() {
            return goodsSubType;
        }

        public void setGoodsSubType(int goodsSubType) {
            this.goodsSubType = goodsSubType;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getPcount() {
            return pcount;
        }

        public void setPcount(int pcount) {
            this.pcount = pcount;
        }

        public double getReceivable() {
            return receivable;
        }

        public void setReceivable(double receivable) {
            this.receivable = receivable;
        }

        public double getReceived() {
            return received;
        }

        public void setReceived(double received) {
            this.received = received;
        }
    }
}
