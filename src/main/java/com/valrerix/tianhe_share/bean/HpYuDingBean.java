/*
 * Holds nine text fields for one booking request, all set at once through the constructor and
 * changeable afterwards through setters.
 */
package com.valrerix.tianhe_share.bean;

public class HpYuDingBean {
    private String shenqingshijian;
    private String xingcheng;
    private String chufashijian;
    private String renshu;
    private String lianxiren;
    private String dianhua;
    private String email;
    private String beizhu;
    /**
     * Declared last among the fields but given the first getter and setter pair; its position as
     * the constructor's final argument is what matters to callers.
     */
    private String jixing;

    public String getJixing() {
        return jixing;
    }

    public void setJixing(String jixing) {
        this.jixing = jixing;
    }

    public String getShenqingshijian() {
        return shenqingshijian;
    }

    public void setShenqingshijian(String shenqingshijian) {
        this.shenqingshijian = shenqingshijian;
    }

    public String getXingcheng() {
        return xingcheng;
    }

    public void setXingcheng(String xingcheng) {
        this.xingcheng = xingcheng;
    }

    public String getChufashijian() {
        return chufashijian;
    }

    public void setChufashijian(String chufashijian) {
        this.chufashijian = chufashijian;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getLianxiren() {
        return lianxiren;
    }

    public void setLianxiren(String lianxiren) {
        this.lianxiren = lianxiren;
    }

    public String getDianhua() {
        return dianhua;
    }

    public void setDianhua(String dianhua) {
        this.dianhua = dianhua;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * all nine values. Because all nine are String, the compiler cannot catch two swapped
     * arguments; they must follow this exact order, with jixing last.
     */
    public HpYuDingBean(String shenqingshijian, String xingcheng, String chufashijian, String renshu, String lianxiren, String dianhua, String email, String beizhu, String jixing) {
        this.shenqingshijian = shenqingshijian;
        this.xingcheng = xingcheng;
        this.chufashijian = chufashijian;
        this.renshu = renshu;
        this.lianxiren = lianxiren;
        this.dianhua = dianhua;
        this.email = email;
        this.beizhu = beizhu;
        this.jixing = jixing;
    }
}
