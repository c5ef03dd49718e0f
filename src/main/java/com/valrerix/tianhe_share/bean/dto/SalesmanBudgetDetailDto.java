/*
 * Response wrapper whose data is a Page of SalesmanBudgetDetailBean. It exposes a getter but no
 * setter.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanBudgetDetailBean;
import com.valrerix.tianhe_share.bean.page.Page;

public class SalesmanBudgetDetailDto extends BaseHttpDto {

    private Page<SalesmanBudgetDetailBean> data;

    public Page<SalesmanBudgetDetailBean> getData() {
        return data;
    }
}
