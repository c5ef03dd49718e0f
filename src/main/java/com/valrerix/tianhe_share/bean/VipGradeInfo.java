package com.valrerix.tianhe_share.bean;

import java.util.List;

import lombok.Data;

/**
 * Response of customer/user/usergradeInfo: the user's current VIP grade with its rights.
 */
@Data
public class VipGradeInfo {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private PolicyVipBean policyVip;
        private UsUsergradeBean usUsergrade;
        private List<ConstitutionListBean> constitutionList;

        /**
         * Look of the grade: card background, button and the four right icons.
         */
        @Data
        public static class PolicyVipBean {
            private String name;
            private String gradeUserCard;
            private String gradeChildButton;
            private String gradeUserIcon1;
            private String gradeUserIcon2;
            private String gradeUserIcon3;
            private String gradeUserIcon4;
            private String gradeUserIconName1;
            private String gradeUserIconName2;
            private String gradeUserIconName3;
            private String gradeUserIconName4;
        }

        /**
         * The user's own grade record.
         */
        @Data
        public static class UsUsergradeBean {
            private String usergradeId;
            private double money;
            private int relativesnumber;//直系亲属数
            private int relativeschildnumber;//子女数
            private long endtime;//到期时间(毫秒)
        }

        @Data
        public static class ConstitutionListBean {
            private String content;
        }
    }
}
