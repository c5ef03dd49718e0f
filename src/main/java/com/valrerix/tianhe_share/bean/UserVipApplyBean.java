package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * The user's VIP application; state 0/1 under review, 9 passed, -9 rejected.
 */
@Data
public class UserVipApplyBean {
    private int state;
    private String contractNumber;//合同编号
    private String invitationCode;//邀请码
    private String userGradeId;
}
