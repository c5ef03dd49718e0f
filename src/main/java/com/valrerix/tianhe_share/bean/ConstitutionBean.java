package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * One right (权益) of a VIP grade or of the salesman programme.
 */
@Data
public class ConstitutionBean {
    private String title;
    private String content;
}
