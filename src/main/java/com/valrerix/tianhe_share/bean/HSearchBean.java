package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/search/search2 and policy/search/search: the results of a keyword search.
 */
@Data
public class HSearchBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String name;
    }
}
