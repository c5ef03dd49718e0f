/*
 * Holds one VIP record as plain mutable fields: two doubles (discount and money), several int
 * codes and counts, and strings that include four numbered grade icon and icon-name pairs. The
 * class declares no constructor, so every field starts at its default and is filled through the
 * setters. Equals and hashCode read the same fields through the getters in the same order, so
 * equal beans always hash alike. The id accessors do not touch the int id field. getId and setId
 * read and write vipId, so vipId counts twice in equals and hashCode, while toString prints the
 * int id field instead.
 */
package com.valrerix.tianhe_share.bean;

import java.util.Objects;

/*
* VIP详情
* */

public class VipInfoBean {
    /**
     * Compared with Double.compare and hashed from its raw bits, so NaN matches NaN and 0.0
     * differs from -0.0 in both equals and hashCode.
     */
    private double discount;
    private int enable;
    private String fontColor;
    private String franchiseeId;
    private String gradeChildButton;
    private String gradeChildCard;
    private String gradeListArrow;
    private String gradeListCard;
    private String gradeRoundImage;
    private String gradeTicketCard;
    private String gradeUserButton;
    private String gradeUserCard;
    private String gradeUserIcon1;
    private String gradeUserIcon2;
    private String gradeUserIcon3;
    private String gradeUserIcon4;
    private String gradeUserIconName1;
    private String gradeUserIconName2;
    private String gradeUserIconName3;
    private String gradeUserIconName4;
    /**
     * Handled exactly like discount in equals and hashCode.
     */
    private double money;
    private String name;
    private int relativeschildnumber;
    private int relativesnumber;
    private String remarks;
    private String time;
    private int type;
    /**
     * Backing field for both getVipId/setVipId and getId/setId; a call to either setter overwrites
     * whatever the other stored.
     */
    private String vipId;
    private String vipYear;
    /**
     * Printed by toString but read and written by no other method here, since getId and setId go
     * to vipId; it therefore stays 0.
     */
    private int id;
    private int showIndex;
    private int qyType;
    private int tgType;
    /**
     * Written by both setIndexVipImage and setgetIndexVipImage; it takes part in equals and
     * hashCode but is left out of toString.
     */
    private String indexVipImage;

    /**
     * Equals calls this on the other object with this object as the argument. A subclass that
     * overrides it to reject plain VipInfoBean instances keeps equals symmetric, because each side
     * must accept the other.
     */
    protected boolean canEqual(Object other) {
        return other instanceof VipInfoBean;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference match returns before any getter is called.
        if (other == this) {
            return true;
        }
        // Also covers null, since instanceof is false for null, so equals(null) returns false
        // rather than throwing.
        if (!(other instanceof VipInfoBean)) {
            return false;
        }
        VipInfoBean that = (VipInfoBean) other;
        // Asks the other side rather than this one, so a subclass with a narrower canEqual can
        // refuse a match even when this object would accept it.
        if (!that.canEqual(this)) {
            return false;
        }
        // Every field except the int id is compared, and the final term compares vipId a second
        // time because getId returns vipId. Doubles go through Double.compare instead of ==, which
        // keeps equals consistent with the bit-based hash below. With ==, NaN would never equal
        // itself, and 0.0 would equal -0.0 while hashing differently.
        return Double.compare(getDiscount(), that.getDiscount()) == 0
                && getEnable() == that.getEnable()
                && Objects.equals(getFontColor(), that.getFontColor())
                && Objects.equals(getFranchiseeId(), that.getFranchiseeId())
                && Objects.equals(getGradeChildButton(), that.getGradeChildButton())
                && Objects.equals(getGradeChildCard(), that.getGradeChildCard())
                && Objects.equals(getGradeListArrow(), that.getGradeListArrow())
                && Objects.equals(getGradeListCard(), that.getGradeListCard())
                && Objects.equals(getGradeRoundImage(), that.getGradeRoundImage())
                && Objects.equals(getGradeTicketCard(), that.getGradeTicketCard())
                && Objects.equals(getGradeUserButton(), that.getGradeUserButton())
                && Objects.equals(getGradeUserCard(), that.getGradeUserCard())
                && Objects.equals(getGradeUserIcon1(), that.getGradeUserIcon1())
                && Objects.equals(getGradeUserIcon2(), that.getGradeUserIcon2())
                && Objects.equals(getGradeUserIcon3(), that.getGradeUserIcon3())
                && Objects.equals(getGradeUserIcon4(), that.getGradeUserIcon4())
                && Objects.equals(getGradeUserIconName1(), that.getGradeUserIconName1())
                && Objects.equals(getGradeUserIconName2(), that.getGradeUserIconName2())
                && Objects.equals(getGradeUserIconName3(), that.getGradeUserIconName3())
                && Objects.equals(getGradeUserIconName4(), that.getGradeUserIconName4())
                && Objects.equals(getIndexVipImage(), that.getIndexVipImage())
                && Double.compare(getMoney(), that.getMoney()) == 0
                && getShowIndex() == that.getShowIndex()
                && getQyType() == that.getQyType()
                && getTgType() == that.getTgType()
                && Objects.equals(getName(), that.getName())
                && getRelativeschildnumber() == that.getRelativeschildnumber()
                && getRelativesnumber() == that.getRelativesnumber()
                && Objects.equals(getRemarks(), that.getRemarks())
                && Objects.equals(getTime(), that.getTime())
                && getType() == that.getType()
                && Objects.equals(getVipId(), that.getVipId())
                && Objects.equals(getVipYear(), that.getVipYear())
                && Objects.equals(getId(), that.getId());
    }

