/*
 * Holds three separate charge amounts as doubles. With no declared constructor, Java supplies a
 * no-arg one, so every amount starts at 0.0 until its setter is called.
 */
package com.valrerix.tianhe_share.bean;

public class AdditionalChargeBean {

    private double fuel;
    private double insurance;
    private double service;

    public double getFuel() {
        return fuel;
    }

    public void setFuel(double fuel) {
        this.fuel = fuel;
    }

    public double getInsurance() {
        return insurance;
    }

    public void setInsurance(double insurance) {
        this.insurance = insurance;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }
}
