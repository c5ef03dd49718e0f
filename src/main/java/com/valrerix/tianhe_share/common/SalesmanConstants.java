/*
 * Salesman-side codes: bill types with labels, budget categories, and review states for cash-out
 * and share-benefit records. The two status interfaces share the same scale: -9 failed, 1 under
 * review, 9 succeeded.
 */
package com.valrerix.tianhe_share.common;

public interface SalesmanConstants {

    /**
     * Codes are not in declaration order: 10 to 12 come before 4, 5 and 7 to 9, so do not rely on
     * ordinal order matching code order. Lookups by code must go through getCode.
     */
    enum BillType{

        PLANE_TICKET(1,"机票"),

        RAILWAY_TICKET(2,"火车票"),

        HOTEL(3,"酒店"),

        INSURANCE(6,"保险"),

        /**
         * Codes 10 to 12 are salesman account movements (payment, cash-out, commission) rather
         * than goods.
         */
        SALE(10,"天合大使支付"),

        CASH_OUT(11,"提现"),

        COMMISSION(12,"佣金"),

        DOORTICKET(4,"门票"),

        CARTICKET(5,"汽车票"),

        DELIVERY(7,"配送"),

        RENTCAR(8,"租车"),

        ONLINERETAILERS(9,"周边电商"),

        HEALTHY(13,"健康"),

        GENERALAVIATION(14,"通航"),

        VIP(15,"VIP产品"),

        CARDTICKET(16,"卡券");

        private int code;
        private String name;

        BillType(int code,String name){
            this.code = code;
            this.name = name;
        }

        public int getCode(){
            return this.code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Budget categories 1 to 3: cash-out, share benefit and salesman.
     */
    interface BudgetType {

        int CASH_OUT = 1;

        int SHARE_BENEFIT = 2;

        int SALESMAN = 3;
    }

    //提现审核状态
    interface CashOutStatus {

        int FAIL = -9;

        int VERIFY = 1;

        int SUCCESS = 9;
    }

    //收益状态
    interface ShareBenefitStatus {

        int FAIL = -9;

        int VERIFY = 1;

        int SUCCESS = 9;
    }


}
