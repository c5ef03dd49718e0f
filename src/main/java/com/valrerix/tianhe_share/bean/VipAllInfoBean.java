package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of customer/user/usergradeInfoQH: every VIP grade of the user, for 会籍切换.
 */
@Data
public class VipAllInfoBean {
    private int code;
    private String message;
    private List<DataBean> data;

    /**
     * One grade, in the same shape as VipGradeInfo's.
     */
    public static class DataBean extends VipGradeInfo.DataBean {
    }
}
