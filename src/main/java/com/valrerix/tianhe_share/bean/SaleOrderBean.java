/*
 * Holds one order line for a salesperson's performance. The only constructor takes the goods type
 * and amount, so Lombok adds no no-argument constructor, and the other fields start at zero or
 * null.
 */
package com.valrerix.tianhe_share.bean;

import com.valrerix.tianhe_share.common.OrderConstants;

import lombok.Data;

/**
 * 销售员业绩订单类
 */
@Data
public class SaleOrderBean {

    /**
     * 金额
     */
    private double amount;
    /**
     * 订单金额优惠折扣金额
     */

    private double discountAmount;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品二级类型
     */
    private int goodsSubType;
    /**
     * 一级类型
     */
    private int goodsType;
    private int pcount;
    /**
     * 应收金额
     */
    private double receivable;
    //净收，营业额
    private double received;

    public SaleOrderBean(OrderConstants.GoodsType goodsType, double amount) {
        // The code and the name both come from one GoodsType value, so they always match.
        this.goodsType = goodsType.getCode();
        this.goodsName = goodsType.getName();
        this.amount = amount;
    }


}
