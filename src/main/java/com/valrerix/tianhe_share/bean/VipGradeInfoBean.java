/*
 * Extends VipInfoBean with one grade's purchase, distribution-ratio, quota and expiry values, plus
 * its own copies of the display strings. Every accessor marked @Override reads or writes a private
 * field declared in this class and never calls super. Through any VipInfoBean reference, those
 * properties therefore live here, and whatever the parent's own implementations keep is bypassed.
 * The remaining accessors are plain get and set pairs with no validation, so fields never set stay
 * null or 0.
 */
package com.valrerix.tianhe_share.bean;

public class VipGradeInfoBean extends VipInfoBean {
    /**
     * A double here, so 8.5 is kept whole, whereas VIPBean's int discount would truncate it to 8.
     */
    private double discount;//会员折扣
    /**
     * Kept as text, separate from expiryDate, and nothing computes one from the other.
     */
    private String preferentialYear;//会员实际购买年份
    /**
     * Neither ratio is range-checked or tied to the other, so each setter stores any double, NaN
     * included.
     */
    private double distributionRatio;//分销比例
    private double distributionRatioTwo;//分销比例两级
    /**
     * Held as an int, so any value besides the two listed codes is stored unchanged.
     */
    private int recommend;//自荐状态 0不能自荐  1可以自荐
    private int relativesNumber;//直系亲属数
    private String remarks;//备注
    /**
     * The three shippingSpace counts are independent ints, and no setter checks one against
     * another or against zero.
     */
    private int shippingSpaceIn;//爆款直通车授权名额
    private int shippingSpaceOut;//爆款轮播购买次数
    private String time;//时间
    private int shippingSpaceOutNumber;//爆款制定轮播购买次数

    //会员权限
    private String gradeUserCard;//会员等级背景
    /**
     * The display strings from here down are reached only through this class's overriding
     * accessors, so a copy from a VIPBean must go setter by setter, e.g.
     * setGradeUserCard(vip.getGradeUserCard()).
     */
    private String gradeUserButton;//会员等级底色
    private String gradeUserIcon1;//彩会员标识（彩票）
    private String gradeUserIcon2;//广会员标识（广告）
    private String gradeUserIcon3;//航会员标识（航班）
    private String gradeUserIcon4;//酒会员标识（酒店）
    private String gradeUserIconName1;//彩会员Icon（彩票）
    private String gradeUserIconName2;//广会员Icon（广告）
    private String gradeUserIconName3;//航会员Icon（航班）
    private String gradeUserIconName4;//酒会员Icon（酒店）
    /**
     * Stored as unparsed text, and no comparison with the current date happens here.
     */
    private String expiryDate;//到期日期

    /**
     * The four fields below also back overriding accessors, even though they sit apart from the
     * block above.
     */
    private  String fontColor;//通用字体色
    private  String gradeTicketCard;//会员等级底色-返券开卡
    private  String gradeChildCard;//会员等级底色-老人开卡
    private  String gradeChildButton;//会员等级底色-老人开卡按钮

    /**
     * Overrides the parent's setter without calling super, so VipInfoBean's own setDiscount body
     * is skipped entirely.
     */
    @Override
    public void setDiscount(double discount) {
        this.discount = discount;
    }

    @Override
    public double getDiscount() {
        return discount;
    }

    public String getPreferentialYear() {
        return preferentialYear;
    }

    public void setPreferentialYear(String preferentialYear) {
        this.preferentialYear = preferentialYear;
    }

    public double getDistributionRatio() {
        return distributionRatio;
    }

