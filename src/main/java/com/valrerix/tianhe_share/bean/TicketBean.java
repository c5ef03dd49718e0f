package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * A special-offer ticket row: origin, arrival and price.
 */
@Data
public class TicketBean {
    private String from;
    private String arrive;
    private String price;
}
