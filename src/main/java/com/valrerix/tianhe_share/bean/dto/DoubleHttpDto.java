/*
 * Response wrapper whose payload is a primitive double, exposed through boxed Double accessors.
 */
package com.valrerix.tianhe_share.bean.dto;

public class DoubleHttpDto extends BaseHttpDto {

    private double data;

    /**
     * The primitive is boxed on return, so this getter never yields null; before any assignment it
     * returns 0.0.
     */
    public Double getData() {
        return data;
    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setData(Double data) {
        this.data = data;
    }
}
