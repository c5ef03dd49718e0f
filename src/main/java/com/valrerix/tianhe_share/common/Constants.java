/*
 * Shared app-wide constants: a page size, platform app ids, and coded values for app type, SMS
 * type, result codes, relatives, coupons, VIP applications, ID verification, card type, sex, user
 * type, message type and payment method. Simple flags are plain int or String fields in nested
 * interfaces. Values that also need a display label are enums pairing a numeric code with a
 * Chinese name or message, read through getters. The codes are what get exchanged with other code,
 * while the labels are for showing to the user.
 */
package com.valrerix.tianhe_share.common;

public interface Constants {

    /**
     * Number of items requested or shown per page in paged lists.
     */
    int PAGE_SIZE = 10;

    String WeiXinAPPID = "YOUR_WEIXIN_APP_ID";//微信于应用提交的AppId

    String QQAPPID = "YOUR_QQ_APP_ID";//QQ于应用提交的AppId

    /*
     * app 类型
     */
    interface AppType {

        /**
         * App type codes are Strings, "0" for Android and "1" for iOS, so compare with equals
         * rather than as numbers.
         */
        String ANDROID = "0";

        String IOS = "1";
    }

    /**
     * 短信类型
     */
    interface SmsCodeType {

        String Register = "0";

        String Other = "1";
    }

    /*
     * 结果标识码
     */
    enum ResultCode {
        /**
         * Codes are not unique: SUCCESS_STATUS and REGISTER_SUCCESS both use 200, and LOGIN_ERROR
         * and VERIFY_ERROR both use 205. Looking up an entry by code alone is therefore ambiguous,
         * and only the message tells these apart.
         */
        SUCCESS_STATUS(200, "请求成功"),
        REGISTER_SUCCESS(200, "注册成功"),
        LOGIN_SUCCESS(201, "登录成功"),
        LOGIN_OUTTIME(202, "登录超时"),

        LOGIN_ERROR(205, "登录失败！账户或密码错误"),

        VERIFY_ERROR(205, "验证码失效/错误"),

        NO_DATA_STATUS(204, "请求成功，无数据"),
        INTERFACE_BUSINESS_STATUS(301, "调用接口业务错误"),
        INTERFACE_ERROR_STATUS(303, "调用接口异常"),
        /**
         * Token problems use low codes (101, 103), separate from the 2xx/3xx request outcomes
         * above.
         */
        TOKEN_ERROR(101, "token错误"),
        TOKEN_OVERDUE(103, "token过期"),
        RELATIVES_LIMIT(601,"亲属添加数量到达上限");

        private int code;

        private String message;

        ResultCode(int code, String msg) {
            this.code = code;

            this.message = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * 乘机人
     */
//顾客关系（1为自己，2为亲属）
    interface RelativeType {

        /**
         * Matches the comment above: 1 marks the customer themself and 2 marks a relative.
         */
        int PASSENGER = 1;

        int RELATIVES = 2;
    }

    /**
     * 优惠券
     */
    //优惠券状态  0-未使用 1-已使用 2-已作废 3-已过期
    enum CouponStatus {

        NOT_USE(0, "未使用"),

        ALREADY_USE(1, "已使用"),

        INVALID(2, "已作废"),

        OVERDUE(3, "已过期");

        private int code;
        private String name;

        CouponStatus(int code, String description) {
            this.code = code;
            this.name = description;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Failure is -9 and pass is 9, with in-progress steps at 0 and 1, so a completed review can be
     * tested by sign or absolute value.
     */
    interface VipApplyState{
        int START_SUBSCRIBE=0;
        int SUBMIT_APPLY=1;
        int VERIFY_FAIL=-9;
        int VERIFY_PASS=9;
    }

    /**
     * 身份证号验证条件
     */
    //认证状态
    enum IdCardStatus {

        /**
         * Codes start at 1, not 0, so a 0 from an unset field matches no state.
         */
        UNAUTH(1, "未认证"),

        AUTHING(2, "审核中"),

        AUTH_SUCCESS(3, "已认证"),

        AUTH_FAIL(4, "认证失败");

        private int code;

        private String name;

        IdCardStatus(int code, String name) {
            this.code = code;

            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    //证件类型 1--身份证 2--其他证件
    enum CardType {

        ID_CARD(1, "身份证"),

        OTHER_CARD(2, "其他证件");

        private int code;
        private String name;

        CardType(int code, String name) {
            this.code = code;
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    //性别
    enum Sex {

        /**
         * Unlike most enums here, Sex codes start at 0: 0 for male, 1 for female.
         */
        MALE(0, "男"),

        FEMALE(1, "女");

        private String name;
        private int code;

        Sex(int code, String name) {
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

    //业务员0-客户 1-业务员 2-VIP
    interface UserType {

        /**
         * VIP is 2, added after the 0/1 pair named in the comment above.
         */
        int NORMAL_USER = 0;

        int SALESMAN = 1;

        int VIP=2;
    }

    //消息类型 1--系统消息 2--客服消息 3--订单消息
    enum UserMsgType {

        SYSTEM_MSG(1, "系统消息"),

        CUSTOM_SERVICE_MSG(2, "客服消息"),

        ORDER_MSG(3, "订单消息");

        private int code;
        private String title;

        UserMsgType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }

    //调用支付接口传入值 0：支付宝 1：微信
    interface PayMethod {

        /**
         * Int values passed to the payment call: 0 selects Alipay and 1 selects WeChat Pay.
         */
        int ALI_PAY = 0;

        int WECHAT_PAY = 1;

    }
}
