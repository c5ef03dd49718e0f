/*
 * Response wrapper with a String payload. It can also be built from an existing BaseHttpDto, which
 * copies that object's status fields and optionally attaches a string.
 */
package com.valrerix.tianhe_share.bean.dto;

public class StringHttpDto extends BaseHttpDto {

    private String data;

    public StringHttpDto() {
    }

    /**
     * Copies code, message, total and state one by one and leaves data null. A null argument
     * throws NullPointerException on the first read.
     */
    public StringHttpDto(BaseHttpDto baseHttpDto) {
        this.code = baseHttpDto.code;
        this.message = baseHttpDto.message;
        this.total = baseHttpDto.total;
        this.state = baseHttpDto.state;
    }

    /**
     * Delegates to the copying constructor first and then sets data. For example, a base with code
     * 200 and the string "x" gives code=200 and data='x'.
     */
    public StringHttpDto(BaseHttpDto baseHttpDto, String data) {
        this(baseHttpDto);
        this.data = data;
    }

    /**
     * The base fields are printed after data, which is wrapped in single quotes. An unset data
     * therefore shows as data='null'.
     */
    @Override
    public String toString() {
        return "StringHttpDto{" +
                "data='" + data + '\'' +
                ", code=" + code +
                ", state=" + state +
                ", message='" + message + '\'' +
                ", total=" + total +
                '}';
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
