/*
 * Holds bill entries with separate in and out price totals, which are set directly rather than
 * summed from the entries here.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.SalesmanBillBean;

import java.util.List;

import lombok.Data;

@Data
public class SalesmanBillVo {

    private List<SalesmanBillBean> billInfoVos;

    private double inTotalPrice;

    private double outTotalPrice;

}
