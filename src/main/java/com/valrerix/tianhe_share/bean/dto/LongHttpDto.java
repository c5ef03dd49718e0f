/*
 * Response wrapper for a Long payload. No setter is declared, so code in this class never assigns
 * data.
 */
package com.valrerix.tianhe_share.bean.dto;

public class LongHttpDto extends BaseHttpDto {

    private Long data;

    public Long getData() {
        return data;
    }

}
