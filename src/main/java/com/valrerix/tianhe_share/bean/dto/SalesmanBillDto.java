/*
 * Response wrapper for a SalesmanBillVo payload, readable only, since no setter is declared.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.SalesmanBillVo;

public class SalesmanBillDto extends BaseHttpDto {

    private SalesmanBillVo data;

    public SalesmanBillVo getData() {
        return data;
    }
}
