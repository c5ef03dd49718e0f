package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * One leg of a multi-city search.
 */
@Data
public class TravelSearchBean {
    private String from;
    private String arrive;
}
