/*
 * Holds a code, a message and a list of scenery entries, each entry nesting one UserNotesBean and
 * a list of PictureListInfoBean. Every class here is a mutable holder with paired getters and
 * setters and no other logic, so values go in through setters and come out through getters
 * unchanged. Lists and nested objects are stored and returned by reference, so changes made
 * through a returned list are seen by the holder. Nothing overrides equals or hashCode, so two
 * instances with the same contents still compare unequal.
 */
package com.valrerix.tianhe_share.bean;

import java.util.List;

/**
 * An unset code reads as 0 and unset message and data read as null, so a missing code cannot be
 * told apart from an explicit zero.
 */
public class SceneryBean {

    private int code;
    private String message;
    /**
     * Stays null until setData is called; no empty list is created here, so callers iterating it
     * must check for null first.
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
     * Returns the stored list itself, not a copy; adding or removing through it changes this
     * bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so new SceneryBean.DataBean() works without any SceneryBean instance.
     */
    public static class DataBean {

        private String sceneryAddress;
        private String sceneryAliasName;
        private String sceneryCityName;
        private String sceneryDetailIntroduce;
        /**
         * Both sceneryGrade and sceneryID are int, so a missing value reads as 0 rather than null.
         */
        private int sceneryGrade;
        private int sceneryID;
        /**
         * Latitude and longitude are kept as strings; numeric use needs parsing, and
         * Double.parseDouble throws NumberFormatException on a malformed string and
         * NullPointerException on null.
         */
        private String sceneryLatitude;
        private String sceneryLongitude;
        private String sceneryName;
        private String sceneryProvinceName;
        private String scenerySummary;
        private String sceneryTrafficGuide;
        private UserNotesBean userNotes;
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

        /**
         * Under JavaBeans naming, getSceneryID maps to a property named sceneryID, since only the
         * first letter of SceneryID is lowered.
         */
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

        /**
         * Five string fields with no checks; any of them may be null until its setter runs.
         */
        public static class UserNotesBean {

            private String businessHours;
            private String favourePolicy;
            private String getTicketAddress;
            private String reminder;
            private String ruYuanVoucher;

            public String getBusinessHours() {
                return businessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.businessHours = businessHours;
            }

            public String getFavourePolicy() {
                return favourePolicy;
            }

            public void setFavourePolicy(String favourePolicy) {
                this.favourePolicy = favourePolicy;
            }

            /**
             * The getter name repeats the prefix: getGetTicketAddress exposes a bean property
             * named getTicketAddress, matching the field name.
             */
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
         * Each picture carries a path string and a remarks string; nothing here checks that the
         * path is non-empty.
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
