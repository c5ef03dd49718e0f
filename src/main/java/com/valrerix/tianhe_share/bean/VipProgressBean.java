package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of user/usergrade/findAllApplyByUserId: every VIP application of the user and its progress.
 */
@Data
public class VipProgressBean {
    private int code;
    private String message;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String userapplyId;
        private String vipName;
        private String gradeUserIcon1;
        private String tel;//客服热线
        private String time;//申请时间
        private String time1;//待办理时间
        private String time2;//申请中的时间
        private String time3;//完成时间
        private int state;//0、1 审核中, 9 通过, -9 拒绝
    }
}
