/*
 * Carries a payment result code and its message as the event posted on EventBus.
 */
package com.valrerix.tianhe_share.wxapi;

import java.io.Serializable;

public class WXResultType implements Serializable {
    public WXResultType(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int code;
    public String message;
}
