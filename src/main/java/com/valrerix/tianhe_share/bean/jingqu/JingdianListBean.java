/*
 * Holds a list response as plain mutable data: an int code, a message string and a list of
 * DataBean records, each of which nests one UserNotesBean and a list of PictureListInfoBean. Every
 * member is a private field with a public getter and setter and no logic, validation or defaults
 * beyond Java's own. Getters return the stored reference and setters store the given one, so lists
 * and nested beans are shared with whoever set or read them rather than copied.
 */
package com.valrerix.tianhe_share.bean.jingqu;

import java.util.List;

public class JingdianListBean {

    /**
     * Stays 0 until setCode is called, so this field alone cannot tell a bean that was never
     * filled from one explicitly set to 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs; callers that iterate getData() must check for null first, since no
     * empty list is created here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same list instance that was stored, so adding or removing items through it
     * changes this bean's content.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record of the list; it defines no equals or hashCode, so two records with identical
     * field values still compare as different objects and duplicate records in data are not
     * detected here.
     */
    public static class DataBean {

        private String sceneryAddress;
        private String sceneryAliasName;
        private String sceneryCityName;
        private String sceneryDetailIntroduce;
        /**
         * Both int fields default to 0 when unset, while every String field defaults to null.
         */
        private int sceneryGrade;
        private int sceneryID;
        /**
         * Latitude and longitude are kept as strings, so a caller needing numbers must parse them
         * and handle null or non-numeric text itself.
         */
        private String sceneryLatitude;
        private String sceneryLongitude;
        private String sceneryName;
        private String sceneryProvinceName;
        private String scenerySummary;
        private String sceneryTrafficGuide;
        /**
         * A single nested object, null until setUserNotes is called, so reading any note needs a
         * null check on getUserNotes() first.
         */
        private UserNotesBean userNotes;
        /**
         * Null until set and, like data, stored and returned by reference; its order is whatever
         * order the setter received.
         */
        private List<PictureListInfoBean> pictureListInfo;

        public String getSceneryAddress() {
            return sceneryAddress;
        }

        public void setSceneryAddress(String sceneryAddress) {
            this.sceneryAddress = sceneryAddress;
        }

        public String getSceneryAliasName() {
            return sceneryAliasName;
        }

        public void setSceneryAliasName(String sceneryAliasName) {
            this.sceneryAliasName = sceneryAliasName;
        }

        public String getSceneryCityName() {
            return sceneryCityName;
        }

        public void setSceneryCityName(String sceneryCityName) {
            this.sceneryCityName = sceneryCityName;
        }

        public String getSceneryDetailIntroduce() {
            return sceneryDetailIntroduce;
        }

        public void setSceneryDetailIntroduce(String sceneryDetailIntroduce) {
            this.sceneryDetailIntroduce = sceneryDetailIntroduce;
        }

        public int getSceneryGrade() {
            return sceneryGrade;
        }

        public void setSceneryGrade(int sceneryGrade) {
            this.sceneryGrade = sceneryGrade;
        }

        public int getSceneryID() {
            return sceneryID;
        }

        public void setSceneryID(int sceneryID) {
            this.sceneryID = sceneryID;
        }

        public String getSceneryLatitude() {
            return sceneryLatitude;
        }

        public void setSceneryLatitude(String sceneryLatitude) {
            this.sceneryLatitude = sceneryLatitude;
        }

        public String getSceneryLongitude() {
            return sceneryLongitude;
        }

        public void setSceneryLongitude(String sceneryLongitude) {
            this.sceneryLongitude = sceneryLongitude;
        }

        public String getSceneryName() {
            return sceneryName;
        }

        public void setSceneryName(String sceneryName) {
            this.sceneryName = sceneryName;
        }

        public String getSceneryProvinceName() {
            return sceneryProvinceName;
        }

        public void setSceneryProvinceName(String sceneryProvinceName) {
            this.sceneryProvinceName = sceneryProvinceName;
        }

        public String getScenerySummary() {
            return scenerySummary;
        }

        public void setScenerySummary(String scenerySummary) {
            this.scenerySummary = scenerySummary;
        }

        public String getSceneryTrafficGuide() {
            return sceneryTrafficGuide;
        }

        public void setSceneryTrafficGuide(String sceneryTrafficGuide) {
            this.sceneryTrafficGuide = sceneryTrafficGuide;
        }

        public UserNotesBean getUserNotes() {
            return userNotes;
        }

        public void setUserNotes(UserNotesBean userNotes) {
            this.userNotes = userNotes;
        }

        public List<PictureListInfoBean> getPictureListInfo() {
            return pictureListInfo;
        }

        public void setPictureListInfo(List<PictureListInfoBean> pictureListInfo) {
            this.pictureListInfo = pictureListInfo;
        }

        public static class UserNotesBean {

            private String businessHours;
            /**
             * Spelled favouredPolicy here, while JingquInfoBean and JingquXqBean use favourePolicy
             * with getFavourePolicy and setFavourePolicy, so code copying notes between these
             * types has to map this field by hand.
             */
            private String favouredPolicy;
            private String getTicketAddress;
            private String reminder;
            private String ruYuanVoucher;

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            public String getFavouredPolicy() {
                return favouredPolicy;
            }

            public void setFavouredPolicy(String favouredPolicy) {
                this.favouredPolicy = favouredPolicy;
            }

            public String getGetTicketAddress() {
                return getTicketAddress;
            }

            public void setGetTicketAddress(String getTicketAddress) {
                this.getTicketAddress = getTicketAddress;
            }

            public String getReminder() {
                return reminder;
            }

            public void setReminder(String reminder) {
                this.reminder = reminder;
            }

            public String getRuYuanVoucher() {
                return ruYuanVoucher;
            }

            public void setRuYuanVoucher(String ruYuanVoucher) {
                this.ruYuanVoucher = ruYuanVoucher;
            }
        }

        /**
         * Each entry pairs an image path with a remarks string; both are null until set, and
         * nothing here checks that the path is non-empty.
         */
        public static class PictureListInfoBean {

            private String sceneryImgPath;
            private String sceneryImgRemarks;

            public String getSceneryImgPath() {
                return sceneryImgPath;
            }

            public void setSceneryImgPath(String sceneryImgPath) {
                this.sceneryImgPath = sceneryImgPath;
            }

            public String getSceneryImgRemarks() {
                return sceneryImgRemarks;
            }

            public void setSceneryImgRemarks(String sceneryImgRemarks) {
                this.sceneryImgRemarks = sceneryImgRemarks;
            }
        }
    }
}
