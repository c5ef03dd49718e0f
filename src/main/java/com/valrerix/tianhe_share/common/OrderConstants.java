/*
 * Order-related coded values: order query status, goods type, passenger mix, one-way or round
 * trip, cabin class, and time units for refund or change rules. Each enum pairs a code with a
 * Chinese label, and the time units are plain ints. RouteType is the only enum with String codes
 * ("OW"/"RT"); all the others use ints.
 */
package com.valrerix.tianhe_share.common;

public interface OrderConstants {

    //订单查询状态
    enum OrderStatus{

        /**
         * ALL uses -1 as a query filter meaning no status restriction, not a state an order can be
         * in; real states run 1 to 7.
         */
        ALL(-1,"全部"),

        UNPAID(1,"待支付"),

        PAYED(2,"已支付"),

        DEALING(3,"出票中"),

        /**
         * TICKETED (4) means the ticket is issued and travel is still pending, as its label says.
         */
        TICKETED(4,"待出行"),

        CANCEL(5,"已取消"),

        REFUND(6,"退票中"),

        REFUND_SUCCESS(7,"已退票");

        private int code;
        private String name;

        OrderStatus(int code,String name){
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
     * 商品类型
     */
    enum GoodsType{

        /**
         * Goods codes 1 to 6 agree with the BillType codes for the same goods in SalesmanConstants
         * (plane 1, train 2, hotel 3, admission 4, bus 5, insurance 6).
         */
        PLANE_TICKET(1,"机票"),

        TRAIN_TICKET(2,"火车票"),

        HOTEL(3,"酒店"),

        ADMISSION(4,"门票"),

        BUS_TICKET(5,"汽车票"),

        INSURANCE(6,"保险");
        private int code;
        private String name;

        GoodsType(int code,String name){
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

    //乘客类型 1=成人；2=儿童；3=成人+儿童；4=成人+婴儿；5=成人+儿童+婴儿
    enum PassengerType{

        /**
         * Codes 3 to 5 describe a group mix rather than one person, e.g. 4 is adults travelling
         * with an infant.
         */
        ADULT(1,"成人"),

        CHILD(2,"儿童"),

        ADULT_CHILD(3,"成人+儿童"),

        ADULT_BABY(4,"成人+婴儿"),

        ADULT_CHILD_BABY(5,"成人+儿童+婴儿");

        private String name;
        private int code;

        PassengerType(int code,String name) {
            this.name = name;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    //单程/往返 OW单程  RT往返
    enum RouteType{

        /**
         * Codes are the Strings "OW" and "RT", so compare them with equals.
         */
        OW("OW","单程"),

        RT("RT","往返");

        private String name;
        private String code;

        RouteType(String code,String name) {
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 机票仓位等级
     */
    enum CabinClass{

        /**
         * Lower codes mean higher classes: 1 is first class and 3 is economy.
         */
        FIRST_CABIN_CLASS(1,"头等舱"),

        BUSINESS_CLASS(2,"商务舱"),

        ECONOMY_CLASS(3,"经济舱");

        private String name;
        private int code;

        CabinClass(int code,String name) {
            this.name = name;
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Units for rule time limits: 1 hours, 2 days, 3 natural (calendar) days.
     */
    interface BackRuleTimeUnit{

        int HOUR = 1;

        int DAY = 2;

        int NATURAL_DAY = 3;//自然日
    }
  }
