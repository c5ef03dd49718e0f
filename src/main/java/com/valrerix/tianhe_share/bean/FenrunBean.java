/*
 * Gson response shape for one share benefit: a code and message around its amount, payee, VIP
 * grade, contract number and picture, all kept as text.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of customer/appCashOut/businessInfo: one share benefit (分润).
 */
@Data
public class FenrunBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String money;
        private String realName;
        private String vipName;
        private String contractNumber;
        private String image;
    }
}
