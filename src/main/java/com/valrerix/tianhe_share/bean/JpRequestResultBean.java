/*
 * Holds one serializable result entry, an integer image id and four strings, with Lombok @Data
 * accessors.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class JpRequestResultBean implements Serializable {
    private int img;
    private String name;
    private String lable;
    private String weizhi;
    private String money;


    /**
     * The imgId argument lands in the field img.
     */
    public JpRequestResultBean(int imgId, String name, String lable, String weizhi, String money) {
        this.img = imgId;
        this.name = name;
        this.lable = lable;
        this.weizhi = weizhi;
        this.money = money;
    }
}
