/*
 * Holds one price entry of a policy: fare, airport and fuel taxes, commission amount and point,
 * settlement, pay fee, passenger type and ticketing details. Lombok supplies only the no-argument
 * constructor, so every accessor is written by hand. With no equals/hashCode override, two items
 * are equal only if they are the same object. FlightPassengerBean copies price, airportTax,
 * fuelTax and crewType from the first item of the first policy.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class FlightPriceItemBean implements Serializable {

    /**
     * airportTax and fuelTax are int, so they hold whole amounts only; FlightPassengerBean widens
     * them to double when it copies them.
     */
    private int airportTax;

    private double commisionMoney;

    private double commisionPoint;

    /**
     * Copied unchanged into FlightPassengerBean.crewType.
     */
    private int crewType;

    private int fuelTax;

    /**
     * Stored as an int rather than a boolean, so its accessors are named getIsSwitchPnr and
     * setIsSwitchPnr.
     */
    private int isSwitchPnr;

    private double payFee;

    private String policyType;

    private double price;

    private double settlement;

    private String ticketSpeed;

    /**
     * Prints every field; the two String fields are wrapped in single quotes, and a null one
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "FlightPriceItemBean{" +
                "airportTax=" + airportTax +
                ", commisionMoney=" + commisionMoney +
                ", commisionPoint=" + commisionPoint +
                ", crewType=" + crewType +
                ", fuelTax=" + fuelTax +
                ", isSwitchPnr=" + isSwitchPnr +
                ", payFee=" + payFee +
                ", policyType='" + policyType + '\'' +
                ", price=" + price +
                ", settlement=" + settlement +
                ", ticketSpeed='" + ticketSpeed + '\'' +
                '}';
    }

    public int getAirportTax() {
        return airportTax;
    }

    public void setAirportTax(int airportTax) {
        this.airportTax = airportTax;
    }

    public int getCrewType() {
        return crewType;
    }

    public void setCrewType(int crewType) {
        this.crewType = crewType;
    }

    public int getFuelTax() {
        return fuelTax;
    }

    public void setFuelTax(int fuelTax) {
        this.fuelTax = fuelTax;
    }

    public int getIsSwitchPnr() {
        return isSwitchPnr;
    }

    public void setIsSwitchPnr(int isSwitchPnr) {
        this.isSwitchPnr = isSwitchPnr;
    }

    public String getPolicyType() {
        return policyType;
    }

    public void setPolicyType(String policyType) {
        this.policyType = policyType;
    }

    public String getTicketSpeed() {
        return ticketSpeed;
    }

    public void setTicketSpeed(String ticketSpeed) {
        this.ticketSpeed = ticketSpeed;
    }

    public double getCommisionMoney() {
        return commisionMoney;
    }

    public void setCommisionMoney(double commisionMoney) {
        this.commisionMoney = commisionMoney;
    }

    public double getCommisionPoint() {
        return commisionPoint;
    }

    public void setCommisionPoint(double commisionPoint) {
        this.commisionPoint = commisionPoint;
    }

    public double getPayFee() {
        return payFee;
    }

    public void setPayFee(double payFee) {
        this.payFee = payFee;
    }

    /**
     * FlightPassengerBean uses this value as the passenger's price, while FlightBean takes its
     * price from the seat bean instead.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getSettlement() {
        return settlement;
    }

    public void setSettlement(double settlement) {
        this.settlement = settlement;
    }
}
