/*
 * Gson response whose payload is a single Integer, left null when the field is absent.
 */
package com.valrerix.tianhe_share.bean.dto;

/**
 * Wraps a single Integer payload.
 */
public class IntegerHttpDto extends BaseHttpDto {

    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
