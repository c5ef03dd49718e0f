package com.valrerix.tianhe_share.bean;

import lombok.Data;

/**
 * Response of policy/hospital/selectPage; nothing reads its payload.
 */
@Data
public class YiyuanGsonBean {
    private int code;
    private String message;
}
