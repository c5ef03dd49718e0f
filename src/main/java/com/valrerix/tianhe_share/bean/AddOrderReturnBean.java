package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of order/addOrder; code 200 carries the new transaction number, 500/501/502/601 are refusals.
 */
@Data
public class AddOrderReturnBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String transationOrderNo;//交易订单号
    }
}
