package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * One promotion poster.
 */
@Data
public class SalesmanPosterBean {
    private String filePath;
}
