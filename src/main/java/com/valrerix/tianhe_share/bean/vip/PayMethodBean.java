/*
 * Payment method record built with Lombok: @Data generates accessors, equals, hashCode and
 * toString, and @AllArgsConstructor generates a constructor taking all five fields in declared
 * order, including a nested price-check object.
 */
package com.valrerix.tianhe_share.bean.vip;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@ToString
@AllArgsConstructor
public class PayMethodBean {

    private double additionalCharge;
    private double amount;
    private GsCheckVipPriceDtoBean gsCheckVipPriceDto;
    public int payType;
    private String transationOrderNo;

    @Getter
    @Setter
    @AllArgsConstructor
    public static class GsCheckVipPriceDtoBean {

        private String name;
        private String policyId;
        private int type;
    }
}
