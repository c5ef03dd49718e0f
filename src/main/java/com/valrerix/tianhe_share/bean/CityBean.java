/*
 * Holds city and airport fields plus pinyin strings. Because a constructor is declared, @Data adds
 * no constructor, so instances start from only the Chinese city name and city code. Every other
 * field stays null or 0 until set. The public pinyin fields also get @Data accessors.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class CityBean implements Serializable {

    private int id;
    private String ishot;
    private String picpath;
    private String airportcname;
    private String airportcode;
    private String airportdes;
    private String airportename;
    private String airportposition;
    private String areacode;
    private String citycname;
    private String citycode;
    private String cityename;
    private String countrycode;
    public String pinyin;
    public String firstPinyin;//首字母
    public String headPinyin;//头部拼音

    public CityBean(String citycname,String citycode) {
        this.citycname = citycname;
        this.citycode = citycode;
    }
}
