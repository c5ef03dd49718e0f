/*
 * Groups one customer's VIP purchase: customer number, name, policy id, transaction order number
 * and a nested SaleOrderBean holding the sale's amounts and goods details. Both classes take every
 * field through their constructor and expose plain getters and setters that store and return
 * values as given. The sale order can be built on its own because the nested class is static, and
 * is then passed into the outer constructor.
 */
package com.valrerix.tianhe_share.bean.vip;

public class OnlineVIP {

    private String customerNo;
    private String name;
    private String policyId;
    private SaleOrderBean saleOrder;
    private String transationOrderNo;

    /**
     * Stores the references as passed, so the SaleOrderBean is shared with the caller and later
     * changes made through either reference show in both.
     */
    public OnlineVIP(String customerNo, String name, String policyId, SaleOrderBean saleOrder, String transationOrderNo) {
        this.customerNo = customerNo;
        this.name = name;
        this.policyId = policyId;
        this.saleOrder = saleOrder;
        this.transationOrderNo = transationOrderNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public SaleOrderBean getSaleOrder() {
        return saleOrder;
    }

    public void setSaleOrder(SaleOrderBean saleOrder) {
        this.saleOrder = saleOrder;
    }

    public String getTransationOrderNo() {
        return transationOrderNo;
    }

    public void setTransationOrderNo(String transationOrderNo) {
        this.transationOrderNo = transationOrderNo;
    }

    /**
     * Nested static class, so it holds no reference to an OnlineVIP and any code can construct it
     * directly.
     */
    public static class SaleOrderBean {

        /**
         * The money fields are doubles, so sums and differences of them can carry binary rounding;
         * for example, 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double amount;
        private double discountAmount;
        private String goodsName;
        private int goodsSubType;
        private int goodsType;
        private int pcount;
        private double receivable;
        private double received;

        @Override
        public String toString() {
            return "SaleOrderBean{" +
                    "amount=" + amount +
                    ", discountAmount=" + discountAmount +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsSubType=" + goodsSubType +
                    ", goodsType=" + goodsType +
                    ", pcount=" + pcount +
                    ", receivable=" + receivable +
                    ", received=" + received +
                    '}';
        }

        /**
         * Takes all eight fields by position; goodsSubType comes before goodsType and both are
         * ints, so swapping those two arguments still compiles.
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
        /**
         * Overloads the double setter; an int argument such as setDiscountAmount(5) picks this
         * version as the exact match and widens it, storing 5.0, the same value the double setter
         * would store.
         */
        public void setDiscountAmount(int discountAmount) {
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


    }

}
