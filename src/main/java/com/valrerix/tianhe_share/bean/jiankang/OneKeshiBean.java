package com.valrerix.tianhe_share.bean.jiankang;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Response of policy/department/findAll: every department of a hospital; pid "0" marks a top-level one.
 */
@Data
public class OneKeshiBean {
    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * Handed to YuyueActivity as the "keshiInfo" extra.
     */
    @Data
    public static class DataBean implements Serializable {
        private String departmentId;
        private String pid;//上级科室id
        private String name;
    }
}
