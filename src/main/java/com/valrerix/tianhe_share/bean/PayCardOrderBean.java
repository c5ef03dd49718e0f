package com.valrerix.tianhe_share.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of cardOrder/payCardOrder; payType 0 Alipay, 1 WeChat.
 */
@Data
@AllArgsConstructor
public class PayCardOrderBean {
    private double additionalCharge;
    private double amount;
    private GsCheckCardPriceDtoBean gsCheckCardPriceDto;
    private int payType;
    private String title;
    private String transationOrderNo;

    /**
     * Price check of the card ticket; only policyId is filled by the callers.
     */
    @Data
    @AllArgsConstructor
    public static class GsCheckCardPriceDtoBean {
        private String name;
        private String policyId;
        private String type;
    }
}
