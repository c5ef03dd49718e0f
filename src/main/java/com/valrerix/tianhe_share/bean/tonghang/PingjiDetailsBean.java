package com.valrerix.tianhe_share.bean.tonghang;

import lombok.Data;

/**
 * Response of policy/aviation/findById: one general-aviation flight; remarks is HTML.
 */
@Data
public class PingjiDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String dep;
        private String arr;
        private double price;
        private String depTime;//yyyy-MM-dd HH:mm
        private String aircraftModelName;
        private int seatNumber;
        private String remarks;
    }
}
