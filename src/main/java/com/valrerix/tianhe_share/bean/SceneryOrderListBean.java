/*
 * Holds a code, a message and one DataBean that splits orders into two groups: a typed list of
 * card orders and a scenery-orders value kept as plain Object. Each card order carries its own
 * status fields, price and time, and nests one CardOrderVoBean with policy details. All classes
 * are mutable getter/setter holders with no logic, and values pass through unchanged and by
 * reference. Unset numbers read as 0 or 0.0 and unset references as null.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

public class SceneryOrderListBean {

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
         * Typed as Object, so whatever is assigned comes back as that exact runtime type; callers
         * must check with instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object sceneryOrdersByStatusVos;
        /**
         * Null until set; the getter hands back the stored list itself, not a copy.
         */
        private List<CardOrdersByStatusVosBean> cardOrdersByStatusVos;

        public Object getSceneryOrdersByStatusVos() {
            return sceneryOrdersByStatusVos;
        }

        public void setSceneryOrdersByStatusVos(Object sceneryOrdersByStatusVos) {
            this.sceneryOrdersByStatusVos = sceneryOrdersByStatusVos;
        }

        public List<CardOrdersByStatusVosBean> getCardOrdersByStatusVos() {
            return cardOrdersByStatusVos;
        }

        public void setCardOrdersByStatusVos(List<CardOrdersByStatusVosBean> cardOrdersByStatusVos) {
            this.cardOrdersByStatusVos = cardOrdersByStatusVos;
        }

        public static class CardOrdersByStatusVosBean {

            /**
             * cardOrderStatus and payStatus are separate ints that accept any value; this class
             * gives no meaning to particular numbers.
             */
            private int cardOrderStatus;
            private CardOrderVoBean cardOrderVo;
            private String createTime;
            private int payStatus;
            private String transationOrderNo;
            /**
             * payPrice is a double while createTime is a string; an unset payPrice reads as 0.0,
             * so zero and missing look alike.
             */
            private double payPrice;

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

            public String getTransationOrderNo() {
                return transationOrderNo;
            }

            public void setTransationOrderNo(String transationOrderNo) {
                this.transationOrderNo = transationOrderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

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

            /**
             * Nested one level deeper and static, so new
             * SceneryOrderListBean.DataBean.CardOrdersByStatusVosBean.CardOrderVoBean() works
             * without any outer instance.
             */
            public static class CardOrderVoBean {

                private String bayTime;
                private String cardOrderNo;
                /**
                 * franchiseeId and writeCode are declared Object, so their getters return whatever
                 * was stored, possibly null, and need a type check before use.
                 */
                private Object franchiseeId;
                /**
                 * policyId is a string, not a number, so comparisons must use equals rather than
                 * ==.
                 */
                private String policyId;
                private String policyName;
                private double price;
                private Object writeCode;

                public String getPolicyId() {
                    return policyId;
                }

                public void setPolicyId(String policyId) {
                    this.policyId = policyId;
                }

                public String getCardOrderNo() {
                    return cardOrderNo;
                }

                public void setCardOrderNo(String cardOrderNo) {
                    this.cardOrderNo = cardOrderNo;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public String getPolicyName() {
                    return policyName;
                }

                public void setPolicyName(String policyName) {
                    this.policyName = policyName;
                }

                public Object getWriteCode() {
                    return writeCode;
                }

                public void setWriteCode(Object writeCode) {
                    this.writeCode = writeCode;
                }

                public String getBayTime() {
                    return bayTime;
                }

                public void setBayTime(String bayTime) {
                    this.bayTime = bayTime;
                }

                public Object getFranchiseeId() {
                    return franchiseeId;
                }

                public void setFranchiseeId(Object franchiseeId) {
                    this.franchiseeId = franchiseeId;
                }
            }
        }
    }
}
