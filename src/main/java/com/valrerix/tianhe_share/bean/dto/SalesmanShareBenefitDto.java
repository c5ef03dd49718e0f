/*
 * Response wrapper for one SalesmanShareBenefitBean payload. Only a getter is declared for data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanShareBenefitBean;

public class SalesmanShareBenefitDto extends BaseHttpDto {

    private SalesmanShareBenefitBean data;

    public SalesmanShareBenefitBean getData() {
        return data;
    }
}
