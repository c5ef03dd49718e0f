/*
 * Gson response shape for the salesman page: a code and message around one payload holding his
 * phone, his commission, the QR code text, a list of dated commission entries and a list of
 * posters.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Response of customer/user/findUserAll: the salesman, his commissions and his posters.
 */
@Data
public class SalesmanInfoBean {
    private int code;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private String tel;
        private String money;//佣金
        private String fileHBUrl;//二维码内容
        /**
         * Each entry pairs a time with an amount, both as the server's text.
         */
        private List<UserdistributionListBean> userdistributionList;
        private List<SharingposterListBean> sharingposterList;

        @Data
        public static class UserdistributionListBean {
            private String time;
            private String money;
        }

        /**
         * Handed to SalesmanPosterInfoActivity as a Serializable extra.
         */
        @Data
        public static class SharingposterListBean implements Serializable {
            /**
             * Poster image location, shown with the poster owner's name and phone.
             */
            private String filePath;
            private String realname;
            private String tel;
        }
    }
}
