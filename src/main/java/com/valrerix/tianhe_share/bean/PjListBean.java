package com.valrerix.tianhe_share.bean;

import java.io.Serializable;

import lombok.Data;

/***
 * 评级记录
 */
@Data
public class PjListBean implements Serializable {

    /**
     * 评级日期
     */
    private String pinji_riqi;
    /**
     * 飞机机型照片
     */
    public String feiji_photo;
    /**
     * 评级地点
     */
    public String pinji_didian;
    /**
     * 评级时间
     */
    public String pinji_shijian;

    /**
     * 飞机型号
     */
    public String feiji_xinghao;
    /**
     * 座位
     */
    public String zuowei;
    /**
     * 支付币数
     */
    public String jiage;

}
