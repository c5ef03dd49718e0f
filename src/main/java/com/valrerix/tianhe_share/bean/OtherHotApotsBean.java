/*
 * Holds an int img, a name and a money string together.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class OtherHotApotsBean {
    private int img;
    private String name;
    private String money;

    public OtherHotApotsBean(int img, String name, String money) {
        this.img = img;
        this.name = name;
        this.money = money;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
