package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Response of policy/hospital/findAll: every hospital.
 */
@Data
public class YiyuanListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * Handed to YuyueActivity as the "yiyuan" extra.
     */
    @Data
    public static class DataBean implements Serializable {
        private String hospitalId;
        private String name;
        private String grade;//医院等级
        private String address;
        private String imagepath;
    }
}
