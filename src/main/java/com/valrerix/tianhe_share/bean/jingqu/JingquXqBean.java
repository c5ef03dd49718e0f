/*
 * Holds a single-record response: an int code, a message and one DataBean rather than a list, with
 * the same nested notes and picture types as the list beans. Its DataBean carries every field of
 * the list records plus a county name and two ticket strings. None of the types here implements
 * Serializable, so unlike the record in JingquInfoBean, a DataBean from this class cannot be
 * written with Java object serialization. Every accessor is a bare getter or setter that stores
 * and returns references without copying or checks.
 */
package com.valrerix.tianhe_share.bean.jingqu;

import java.util.List;

public class JingquXqBean {

    /**
     * Defaults to 0 until setCode is called, the same as an explicit 0.
     */
    private int code;
    /**
     * A single object, null until setData is called, so callers must check getData() before
     * reading any field; no empty default record is created.
     */
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Its fields are those of the list record plus sceneryCountyName, ticketType and
     * ticketTypeName; being a separate class, it cannot be passed where a JingquInfoBean.DataBean
     * or JingdianListBean.DataBean is expected, so values must be copied field by field.
     */
    public static class DataBean {

        private String sceneryAddress;
        private String sceneryAliasName;
        private String sceneryCityName;
        /**
         * Present only in this record type; the list records have no county field to fill it from,
         * so it stays null when built from them.
         */
        private String sceneryCountyName;
        private String sceneryDetailIntroduce;
        /**
         * sceneryGrade and sceneryID default to 0 when unset, like the ints in the list records.
         */
        private int sceneryGrade;
        private int sceneryID;
        /**
         * Latitude and longitude are strings here as well, so parsing and null handling fall to
         * the caller.
         */
        private String sceneryLatitude;
        private String sceneryLongitude;
        private String sceneryName;
        private String sceneryProvinceName;
        private String scenerySummary;
        private String sceneryTrafficGuide;
        /**
         * Held as a String rather than an int or enum, so comparisons must use equals, and nothing
         * here restricts which values it may take.
         */
        private String ticketType;
        /**
         * Independent of ticketType: setting one never updates the other, so a caller changing the
         * type has to set both to keep them consistent.
         */
        private String ticketTypeName;
        private UserNotesBean userNotes;
        /**
         * Null until set and stored by reference, so later changes to the passed list show through
         * getPictureListInfo.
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

        public String getSceneryCountyName() {
            return sceneryCountyName;
        }

        public void setSceneryCountyName(String sceneryCountyName) {
            this.sceneryCountyName = sceneryCountyName;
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

        public String getTicketType() {
            return ticketType;
        }

        public void setTicketType(String ticketType) {
            this.ticketType = ticketType;
        }

        public String getTicketTypeName() {
            return ticketTypeName;
        }

        public void setTicketTypeName(String ticketTypeName) {
            this.ticketTypeName = ticketTypeName;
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
         * Uses favourePolicy, as JingquInfoBean does, but unlike that class's notes type it is not
         * Serializable.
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
         * Each entry is a path and a remarks string, both null until set; entries keep whatever
         * order the list passed to setPictureListInfo had, since nothing here sorts them.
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
