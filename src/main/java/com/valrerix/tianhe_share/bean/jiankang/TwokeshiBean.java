package com.valrerix.tianhe_share.bean.jiankang;

import java.util.List;

import lombok.Data;

/**
 * Response of policy/department/findTwoDepartmentByHospitalId: the sub-departments of one department.
 */
@Data
public class TwokeshiBean {
    private int code;
    private String message;
    private List<OneKeshiBean.DataBean> data;
}
