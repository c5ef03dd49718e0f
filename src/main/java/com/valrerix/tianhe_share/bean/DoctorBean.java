/*
 * Holds a photo and four descriptive strings, all set by the single constructor. Lombok @Data adds
 * accessors, equals, hashCode and toString, alongside the four public fields that can also be read
 * directly.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DoctorBean implements Serializable {

    private String photo;
    public String name;
    public String zhiwei;
    public String bumen;
    public String shanchang;

    public DoctorBean(String photo, String name, String zhiwei, String bumen, String shanchang) {
        this.photo = photo;
        this.name = name;
        this.zhiwei = zhiwei;
        this.bumen = bumen;
        this.shanchang = shanchang;
    }
}
