/*
 * Holds an int icon and four strings, with hand-written getters and setters that Lombok's @Data
 * keeps in place while it generates equals, hashCode and toString over all five fields.
 */
package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class YiyuanBean implements Serializable {
    private int icon;
    private String name;
    private String img;
    private String grade;
    private String location;

    public YiyuanBean(int icon, String name, String grade, String location) {
        this.icon = icon;
        this.name = name;
        this.grade = grade;
        this.location = location;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
