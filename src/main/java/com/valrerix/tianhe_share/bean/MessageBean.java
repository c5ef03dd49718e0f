/*
 * Holds one notice record; @Data supplies accessors and, with no declared constructor, a
 * no-argument one.
 */
package com.valrerix.tianhe_share.bean;

import java.util.Date;

import lombok.Data;

@Data
public class MessageBean {
    private int noticeId;
    private String title;
    private String content;
    private int type;
    private Date time;
    private String outDataId;
    private int franchiseeId;

}
