/*
 * Carries the text of one home-page recommendation item as plain strings. The fields are public,
 * so other code can read and write them directly as well as through the getter and setter pairs.
 * Each pair only reads or assigns, with no checks.
 */
package com.valrerix.tianhe_share.bean;

/**
 * 首页 推荐 信息的bean
 * item
 */

public class HomePageItmeBean {

    /**
     * Public and mutable, so a change made through a field and one made through its setter land in
     * the same place, and no accessor can enforce a rule that direct writes would bypass.
     */
    public String depDate;
    public String depJetquay;
    public String flightNo;
    public String homepage_item_jiage;
    public String homepage_item_jianjie;
    public String homepage_item_label_one;
    public String homepage_item_label_two;
    public String homepage_item_renshu;
    public String homepage_item_shuoming;
    /**
     * Held as a raw string; nothing here checks that it is a well-formed address before it is
     * used.
     */
    public String imgUri;//图片的地址

    public String getImgUri() {
        return imgUri;
    }

    /**
     * Stores the argument as given, so null or an empty string is kept as is.
     */
    public void setImgUri(String imgUri) {
        this.imgUri = imgUri;
    }

    public String getHomepage_item_shuoming() {
        return homepage_item_shuoming;
    }

    public void setHomepage_item_shuoming(String homepage_item_shuoming) {
        this.homepage_item_shuoming = homepage_item_shuoming;
    }

    public String getHomepage_item_label_one() {
        return homepage_item_label_one;
    }

    public void setHomepage_item_label_one(String homepage_item_label_one) {
        this.homepage_item_label_one = homepage_item_label_one;
    }

    public String getHomepage_item_label_two() {
        return homepage_item_label_two;
    }

    public void setHomepage_item_label_two(String homepage_item_label_two) {
        this.homepage_item_label_two = homepage_item_label_two;
    }

    public String getHomepage_item_jianjie() {
        return homepage_item_jianjie;
    }

    public void setHomepage_item_jianjie(String homepage_item_jianjie) {
        this.homepage_item_jianjie = homepage_item_jianjie;
    }

    public String getHomepage_item_jiage() {
        return homepage_item_jiage;
    }

    public void setHomepage_item_jiage(String homepage_item_jiage) {
        this.homepage_item_jiage = homepage_item_jiage;
    }

    public String getHomepage_item_renshu() {
        return homepage_item_renshu;
    }

    public void setHomepage_item_renshu(String homepage_item_renshu) {
        this.homepage_item_renshu = homepage_item_renshu;
    }

    /**
     * The date is a string with no parsing, so any format a caller sets is returned unchanged.
     */
    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepJetquay() {
        return depJetquay;
    }

    public void setDepJetquay(String depJetquay) {
        this.depJetquay = depJetquay;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }
}
