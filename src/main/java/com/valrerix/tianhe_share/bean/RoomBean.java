/*
 * Serializable holder for one airport: an int image value, English and Chinese names, location,
 * area code and code.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomBean implements Serializable {
    private int img;
    private String airportename;//机场的英文名
    private String airportposition;//机场的位置
    private String areacode;
    private String citycname;//机场的中文名
    private String citycode;//机场代号

}
