package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * A city holding scenic spots, picked in JingquCityPickerActivity.
 */
@Data
public class SceneryCityBean implements Serializable {

    private String cityid;
    private String cityname;
    private String provinceid;
    private String countyname;
    /**
     * Filled by the picker from cityname, like CityBean's.
     */
    public String pinyin;
    public String firstPinyin;//首字母
    public String headPinyin;//头部拼音

    public SceneryCityBean(String cityname, String cityid) {
        this.cityname = cityname;
        this.cityid = cityid;
    }
}
