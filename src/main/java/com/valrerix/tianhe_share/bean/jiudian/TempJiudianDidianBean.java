/*
 * Serializable value holder for one region entry: an id, Chinese and English names, its parent
 * region, type and filter codes, suggestion fields and pinyin forms of the name. Callers build it
 * from a Chinese name and an id, then fill in the rest through setters, and every other field
 * stays null until set. The accessors only read and write fields, with no checks or conversions,
 * so empty or null values pass through unchanged.
 */
package com.valrerix.tianhe_share.bean.jiudian;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java serialization, which succeeds only when
 * every non-null field value, including those held in the Object-typed fields, is itself
 * serializable.
 */
public class TempJiudianDidianBean implements Serializable {
    /**
     * The three pinyin fields are public, so code can read or assign them directly as well as
     * through getPinyin, getFirstPinyin and getHeadPinyin; both routes touch the same field.
     */
    public String pinyin;
    public String firstPinyin;
    public String headPinyin;
    /**
     * Stored as a String, not a boolean, so whatever text is set comes back unchanged from
     * getIshot.
     */
    private String ishot;
    private String sugEn;
    private String regionId;
    private String regionNameCn;
    private String regionNameEn;
    private String parentId;
    private String parentNameCn;
    /**
     * Typed as Object, so it accepts any value and readers must check or cast what they get back;
     * the same holds for address, baseAttr and queryText.
     */
    private Object parentNameEn;
    private String regionType;
    private String filterType;
    private String filterId;
    private String sugActInfo;
    private Object address;
    private String composedName;
    private String regionShowType;
    private String sugOrigin;
    private Object baseAttr;
    private Object queryText;


    /**
     * This is the only constructor, so the class has no no-arg constructor and each instance
     * starts with these two values; the arguments are stored as given, null included.
     */
    public TempJiudianDidianBean(String regionNameCn, String regionId){
        this.regionNameCn = regionNameCn;
        this.regionId = regionId;
    }

     public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public String getHeadPinyin() {
        return headPinyin;
    }

    public void setHeadPinyin(String headPinyin) {
        this.headPinyin = headPinyin;
    }

    public String getIshot() {
        return ishot;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public String getSugEn() {
        return sugEn;
    }

    public void setSugEn(String sugEn) {
        this.sugEn = sugEn;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionNameCn() {
        return regionNameCn;
    }

    public void setRegionNameCn(String regionNameCn) {
        this.regionNameCn = regionNameCn;
    }

    public String getRegionNameEn() {
        return regionNameEn;
    }

    public void setRegionNameEn(String regionNameEn) {
        this.regionNameEn = regionNameEn;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentNameCn() {
        return parentNameCn;
    }

    public void setParentNameCn(String parentNameCn) {
        this.parentNameCn = parentNameCn;
    }

    public Object getParentNameEn() {
        return parentNameEn;
    }

    public void setParentNameEn(Object parentNameEn) {
        this.parentNameEn = parentNameEn;
    }

    public String getRegionType() {
        return regionType;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getSugActInfo() {
        return sugActInfo;
    }

    public void setSugActInfo(String sugActInfo) {
        this.sugActInfo = sugActInfo;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public String getComposedName() {
        return composedName;
    }

    public void setComposedName(String composedName) {
        this.composedName = composedName;
    }

    public String getRegionShowType() {
        return regionShowType;
    }

    public void setRegionShowType(String regionShowType) {
        this.regionShowType = regionShowType;
    }

    public String getSugOrigin() {
        return sugOrigin;
    }

    public void setSugOrigin(String sugOrigin) {
        this.sugOrigin = sugOrigin;
    }

    public Object getBaseAttr() {
        return baseAttr;
    }

    public void setBaseAttr(Object baseAttr) {
        this.baseAttr = baseAttr;
    }

    public Object getQueryText() {
        return queryText;
    }

    public void setQueryText(Object queryText) {
        this.queryText = queryText;
    }
}
