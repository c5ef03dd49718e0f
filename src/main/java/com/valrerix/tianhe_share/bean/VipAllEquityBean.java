package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of user/usergrade/findGradeByUser: the VIP grades the user holds.
 */
@Data
public class VipAllEquityBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String gradeRoundImage;//会员标识图
    }
}
