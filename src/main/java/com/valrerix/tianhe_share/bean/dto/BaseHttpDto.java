/*
 * Holds the status fields shared by the response wrappers in this package. Each subclass adds its
 * own typed data field and reads these public fields directly.
 */
package com.valrerix.tianhe_share.bean.dto;

public class BaseHttpDto {
    /**
     * code and total are primitives, so they default to 0. state is a Boolean, so it stays null
     * until it is assigned.
     */
    public int code;
    public Boolean state;
    public String message;
    public int total;

    public BaseHttpDto() {
    }

    /**
     * Only message is set here, so code and total stay 0 and state stays null.
     */
    public BaseHttpDto(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseHttpDto{" +
                "code=" + code +
                ", state=" + state +
                ", message='" + message + '\'' +
                ", total=" + total +
                '}';
    }
}
