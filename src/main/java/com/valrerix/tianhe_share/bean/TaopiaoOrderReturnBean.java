/*
 * Holds a code, a message and one DataBean of order amounts plus an order number string. Every
 * class is a plain getter/setter holder with no arithmetic, so nothing here keeps the amounts
 * consistent with one another.
 */
package com.valrerix.tianhe_share.bean;

public class TaopiaoOrderReturnBean {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * All five amount fields are int, so they hold whole numbers only and read as 0 when
         * unset.
         */
        private int discountAmount;
        private int flyTotal;
        /**
         * For a boolean field named isBoo, the accessors are isIsBoo and setIsBoo, which JavaBeans
         * introspection reads as a property named isBoo; an unset value reads as false.
         */
        private boolean isBoo;
        private int receivable;
        private int received;
        private int totalAmount;
        private String transationOrderNo;

        public int getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(int discountAmount) {
            this.discountAmount = discountAmount;
        }

        public int getFlyTotal() {
            return flyTotal;
        }

        public void setFlyTotal(int flyTotal) {
            this.flyTotal = flyTotal;
        }

        public boolean isIsBoo() {
            return isBoo;
        }

        public void setIsBoo(boolean isBoo) {
            this.isBoo = isBoo;
        }

        public int getReceivable() {
            return receivable;
        }

        public void setReceivable(int receivable) {
            this.receivable = receivable;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getTransationOrderNo() {
            return transationOrderNo;
        }

        public void setTransationOrderNo(String transationOrderNo) {
            this.transationOrderNo = transationOrderNo;
        }
    }
}
