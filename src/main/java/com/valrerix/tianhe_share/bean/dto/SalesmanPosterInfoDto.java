/*
 * Response wrapper that pairs the inherited status fields with one SalesmanPosterBean payload,
 * read and written through data.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.SalesmanPosterBean;

public class SalesmanPosterInfoDto extends BaseHttpDto {

    private SalesmanPosterBean data;

    public SalesmanPosterBean getData() {
        return data;
    }

    public void setData(SalesmanPosterBean data) {
        this.data = data;
    }
}
