/*
 * Masks ID and phone numbers for display, keeping a few characters visible and returning null for
 * null input.
 */
package com.valrerix.tianhe_share.utils;

/**
 * 脱敏显示
 */
public class HideStringUtils {

    /**
     * 证件号保留前4位和后4位，如 5101**********1234；8位及以下原样返回
     */
    public static String idCardHide(String idCard) {
        // A 9-character input keeps its first 4 and last 4 characters and masks the single one
        // between them.
        if (idCard == null || idCard.length() <= 8) {
            return idCard;
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /**
     * 手机号隐藏中间4位，如 138****1234
     */
    public static String phoneHide(String phone) {
        // replaceAll masks every run of eleven consecutive digits in the text, and input with no
        // such run is returned unchanged.
        return phone == null ? null : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
