package com.valrerix.tianhe_share.bean.vip;

import lombok.Data;

/**
 * Response of viporder/addVipOrder: the new order number, or 600 with a message.
 */
@Data
public class ReponseVipOrderBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String transationOrderNo;
    }
}
