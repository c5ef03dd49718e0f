/*
 * Customer-service phone and WeChat values, each paired with its key name; the values are mutable
 * static Strings that start empty.
 */
package com.valrerix.tianhe_share.common;

public class VersionVar {

    public static String VAL_CUSTOM_SERVICE_PHONE = "";//客服电话

    public static String KEY_CUSTOM_SERVICE_PHONE = "customServicePhone";//客服电话

    public static String VAL_CUSTOM_SERVICE_WX = "";//客服微信

    public static String KEY_CUSTOM_SERVICE_WX = "customServiceWX";//客服微信


}
