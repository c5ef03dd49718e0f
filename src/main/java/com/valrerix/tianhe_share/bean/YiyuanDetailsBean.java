package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of policy/hospital/findById: one hospital in detail.
 */
@Data
public class YiyuanDetailsBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String name;
        private String grade;
        private String address;
        private String imagepath;
        private String remarks;//简介
        private String tel;//急诊电话
        private String linktel;//急救中心电话
        private String businesshours;//营业时间
    }
}
