/*
 * Holds one user's profile as plain fields behind getters and setters, with no checks or
 * conversions, so values come back exactly as they were set. The class implements Serializable, so
 * its field set makes up its Java-serialized form. String fields and the boxed balance start as
 * null, and the int fields start as 0, until a setter assigns them. toString is the only method
 * that reads all twenty-six fields together.
 */
package com.valrerix.tianhe_share.bean.xinde;

import java.io.Serializable;

public class UserNewBean implements Serializable{
        private String userId;//主键id'

        private String headimg;//头像'

        private String username;//用户名'

        /**
         * sex is a bare int with no named values in this class, so each code means whatever the
         * writer stores. An unset bean reads 0.
         */
        private int sex;

        private String address;//详细地址'

        private String nickname;//'用户昵称'
        private String realname;
        private String imgb;//身份证照片'
        private String imgz;//身份证照片'

        private String tel;//电话'

        private int type;//角色'

        private String typeName;

        /**
         * Unlike the int fields, the balance is a boxed Double, so null can mark it as not set.
         * The int fields fall back to 0 and cannot tell unset from zero.
         */
        private Double banlance;//'用户账户余额'

        private int userGradeId;//用户等级id'

        private String userGradeName;//用户等级名称'

        private String time;//注册时间'

        private String invitationcode;//'邀请码'

        private String remarks;//'备注'

        /**
         * sysfrozen, VIPOK, shStatus, cwType and idcardstatus are plain ints whose allowed codes
         * are never checked here, so any int value is stored as given.
         */
        private int sysfrozen;//冻结'

        private int VIPOK;//是否为vip'

        private int shStatus;//用户状态

        private int cwType;//权限

        private String customerNo;//客户编号

        private int idcardstatus;//身份证审核状态

        private String jgdeviceid;//极光id

        private String idCode;

    @Override
    public String toString() {
        // Joins the fields in an order that differs from their declaration: idCode, jgdeviceid,
        // customerNo and idcardstatus come right after tel. String values are wrapped in single
        // quotes and numbers are not, so a null String prints as 'null' while a null banlance
        // prints as bare null. A new field must be added here too, or it will be missing from this
        // text.
        return "UserNewBean{" +
                "userId='" + userId + '\'' +
                ", headimg='" + headimg + '\'' +
                ", username='" + username + '\'' +
                ", sex=" + sex +
                ", address='" + address + '\'' +
                ", nickname='" + nickname + '\'' +
                ", realname='" + realname + '\'' +
                ", imgb='" + imgb + '\'' +
                ", imgz='" + imgz + '\'' +
                ", tel='" + tel + '\'' +
                ", idCode='" + idCode + '\'' +
                ", jgdeviceid='" + jgdeviceid + '\'' +
                ", customerNo='" + customerNo + '\'' +
                ", idcardstatus=" + idcardstatus +
                ", type=" + type +
                ", typeName='" + typeName + '\'' +
                ", banlance=" + banlance +
                ", userGradeId=" + userGradeId +
                ", userGradeName='" + userGradeName + '\'' +
                ", time='" + time + '\'' +
                ", invitationcode='" + invitationcode + '\'' +
                ", remarks='" + remarks + '\'' +
                ", sysfrozen=" + sysfrozen +
                ", VIPOK=" + VIPOK +
                ", shStatus=" + shStatus +
                ", cwType=" + cwType +
                '}';
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImgb() {
        return imgb;
    }

    public void setImgb(String imgb) {
        this.imgb = imgb;
    }

    public String getImgz() {
        return imgz;
    }

    public void setImgz(String imgz) {
        this.imgz = imgz;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getType() {
            return type;
        }

    public void setType(int type) {
            this.type = type;
        }

    public String getTypeName() {
            return typeName;
        }

    public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

    /**
     * Returns the boxed balance, which is null until set. A caller that unboxes it into a double
     * gets a NullPointerException in that case.
     */
    public Double getBanlance() {
            return banlance;
        }

    /**
     * Accepts null, which puts the balance back in its unset state.
     */
    public void setBanlance(Double banlance) {
            this.banlance = banlance;
        }

    public int getUserGradeId() {
            return userGradeId;
        }

    public void setUserGradeId(int userGradeId) {
            this.userGradeId = userGradeId;
        }

    public String getUserGradeName() {
            return userGradeName;
        }

    public void setUserGradeName(String userGradeName) {
            this.userGradeName = userGradeName;
        }

    public String getTime() {
            return time;
        }

    public void setTime(String time) {
            this.time = time;
        }

    public String getRemarks() {
            return remarks;
        }

    public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

    public int getSysfrozen() {
            return sysfrozen;
        }

    public void setSysfrozen(int sysfrozen) {
            this.sysfrozen = sysfrozen;
        }

    public int getCwType() {
            return cwType;
        }

    public void setCwType(int cwType) {
            this.cwType = cwType;
        }

    public int getShStatus() {
            return shStatus;
        }

    public void setShStatus(int shStatus) {
            this.shStatus = shStatus;
        }

    /**
     * Under the JavaBeans naming rule, a name whose first two letters are upper case is not
     * decapitalized, so this pair exposes the property as VIPOK rather than vIPOK.
     */
    public int getVIPOK() {
            return VIPOK;
        }

    public void setVIPOK(int VIPOK) {
            this.VIPOK = VIPOK;
        }

    public String getCustomerNo() {
            return customerNo;
        }

    public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

    public String getInvitationcode() {
            return invitationcode;
        }

    public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

    public int getIdcardstatus() {
            return idcardstatus;
        }

    public void setIdcardstatus(int idcardstatus) {
            this.idcardstatus = idcardstatus;
        }

    public String getJgdeviceid() {
            return jgdeviceid;
        }

    public void setJgdeviceid(String jgdeviceid) {
            this.jgdeviceid = jgdeviceid;
        }

    public String getIdCode() {
            return idCode;
        }

    /**
     * Setting idCode leaves idcardstatus unchanged, because this class keeps no link between the
     * two fields.
     */
    public void setIdCode(String idCode) {
            this.idCode = idCode;
        }

    }
