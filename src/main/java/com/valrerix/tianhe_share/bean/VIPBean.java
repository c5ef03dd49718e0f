/*
 * Holds one membership grade's settings as plain mutable fields: price and discount numbers,
 * enable and type codes, two counts, and the colour, background and icon strings a page uses to
 * draw that grade. Each field has a getter that returns it as stored and a setter that overwrites
 * it, with no validation, conversion or shared state. Callers may therefore set fields in any
 * order, and a field never set stays null or 0.
 */
package com.valrerix.tianhe_share.bean;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor and are
 * filled in through the setters one field at a time.
 */
public class VIPBean {
    /**
     * Whole numbers only, while VipGradeInfoBean keeps its discount as a double, so copying 8.5
     * from there into this field needs an explicit cast that truncates it to 8.
     */
    private int discount;//会员折扣
    /**
     * Stored as a raw int with no named constants, so a bean that was never set reads 0 here.
     */
    private int enable;//状态
    private String fontColor;//页面通用字体色
    private String franchiseeId;//加盟商id
    private String gradeChildButton;//会员等级底色-老人
    private String gradeChildCard;//会员等级背景-老人
    private String gradeListArrow;//会员等级底色-调令
    private String gradeListCard;//会员等级背景-调令
    private String gradeRoundImage;//会员等级底色-例
    private String gradeTicketCard;//会员等级底色-返券
    private String gradeUserButton;//会员等级底色
    private String gradeUserCard;//会员等级背景
    /**
     * Each icon string is stored on its own, and nothing ties it to its gradeUserIconName
     * counterpart, so setting one never updates the other.
     */
    private String gradeUserIcon1;//彩票会员标识
    private String gradeUserIcon2;//广告会员标识
    private String gradeUserIcon3;//航班会员标识
    private String gradeUserIcon4;//酒店会员标识
    private String gradeUserIconName1;//彩票会员Icon
    private String gradeUserIconName2;//广告会员Icon
    private String gradeUserIconName3;//航班会员Icon
    private String gradeUserIconName4;//酒店会员Icon
    private int money;//会员费用
    private String name;//会员类型名称
    /**
     * Both counts have all-lowercase accessor names such as getRelativesnumber, unlike
     * getRelativesNumber in VipGradeInfoBean, so anything that matches properties by name treats
     * them as different properties.
     */
    private int relativeschildnumber;//直推老人数量
    private int relativesnumber;//直推会员人数
    private String remarks;//备注
    /**
     * Kept as free text, and nothing here parses or checks its format.
     */
    private String time;//时间
    /**
     * Because an int defaults to 0, a bean whose type was never set looks the same as one
     * explicitly given code 0.
     */
    private int type;//类型 0代理 1会员
    private String vipId;//代理ID
    /**
     * Unlike type, this code is a String, so checks must compare text such as "1" with equals
     * rather than an int with ==.
     */
    private String vipYear;//会员年类型 0年 1月 2季

    public int getDiscount() {
        return discount;
    }

    /**
     * Accepts any int without a range check, so callers must enforce any bounds.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFranchiseeId() {
        return franchiseeId;
    }

    public void setFranchiseeId(String franchiseeId) {
        this.franchiseeId = franchiseeId;
    }

    public String getGradeChildButton() {
        return gradeChildButton;
    }

    public void setGradeChildButton(String gradeChildButton) {
        this.gradeChildButton = gradeChildButton;
    }

    public String getGradeChildCard() {
        return gradeChildCard;
    }

    public void setGradeChildCard(String gradeChildCard) {
        this.gradeChildCard = gradeChildCard;
    }

    public String getGradeListArrow() {
        return gradeListArrow;
    }

    public void setGradeListArrow(String gradeListArrow) {
        this.gradeListArrow = gradeListArrow;
    }

    public String getGradeListCard() {
        return gradeListCard;
    }

    public void setGradeListCard(String gradeListCard) {
        this.gradeListCard = gradeListCard;
    }

    public String getGradeRoundImage() {
        return gradeRoundImage;
    }

    public void setGradeRoundImage(String gradeRoundImage) {
        this.gradeRoundImage = gradeRoundImage;
    }

    public String getGradeTicketCard() {
        return gradeTicketCard;
    }

    public void setGradeTicketCard(String gradeTicketCard) {
        this.gradeTicketCard = gradeTicketCard;
    }

    public String getGradeUserButton() {
        return gradeUserButton;
    }

    public void setGradeUserButton(String gradeUserButton) {
        this.gradeUserButton = gradeUserButton;
    }

    public String getGradeUserCard() {
        return gradeUserCard;
    }

    public void setGradeUserCard(String gradeUserCard) {
        this.gradeUserCard = gradeUserCard;
    }

    public String getGradeUserIcon1() {
        return gradeUserIcon1;
    }

    public void setGradeUserIcon1(String gradeUserIcon1) {
        this.gradeUserIcon1 = gradeUserIcon1;
    }

    public String getGradeUserIcon2() {
        return gradeUserIcon2;
    }

    public void setGradeUserIcon2(String gradeUserIcon2) {
        this.gradeUserIcon2 = gradeUserIcon2;
    }

    public String getGradeUserIcon3() {
        return gradeUserIcon3;
    }

    public void setGradeUserIcon3(String gradeUserIcon3) {
        this.gradeUserIcon3 = gradeUserIcon3;
    }

    public String getGradeUserIcon4() {
        return gradeUserIcon4;
    }

    public void setGradeUserIcon4(String gradeUserIcon4) {
        this.gradeUserIcon4 = gradeUserIcon4;
    }

    public String getGradeUserIconName1() {
        return gradeUserIconName1;
    }

    public void setGradeUserIconName1(String gradeUserIconName1) {
        this.gradeUserIconName1 = gradeUserIconName1;
    }

    public String getGradeUserIconName2() {
        return gradeUserIconName2;
    }

    public void setGradeUserIconName2(String gradeUserIconName2) {
        this.gradeUserIconName2 = gradeUserIconName2;
    }

    public String getGradeUserIconName3() {
        return gradeUserIconName3;
    }

    public void setGradeUserIconName3(String gradeUserIconName3) {
        this.gradeUserIconName3 = gradeUserIconName3;
    }

    public String getGradeUserIconName4() {
        return gradeUserIconName4;
    }

    public void setGradeUserIconName4(String gradeUserIconName4) {
        this.gradeUserIconName4 = gradeUserIconName4;
    }

    public int getMoney() {
        return money;
    }

    /**
     * Stores the fee exactly as given, with no unit conversion, and negative values are accepted.
     */
    public void setMoney(int money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRelativeschildnumber() {
        return relativeschildnumber;
    }

    public void setRelativeschildnumber(int relativeschildnumber) {
        this.relativeschildnumber = relativeschildnumber;
    }

    public int getRelativesnumber() {
        return relativesnumber;
    }

    public void setRelativesnumber(int relativesnumber) {
        this.relativesnumber = relativesnumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVipId() {
        return vipId;
    }

    /**
     * Accepts null, as every setter here does, and never rejects or trims its argument.
     */
    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getVipYear() {
        return vipYear;
    }

    /**
     * The value is stored verbatim, so a code outside the three documented ones is kept without
     * complaint.
     */
    public void setVipYear(String vipYear) {
        this.vipYear = vipYear;
    }
}
