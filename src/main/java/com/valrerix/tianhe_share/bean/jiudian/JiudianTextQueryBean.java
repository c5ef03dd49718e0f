/*
 * Mutable holder for a text query result: an int code, a message and a list of DataBean entries.
 * Each entry carries region, filter and suggestion fields, many of them typed Object. Every member
 * is a plain getter/setter pair that stores and returns values unchanged, with no validation or
 * derived state.
 */
package com.valrerix.tianhe_share.bean.jiudian;

import java.util.List;

/**
 * Root of the result. code and message are never interpreted here, so callers must decide from
 * getCode whether getData is worth reading.
 */
public class JiudianTextQueryBean {

    /**
     * Primitive int that holds 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Null until setData runs. The getter returns this same list, so changes to it are changes to
     * the bean, and an empty list and null are distinct cases for callers.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the result list. String fields carry ids and type tags, while names, parents,
     * address and suggestion details are kept as untyped Object.
     */
    public static class DataBean {

        private String regionId;
        /**
         * Typed Object, as are the other name, parent, address and attribute fields; callers must
         * use an instanceof check before treating the value as a String or any other type.
         */
        private Object regionNameCn;
        private Object regionNameEn;
        private Object parentId;
        private Object parentNameCn;
        private Object parentNameEn;
        private String regionType;
        private String filterType;
        private String filterId;
        private Object sugActInfo;
        private Object address;
        private Object composedName;
        private String regionShowType;
        private String sugOrigin;
        private Object baseAttr;
        private Object queryText;
        private Object sugEn;

        /**
         * Accessors appear before those of the other fields, but member order has no effect on
         * behaviour.
         */
        public Object getSugEn() {
            return sugEn;
        }

        public void setSugEn(Object sugEn) {
            this.sugEn = sugEn;
        }

        public String getRegionId() {
            return regionId;
        }

        public void setRegionId(String regionId) {
            this.regionId = regionId;
        }

        public Object getRegionNameCn() {
            return regionNameCn;
        }

        public void setRegionNameCn(Object regionNameCn) {
            this.regionNameCn = regionNameCn;
        }

        public Object getRegionNameEn() {
            return regionNameEn;
        }

        public void setRegionNameEn(Object regionNameEn) {
            this.regionNameEn = regionNameEn;
        }

        public Object getParentId() {
            return parentId;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public Object getParentNameCn() {
            return parentNameCn;
        }

        public void setParentNameCn(Object parentNameCn) {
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

        public Object getSugActInfo() {
            return sugActInfo;
        }

        public void setSugActInfo(Object sugActInfo) {
            this.sugActInfo = sugActInfo;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getComposedName() {
            return composedName;
        }

        public void setComposedName(Object composedName) {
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
}
