package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Response of user/hyFlight/FlyFindLast_15Day: the lowest price of each day around the search date.
 */
@Data
public class FlghtCalendarBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    @NoArgsConstructor
    public static class DataBean {
        private String date;//yyyy-MM-dd
        private String week;//星期
        private String money;//当日最低价

        public DataBean(String date, String week) {
            this.date = date;
            this.week = week;
        }
    }
}
