package com.valrerix.tianhe_share.bean.jiankang;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Response of policy/doctor/findAll: the doctors of a department.
 */
@Data
public class YishengBean {
    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * Handed to DoctorDetailsActivity and YuyueActivity as a Serializable extra.
     */
    @Data
    public static class DataBean implements Serializable {
        private String name;
        private String imagepath;
        private String grade;//职位
        private String departmentName;
        private String goodat;//擅长
        private String remarks;//个人简介
    }
}
