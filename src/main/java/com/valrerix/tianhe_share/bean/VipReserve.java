package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Body of customer/user/ApplyVipPolicy (会员预约).
 */
@Data
public class VipReserve {
    private String userId;
    private String vipId;
}
