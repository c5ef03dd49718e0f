/*
 * Response wrapper for one SalesmanCashOutDetailBean payload. Only a getter is declared for data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanCashOutDetailBean;

public class SalesmanCashOutDetailDto extends BaseHttpDto {

    private SalesmanCashOutDetailBean data;

    public SalesmanCashOutDetailBean getData() {
        return data;
    }
}
