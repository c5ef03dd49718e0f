package com.valrerix.tianhe_share.bean.vip;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body asking for the price and coupons of one VIP grade.
 */
@Data
@AllArgsConstructor
public class RequestVIPListInfo {
    private String vipId;
}
