/*
 * Holds five values that are all set at once by its only constructor and read back through
 * hand-written accessors; it implements Serializable, and @Data still adds equals, hashCode and
 * toString.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class TuijianBean implements Serializable{
    private String lable;
    private int img;
    private String miaoshu;
    /**
     * money and tripRenshu are plain strings, so no numeric parsing, checking or formatting
     * happens here.
     */
    private String money;
    private String tripRenshu;

    /**
     * Because this constructor is written out, Lombok generates no no-argument constructor, so
     * every instance needs all five values.
     */
    public TuijianBean(String lable, int img, String miaoshu, String money, String tripRenshu) {
        this.lable = lable;
        this.img = img;
        this.miaoshu = miaoshu;
        this.money = money;
        this.tripRenshu = tripRenshu;
    }

    /**
     * Lombok skips any getter or setter that already exists, so these hand-written methods are the
     * ones used.
     */
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTripRenshu() {
        return tripRenshu;
    }

    public void setTripRenshu(String tripRenshu) {
        this.tripRenshu = tripRenshu;
    }
}
