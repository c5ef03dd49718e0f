package com.valrerix.tianhe_share.pay;

import lombok.Data;

/**
 * WeChat pay parameters sent by the server, read by WXPay into a PayReq.
 */
@Data
public class WXModel {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
}
