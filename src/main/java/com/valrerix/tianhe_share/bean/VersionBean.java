/*
 * App version record whose accessors, equals, hashCode and toString come from Lombok's @Data.
 */
package com.valrerix.tianhe_share.bean;

import lombok.Data;

@Data
public class VersionBean {
    private int id;
    private int forceupdate;//是否强制更新
    private String path;//地址
    private String tel;//电话
    private String version;//版本号
    private String vexplain;//版本说明
    private String wx;//微信
    private String versionId;//版本id
    private String type;//是否为立即发布版

    /**
     * Lombok keeps this hand-written setter instead of generating one.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }
}
