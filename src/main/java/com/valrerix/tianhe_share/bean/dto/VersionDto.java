/*
 * Response wrapper for a VersionBean payload, readable and writable through getData and setData.
 */
package com.valrerix.tianhe_share.bean.dto;

import com.valrerix.tianhe_share.bean.VersionBean;

public class VersionDto extends BaseHttpDto {
    /**
     * This field is package-private, so other classes in this package can reach it without the
     * accessors.
     */
    VersionBean data;

    public VersionBean getData() {
        return data;
    }

    public void setData(VersionBean data) {
        this.data = data;
    }
}