    // null values hash to 43
    private static int hashOf(Object value) {
        // A non-null value uses its own hashCode, so equal strings always add the same amount;
        // null adds the fixed 43 without calling anything.
        return value == null ? 43 : value.hashCode();
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field, in the same field
        // order that equals uses. The order affects the resulting number but not whether equal
        // beans hash alike.
        final int prime = 59;
        int result = 1;
        long discountBits = Double.doubleToLongBits(getDiscount());
        // The shift binds tighter than ^, so this is (bits >>> 32) ^ bits cast to int, which folds
        // the high and low 32-bit halves together. For 1.0 the bits are 0x3FF0000000000000 and the
        // result is 0x3FF00000, i.e. 1072693248; for 0.0 it is 0.
        result = result * prime + (int) (discountBits >>> 32 ^ discountBits);
        // Int fields add their value directly; int overflow wraps around, which Java defines, so
        // large sums never throw.
        result = result * prime + getEnable();
        result = result * prime + hashOf(getFontColor());
        result = result * prime + hashOf(getFranchiseeId());
        result = result * prime + hashOf(getGradeChildButton());
        result = result * prime + hashOf(getGradeChildCard());
        result = result * prime + hashOf(getGradeListArrow());
        result = result * prime + hashOf(getGradeListCard());
        result = result * prime + hashOf(getGradeRoundImage());
        result = result * prime + hashOf(getGradeTicketCard());
        result = result * prime + hashOf(getGradeUserButton());
        result = result * prime + hashOf(getGradeUserCard());
        result = result * prime + hashOf(getGradeUserIcon1());
        result = result * prime + hashOf(getGradeUserIcon2());
        result = result * prime + hashOf(getGradeUserIcon3());
        result = result * prime + hashOf(getGradeUserIcon4());
        result = result * prime + hashOf(getGradeUserIconName1());
        result = result * prime + hashOf(getGradeUserIconName2());
        result = result * prime + hashOf(getGradeUserIconName3());
        result = result * prime + hashOf(getGradeUserIconName4());
        result = result * prime + hashOf(getIndexVipImage());
        long moneyBits = Double.doubleToLongBits(getMoney());
        result = result * prime + (int) (moneyBits >>> 32 ^ moneyBits);
        result = result * prime + getShowIndex();
        result = result * prime + getQyType();
        result = result * prime + getTgType();
        result = result * prime + hashOf(getName());
        result = result * prime + getRelativeschildnumber();
        result = result * prime + getRelativesnumber();
        result = result * prime + hashOf(getRemarks());
        result = result * prime + hashOf(getTime());
        result = result * prime + getType();
        result = result * prime + hashOf(getVipId());
        result = result * prime + hashOf(getVipYear());
        // Hashes vipId a second time, because getId returns vipId; the int id field plays no part.
        result = result * prime + hashOf(getId());
        return result;
    }

