/*
 * Holds one row of a plane-order list as a mutable bean: flight, airport, date, price and status
 * values plus the order number. Each has a hand-written getter and setter that stores or returns
 * the field unchanged. With no Lombok annotation and no overrides, instances have no generated
 * equals, hashCode or toString and compare by identity.
 */
package com.valrerix.tianhe_share.bean.vo;

public class PlaneOrderListVo {

    /**
     * Stored as a long with no unit or clamping here; the setter takes negative values unchanged,
     * so any range rule is left to the caller.
     */
    private long countDown;

    /**
     * Airline and arrival values are free-form strings; nothing here validates codes, parses dates
     * or checks that arrDate follows depDate.
     */
    private String airlineLogo;
    private String airlineName;
    private String arrCname;
    private String arrCode;
    private String arrDate;
    private String arrJetquay;
    private String arrName;
    /**
     * The departure group mirrors the arrival group one for one: Cname, Code, Date, Jetquay and
     * Name.
     */
    private String depCname;
    private String depCode;
    private String depDate;
    private String depJetquay;
    private String depName;
    private String flightNo;
    private String name;
    /**
     * Held as a primitive double that defaults to 0.0, so an unset price reads as zero rather than
     * null.
     */
    private double payPrice;
    /**
     * Both statuses are raw ints that default to 0; this class gives their values no meaning or
     * allowed range.
     */
    private int payStatus;

    /**
     * Kept apart from payStatus, and nothing here ties the two together, so a row can carry any
     * combination of them.
     */
    private int flyOrderStatus;

    private String phoneNum;

    private String transationOrderNo;

    /**
     * Stored as a string, not a date type, so sorting rows by it depends on the text format the
     * caller uses.
     */
    private String createTime;

    /**
     * Each accessor below only reads or writes its field; none copies, trims or null-checks, so a
     * setter given null stores null.
     */
    public long getCountDown() {
        return countDown;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public String getAirlineLogo() {
        return airlineLogo;
    }

    public void setAirlineLogo(String airlineLogo) {
        this.airlineLogo = airlineLogo;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public void setAirlineName(String airlineName) {
        this.airlineName = airlineName;
    }

    public String getArrCname() {
        return arrCname;
    }

    public void setArrCname(String arrCname) {
        this.arrCname = arrCname;
    }

    public String getArrCode() {
        return arrCode;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrJetquay() {
        return arrJetquay;
    }

    public void setArrJetquay(String arrJetquay) {
        this.arrJetquay = arrJetquay;
    }

    public String getArrName() {
        return arrName;
    }

    public void setArrName(String arrName) {
        this.arrName = arrName;
    }

    public String getDepCname() {
        return depCname;
    }

    public void setDepCname(String depCname) {
        this.depCname = depCname;
    }

    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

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

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getFlyOrderStatus() {
        return flyOrderStatus;
    }

    public void setFlyOrderStatus(int flyOrderStatus) {
        this.flyOrderStatus = flyOrderStatus;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTransationOrderNo() {
        return transationOrderNo;
    }

    public void setTransationOrderNo(String transationOrderNo) {
        this.transationOrderNo = transationOrderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
