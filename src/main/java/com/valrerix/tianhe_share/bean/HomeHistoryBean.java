package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/search/historySearch: the user's search history.
 */
@Data
public class HomeHistoryBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String historyName;
    }
}
