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

    @Data
    public static class DataBean {
        private PolicyVipBean policyVip;
        private UsUsergradeBean usUsergrade;
        private List<ConstitutionListBean> constitutionList;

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

        @Data
        public static class UsUsergradeBean {
            private String usergradeId;
            private double money;
            private int relativesnumber;
            private int relativeschildnumber;
            private long endtime;
        }

        @Data
        public static class ConstitutionListBean {
            private String content;
        }
    }
}
