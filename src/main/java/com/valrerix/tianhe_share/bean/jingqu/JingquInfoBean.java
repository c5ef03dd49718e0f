/*
 * Holds the same code, message and list-of-records response shape as the list bean, with the same
 * nested notes and picture types and the same bare getters and setters that share references
 * instead of copying. Because the wrapper is not serializable, writing a whole JingquInfoBean with
 * ObjectOutputStream throws NotSerializableException, while a single DataBean taken from getData()
 * can be written together with its notes and pictures. The notes type here names its policy field
 * favourePolicy.
 */
package com.valrerix.tianhe_share.bean.jingqu;

import java.io.Serializable;
import java.util.List;

/**
 * Same response shape as JingdianListBean. Only its DataBean and the two types it holds implement
 * Serializable.
 */
public class JingquInfoBean {

    /**
     * Defaults to 0 and message to null until the setters are called.
     */
    private int code;
    private String message;
    /**
     * Null until setData; getData returns this same list, so edits made through it change the
     * bean.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, unlike the outer class, as do its two nested types.
     */
    public static class DataBean implements Serializable{

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class structure;
         * adding, removing or retyping a field here changes that value and makes previously
         * serialized DataBean data fail to read back with InvalidClassException.
         */
        private String sceneryAddress;
        private String sceneryAliasName;
        private String sceneryCityName;
        private String sceneryDetailIntroduce;
        private int sceneryGrade;
        /**
         * sceneryGrade and sceneryID are ints, so an unset value reads back as 0, and that 0 is
         * also what gets serialized.
         */
        private int sceneryID;
        /**
         * Coordinates stay strings; callers parse them and must cope with null or non-numeric
         * text.
         */
        private String sceneryLatitude;
        private String sceneryLongitude;
        private String sceneryName;
        private String sceneryProvinceName;
        private String scenerySummary;
        private String sceneryTrafficGuide;
        /**
         * Serialization writes this object as part of the record, which works because
         * UserNotesBean implements Serializable; a null value is written as null without error.
         */
        private UserNotesBean userNotes;
        /**
         * The list object itself is serialized along with its items, so whatever List instance is
         * passed to setPictureListInfo must also be serializable or writing the DataBean throws
         * NotSerializableException; java.util.ArrayList qualifies.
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

        /**
         * All five fields are strings, so nothing inside blocks serialization; the policy field is
         * favourePolicy, matching JingquXqBean but not the favouredPolicy of JingdianListBean.
         */
        public static class UserNotesBean implements Serializable {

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
         * Only two string fields, so each serialized entry carries just a path and a remarks
         * value, either of which may be null.
         */
        public static class PictureListInfoBean implements Serializable {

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