    public void setDistributionRatio(double distributionRatio) {
        this.distributionRatio = distributionRatio;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public int getRelativesNumber() {
        return relativesNumber;
    }

    public void setRelativesNumber(int relativesNumber) {
        this.relativesNumber = relativesNumber;
    }

    @Override
    public String getRemarks() {
        return remarks;
    }

    @Override
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getShippingSpaceIn() {
        return shippingSpaceIn;
    }

    public void setShippingSpaceIn(int shippingSpaceIn) {
        this.shippingSpaceIn = shippingSpaceIn;
    }

    public int getShippingSpaceOut() {
        return shippingSpaceOut;
    }

    public void setShippingSpaceOut(int shippingSpaceOut) {
        this.shippingSpaceOut = shippingSpaceOut;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }

    public double getDistributionRatioTwo() {
        return distributionRatioTwo;
    }

    public void setDistributionRatioTwo(double distributionRatioTwo) {
        this.distributionRatioTwo = distributionRatioTwo;
    }

    /**
     * Independent of shippingSpaceOut, so setting one leaves the other unchanged.
     */
    public int getShippingSpaceOutNumber() {
        return shippingSpaceOutNumber;
    }

    public void setShippingSpaceOutNumber(int shippingSpaceOutNumber) {
        this.shippingSpaceOutNumber = shippingSpaceOutNumber;
    }

    @Override
    public String getGradeUserCard() {
        return gradeUserCard;
    }

    @Override
    public void setGradeUserCard(String gradeUserCard) {
        this.gradeUserCard = gradeUserCard;
    }

    @Override
    public String getGradeUserButton() {
        return gradeUserButton;
    }

    @Override
    public void setGradeUserButton(String gradeUserButton) {
        this.gradeUserButton = gradeUserButton;
    }

    @Override
    public String getGradeUserIcon1() {
        return gradeUserIcon1;
    }

    @Override
    public void setGradeUserIcon1(String gradeUserIcon1) {
        this.gradeUserIcon1 = gradeUserIcon1;
    }

    @Override
    public String getGradeUserIcon2() {
        return gradeUserIcon2;
    }

    @Override
    public void setGradeUserIcon2(String gradeUserIcon2) {
        this.gradeUserIcon2 = gradeUserIcon2;
    }

    @Override
    public String getGradeUserIcon3() {
        return gradeUserIcon3;
    }

    @Override
    public void setGradeUserIcon3(String gradeUserIcon3) {
        this.gradeUserIcon3 = gradeUserIcon3;
    }

    @Override
    public String getGradeUserIcon4() {
        return gradeUserIcon4;
    }

    @Override
    public void setGradeUserIcon4(String gradeUserIcon4) {
        this.gradeUserIcon4 = gradeUserIcon4;
    }

    @Override
    public String getGradeUserIconName1() {
        return gradeUserIconName1;
    }

    @Override
    public void setGradeUserIconName1(String gradeUserIconName1) {
        this.gradeUserIconName1 = gradeUserIconName1;
    }

    @Override
    public String getGradeUserIconName2() {
        return gradeUserIconName2;
    }

    @Override
    public void setGradeUserIconName2(String gradeUserIconName2) {
        this.gradeUserIconName2 = gradeUserIconName2;
    }

    @Override
    public String getGradeUserIconName3() {
        return gradeUserIconName3;
    }

    @Override
    public void setGradeUserIconName3(String gradeUserIconName3) {
        this.gradeUserIconName3 = gradeUserIconName3;
    }

    @Override
    public String getGradeUserIconName4() {
        return gradeUserIconName4;
    }

    @Override
    public void setGradeUserIconName4(String gradeUserIconName4) {
        this.gradeUserIconName4 = gradeUserIconName4;
    }

    /**
     * A String, so callers comparing expiry dates must parse it themselves.
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String getFontColor() {
        return fontColor;
    }

    @Override
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }



    @Override
    public String getGradeTicketCard() {
        return gradeTicketCard;
    }

    @Override
    public void setGradeTicketCard(String gradeTicketCard) {
        this.gradeTicketCard = gradeTicketCard;
    }

    @Override
    public String getGradeChildCard() {
        return gradeChildCard;
    }

    @Override
    public void setGradeChildCard(String gradeChildCard) {
        this.gradeChildCard = gradeChildCard;
    }

    @Override
    public String getGradeChildButton() {
        return gradeChildButton;
    }

    /**
     * Last of the overriding setters: like the others, it stores the argument as given, null
     * included, and does not call super.
     */
    @Override
    public void setGradeChildButton(String gradeChildButton) {
        this.gradeChildButton = gradeChildButton;
    }
}
