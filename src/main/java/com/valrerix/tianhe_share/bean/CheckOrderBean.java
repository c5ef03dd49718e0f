package com.valrerix.tianhe_share.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Body of order/getUserOrder: the customer and the order statuses to list (empty for all).
 */
@Data
@AllArgsConstructor
public class CheckOrderBean {
    private String customerNo;
    private String[] status;
}
