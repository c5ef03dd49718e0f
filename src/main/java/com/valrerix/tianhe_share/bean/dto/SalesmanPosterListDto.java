/*
 * Response wrapper for a SalesmanPosterListVo payload. Although the name ends in List, data holds
 * a single object and not a java.util.List.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.vo.SalesmanPosterListVo;

public class SalesmanPosterListDto extends BaseHttpDto {

    private SalesmanPosterListVo data;

    public SalesmanPosterListVo getData() {
        return data;
    }

    public void setData(SalesmanPosterListVo data) {
        this.data = data;
    }
}
