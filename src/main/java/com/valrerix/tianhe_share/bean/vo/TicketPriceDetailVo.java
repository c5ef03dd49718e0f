/*
 * Builds one ticket-price row from a flight seat. The constructor fills the ticket type, a
 * discount label and the base price. The count, extra charge, plane price and dikoujuanshuliang
 * stay at 0 or null until their setters run. Accessors read and overwrite fields without checks,
 * so a later setter can replace the constructor's base price.
 */
package com.valrerix.tianhe_share.bean.vo;

import com.valrerix.tianhe_share.bean.AdditionalChargeBean;
import com.valrerix.tianhe_share.bean.FlightPolicyBean;
import com.valrerix.tianhe_share.bean.FlightPriceItemBean;
import com.valrerix.tianhe_share.bean.FlightSeatBean;

import java.util.Locale;

public class TicketPriceDetailVo {
    private String ticketType;
    private double basePrice;
    private int number;
    private String ticketInfo;
    private AdditionalChargeBean bean;
    private double planePrice;

    public double getPlanePrice() {
        return planePrice;
    }

    public void setPlanePrice(double planePrice) {
        this.planePrice = planePrice;
    }

    private String dikoujuanshuliang;

    public String getDikoujuanshuliang() {
        return dikoujuanshuliang;
    }

    public void setDikoujuanshuliang(String dikoujuanshuliang) {
        this.dikoujuanshuliang = dikoujuanshuliang;
    }

    public TicketPriceDetailVo(FlightSeatBean mFlightSeatBean) {
        // Only a discount below 1 gets a label. For example, 0.85 becomes 8.5, and the label reads
        // the seat message plus "8.5折". A discount of 1 or more leaves ticketInfo null.
        if (mFlightSeatBean.getDiscount() < 1) {
            double discount = mFlightSeatBean.getDiscount() * 10;
            // The default locale picks the decimal mark, so some locales print a comma instead of
            // a dot.
            String disCoumt = String.format(Locale.getDefault(), "%.1f", discount);
            this.ticketInfo = mFlightSeatBean.getSeatMsg() + disCoumt + "折";
        }
        // Every instance built here starts with the fixed adult type string, which setTicketType
        // can later replace.
        this.ticketType = "成人票";
        // Uses the first price item of the first policy. The seat needs at least one policy with
        // at least one price item, or get(0) throws.
        double price = mFlightSeatBean.getPolicys().get(0).getPriceDatas().get(0).getPrice();
        this.basePrice = price;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }

    public AdditionalChargeBean getBean() {
        return bean;
    }

    public void setBean(AdditionalChargeBean bean) {
        this.bean = bean;
    }
}
