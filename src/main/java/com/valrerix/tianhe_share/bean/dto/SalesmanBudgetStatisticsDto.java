/*
 * Response wrapper for one SalesmanBudgetStatisticsBean payload. It declares no setter, so data is
 * only read here.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanBudgetStatisticsBean;

public class SalesmanBudgetStatisticsDto extends BaseHttpDto {

    private SalesmanBudgetStatisticsBean data;

    public SalesmanBudgetStatisticsBean getData() {
        return data;
    }
}