    @Override
    public String toString() {
        // Reads fields directly rather than through the getters, so id here is the int field,
        // which prints as 0, not vipId. The output omits showIndex, qyType, tgType and
        // indexVipImage. A null string prints as 'null' inside its quotes.
        return "VipInfoBean{" +
                "discount=" + discount +
                ", enable=" + enable +
                ", fontColor='" + fontColor + '\'' +
                ", franchiseeId='" + franchiseeId + '\'' +
                ", gradeChildButton='" + gradeChildButton + '\'' +
                ", gradeChildCard='" + gradeChildCard + '\'' +
                ", gradeListArrow='" + gradeListArrow + '\'' +
                ", gradeListCard='" + gradeListCard + '\'' +
                ", gradeRoundImage='" + gradeRoundImage + '\'' +
                ", gradeTicketCard='" + gradeTicketCard + '\'' +
                ", gradeUserButton='" + gradeUserButton + '\'' +
                ", gradeUserCard='" + gradeUserCard + '\'' +
                ", gradeUserIcon1='" + gradeUserIcon1 + '\'' +
                ", gradeUserIcon2='" + gradeUserIcon2 + '\'' +
                ", gradeUserIcon3='" + gradeUserIcon3 + '\'' +
                ", gradeUserIcon4='" + gradeUserIcon4 + '\'' +
                ", gradeUserIconName1='" + gradeUserIconName1 + '\'' +
                ", gradeUserIconName2='" + gradeUserIconName2 + '\'' +
                ", gradeUserIconName3='" + gradeUserIconName3 + '\'' +
                ", gradeUserIconName4='" + gradeUserIconName4 + '\'' +
                ", money=" + money +
                ", name='" + name + '\'' +
                ", relativeschildnumber=" + relativeschildnumber +
                ", relativesnumber=" + relativesnumber +
                ", remarks='" + remarks + '\'' +
                ", time='" + time + '\'' +
                ", type=" + type +
                ", vipId='" + vipId + '\'' +
                ", vipYear='" + vipYear + '\'' +
                ", id=" + id +
                '}';
    }

    public int getTgType() {
        return tgType;
    }

    public void setTgType(int tgType) {
        this.tgType = tgType;
    }

    public int getQyType() {
        return qyType;
    }

    public void setQyType(int qyType) {
        this.qyType = qyType;
    }

    public int getShowIndex() {
        return showIndex;
    }

    public void setShowIndex(int showIndex) {
        this.showIndex = showIndex;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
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

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getVipYear() {
        return vipYear;
    }

    public void setVipYear(String vipYear) {
        this.vipYear = vipYear;
    }

    /**
     * Returns vipId rather than the int id field, so getId and getVipId always agree.
     */
    public String getId() {
        return vipId;
    }

    /**
     * Stores into vipId. The + "" concatenation turns a null argument into the four-character
     * string "null" instead of storing null.
     */
    public void setId(String id) {
        this.vipId = id + "";
    }

    public String getIndexVipImage() {
        return indexVipImage;
    }

    public void setIndexVipImage(String indexVipImage) {
        this.indexVipImage = indexVipImage;
    }

    /**
     * Writes the same field as setIndexVipImage, so either setter replaces what the other stored.
     */
    public void setgetIndexVipImage(String indexVipImage) {
        this.indexVipImage = indexVipImage;
    }
}
