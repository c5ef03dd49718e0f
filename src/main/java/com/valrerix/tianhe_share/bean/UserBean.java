/*
 * Holds a user's account, profile, identity-image, grade and status fields; Lombok @Data generates
 * the accessors, equals and hashCode, while the hand-written toString replaces the generated one
 * so the password is masked.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBean implements Serializable {
    private String id;
    private int idcardStatus;
    private String tel;
    private String address;
    /**
     * banlance is a boxed Double and can be null, unlike the int fields, which default to 0.
     */
    private Double banlance;
    private String code;
    private String headImg;
    private String imgb;
    private String imgz;
    private String invitationCode;
    private String jgDeviceID;
    private String nickName;
    private String passWord;
    private String realName;
    private String remarks;
    private int sex;
    /**
     * With this capitalised name, Lombok generates getVIPOK and setVIPOK.
     */
    private int VIPOK;
    private String time;
    private int type;
    private int userGradeId;
    private String userGradeName;
    private String userName;
    private String customerNo;
    private int shStatus;
    /**
     * cwType takes part in the generated equals and hashCode but is not printed by toString.
     */
    private int cwType;

    @Override
    public String toString() {
        // The password shows only as null or a fixed mask and never as its value, but equals and
        // hashCode still compare it.
        return "UserBean{" +
                "id='" + id + '\'' +
                ", idcardStatus=" + idcardStatus +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", banlance=" + banlance +
                ", code='" + code + '\'' +
                ", headImg='" + headImg + '\'' +
                ", imgb='" + imgb + '\'' +
                ", imgz='" + imgz + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", jgDeviceID='" + jgDeviceID + '\'' +
                ", nickName='" + nickName + '\'' +
                ", passWord=" + (passWord == null ? "null" : "'****'") +
                ", realName='" + realName + '\'' +
                ", remarks='" + remarks + '\'' +
                ", sex=" + sex +
                ", VIPOK=" + VIPOK +
                ", time='" + time + '\'' +
                ", type=" + type +
                ", userGradeId=" + userGradeId +
                ", userGradeName='" + userGradeName + '\'' +
                ", userName='" + userName + '\'' +
                ", customerNo='" + customerNo + '\'' +
                ", shStatus='" + shStatus + '\'' +
                '}';
    }
}
