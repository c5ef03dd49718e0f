/*
 * Gson response shape listing general-aviation shared flights, each with id, picture, route,
 * departure time, aircraft model, seat count and price.
 */
package com.valrerix.tianhe_share.bean.tonghang;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/aviation/findAll: every general-aviation flight (拼机).
 */
@Data
public class PingjiListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String generalAviationId;
        private String picpath;
        private String dep;//出发地
        private String arr;//目的地
        /**
         * Kept as the server's text, not parsed to a date.
         */
        private String depTime;
        private String aircraftModelName;
        private int seatNumber;
        private double price;
    }
}
