package com.valrerix.tianhe_share.bean.tonghang;

import lombok.Data;

/**
 * Response of policy/aircraft/findById2: one aircraft model; remarks is HTML.
 */
@Data
public class JixingDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String name;
        private int seatNumber;
        private String remarks;
    }
}
