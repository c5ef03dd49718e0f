/*
 * Models a response envelope with a numeric code, a message and a data block that splits orders
 * into two lists, card orders and hotel orders. Each list entry holds order-level payment fields
 * and a nested detail object. Every class has only its default constructor, so an instance starts
 * with zeros and nulls until its setters fill it. Getters hand back the stored references
 * themselves, so changing a returned list changes the bean's own state.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

public class HotelOrderBean {

    /**
     * As an int, it reads 0 when never set, so a missing code cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Stays null until set, so callers must check it before reaching either order list.
     */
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

    /**
     * Either list may be null on its own, and an empty list and a null list are distinct states
     * that callers have to handle separately.
     */
    public static class DataBean {
        private List<CardOrdersByStatusVosBean> cardOrdersByStatusVos;
        private List<HotelOrdersByStatusVosBean> hotelOrdersByStatusVos;

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<CardOrdersByStatusVosBean> getCardOrdersByStatusVos() {
            return cardOrdersByStatusVos;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setCardOrdersByStatusVos(List<CardOrdersByStatusVosBean> cardOrdersByStatusVos) {
            this.cardOrdersByStatusVos = cardOrdersByStatusVos;
        }

        public List<HotelOrdersByStatusVosBean> getHotelOrdersByStatusVos() {
            return hotelOrdersByStatusVos;
        }

        public void setHotelOrdersByStatusVos(List<HotelOrdersByStatusVosBean> hotelOrdersByStatusVos) {
            this.hotelOrdersByStatusVos = hotelOrdersByStatusVos;
        }

        public static class HotelOrdersByStatusVosBean {

            private String createTime;
            private HotelOrderVoBean hotelOrderVo;
            /**
             * Binary floating point, so sums of several prices can pick up rounding error; for
             * example, 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double payPrice;
            /**
             * A plain int with no set of allowed values enforced here; it reads 0 if never set.
             */
            private int payStatus;
            private int sceneryOrderStatus;
            /**
             * The name is kept exactly as spelled, since its getter and setter names are derived
             * from it.
             */
            private String transationOrderNo;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public HotelOrderVoBean getHotelOrderVo() {
                return hotelOrderVo;
            }

            public void setHotelOrderVo(HotelOrderVoBean hotelOrderVo) {
                this.hotelOrderVo = hotelOrderVo;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getSceneryOrderStatus() {
                return sceneryOrderStatus;
            }

            public void setSceneryOrderStatus(int sceneryOrderStatus) {
                this.sceneryOrderStatus = sceneryOrderStatus;
            }

            public String getTransationOrderNo() {
                return transationOrderNo;
            }

            public void setTransationOrderNo(String transationOrderNo) {
                this.transationOrderNo = transationOrderNo;
            }

            /**
             * Declares no fields, so an instance carries no data; here it serves only as the type
             * of hotelOrderVo.
             */
            public static class HotelOrderVoBean {
            }
        }

        /**
         * Unlike the hotel entry, it also carries a start and end time and its own status field.
         */
        public static class CardOrdersByStatusVosBean {

            private int cardOrderStatus;
            private CardOrderVoBean cardOrderVo;
            /**
             * The create, start and end times are all strings, so any comparison or ordering of
             * them is by text unless a caller parses them first.
             */
            private String createTime;
            private String endTime;
            private double payPrice;
            private int payStatus;
            private String startTime;
            private String transationOrderNo;

            public int getCardOrderStatus() {
                return cardOrderStatus;
            }

            public void setCardOrderStatus(int cardOrderStatus) {
                this.cardOrderStatus = cardOrderStatus;
            }

            public CardOrderVoBean getCardOrderVo() {
                return cardOrderVo;
            }

            public void setCardOrderVo(CardOrderVoBean cardOrderVo) {
                this.cardOrderVo = cardOrderVo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public double getPayPrice() {
                return payPrice;
            }

            public void setPayPrice(double payPrice) {
                this.payPrice = payPrice;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTransationOrderNo() {
                return transationOrderNo;
            }

            public void setTransationOrderNo(String transationOrderNo) {
                this.transationOrderNo = transationOrderNo;
            }

            /**
             * Nested detail for one card order; nothing here ties its price to the enclosing
             * entry's payPrice.
             */
            public static class CardOrderVoBean {

                private String bayTime;
                private String cardOrderNo;
                /**
                 * Reads 0 when unset, the same value an explicit 0 would give.
                 */
                private int franchiseeId;
                private String policyId;
                private String policyName;
                /**
                 * Held separately from the entry's payPrice, so the two can differ and neither is
                 * derived from the other.
                 */
                private double price;
                private String writeCode;

                public String getBayTime() {
                    return bayTime;
                }

                public void setBayTime(String bayTime) {
                    this.bayTime = bayTime;
                }

                public String getCardOrderNo() {
                    return cardOrderNo;
                }

                public void setCardOrderNo(String cardOrderNo) {
                    this.cardOrderNo = cardOrderNo;
                }

                public int getFranchiseeId() {
                    return franchiseeId;
                }

                public void setFranchiseeId(int franchiseeId) {
                    this.franchiseeId = franchiseeId;
                }

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public String getPolicyName() {
                    return policyName;
                }

                public void setPolicyName(String policyName) {
                    this.policyName = policyName;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getWriteCode() {
                    return writeCode;
                }

                public void setWriteCode(String writeCode) {
                    this.writeCode = writeCode;
                }
            }
        }
    }


}
