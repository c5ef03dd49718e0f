/*
 * Holds six strings for one record, with hand-written getters and setters instead of Lombok. It
 * overrides no equals, hashCode or toString, so instances compare by identity, and unlike the
 * Lombok beans beside it, it is not Serializable.
 */
package com.valrerix.tianhe_share.bean;

public class MyyuyueBean {
    private String shenqing_shijian ; // 申请时间
    private String myyuyue_yiyuan_name; //医院名字
    private String myyuyue_keshi; // 去诊科室
    private String yuyue_yisheng; //预约医生
    private String yuyue_lianxiren;  //联系人
    private String yuyeu_lianxiren_ipthone; // 联系人手机号

    /**
     * Parameters follow field order; all six are strings, so swapped arguments compile silently
     * and nothing is validated.
     */
    public MyyuyueBean(String shenqing_shijian, String myyuyue_yiyuan_name, String myyuyue_keshi, String yuyue_yisheng, String yuyue_lianxiren, String yuyeu_lianxiren_ipthone) {
        this.shenqing_shijian = shenqing_shijian;
        this.myyuyue_yiyuan_name = myyuyue_yiyuan_name;
        this.myyuyue_keshi = myyuyue_keshi;
        this.yuyue_yisheng = yuyue_yisheng;
        this.yuyue_lianxiren = yuyue_lianxiren;
        this.yuyeu_lianxiren_ipthone = yuyeu_lianxiren_ipthone;
    }

    /**
     * Accessor names keep each field name exactly, underscores and spellings included, so callers
     * must use these forms.
     */
    public String getShenqing_shijian() {
        return shenqing_shijian;
    }

    public void setShenqing_shijian(String shenqing_shijian) {
        this.shenqing_shijian = shenqing_shijian;
    }

    public String getMyyuyue_yiyuan_name() {
        return myyuyue_yiyuan_name;
    }

    public void setMyyuyue_yiyuan_name(String myyuyue_yiyuan_name) {
        this.myyuyue_yiyuan_name = myyuyue_yiyuan_name;
    }

    public String getMyyuyue_keshi() {
        return myyuyue_keshi;
    }

    public void setMyyuyue_keshi(String myyuyue_keshi) {
        this.myyuyue_keshi = myyuyue_keshi;
    }

    public String getYuyue_yisheng() {
        return yuyue_yisheng;
    }

    public void setYuyue_yisheng(String yuyue_yisheng) {
        this.yuyue_yisheng = yuyue_yisheng;
    }

    public String getYuyue_lianxiren() {
        return yuyue_lianxiren;
    }

    public void setYuyue_lianxiren(String yuyue_lianxiren) {
        this.yuyue_lianxiren = yuyue_lianxiren;
    }

    public String getYuyeu_lianxiren_ipthone() {
        return yuyeu_lianxiren_ipthone;
    }

    /**
     * Setters overwrite without checks, so null or empty values are accepted as is.
     */
    public void setYuyeu_lianxiren_ipthone(String yuyeu_lianxiren_ipthone) {
        this.yuyeu_lianxiren_ipthone = yuyeu_lianxiren_ipthone;
    }
}
