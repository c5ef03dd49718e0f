package com.valrerix.tianhe_share.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class StringUtils {

    /**
     * 获取url参数
     * @param url
     * @return
     */
    public static Map<String, String> getUrlParam(String url) {
        Map<String, String> paramMap = new HashMap<>();
        String[] array;
        // A null url throws here; a url without "?" gives an empty map.
        int startIndex = url.indexOf("?");
        if (startIndex < 0) {
            return paramMap;
        }
        String params = url.substring(startIndex + 1);
        array = params.split("&");
        for(int i = 0; i < array.length; i++) {
            // Only the first '=' splits: "a=b=c" maps a to "b=c". "a" with no '=' maps to
            // "". Values are not URL-decoded, and a repeated key keeps its last value.
            String[] param = array[i].split("=", 2);
            paramMap.put(param[0], param.length > 1 ? param[1] : "");
        }
        return paramMap;
    }

    /**
     * <p>Checks if a CharSequence is whitespace, empty ("") or null.</p>
     *
     * <pre>
     * StringUtils.isBlank(null)      = true
     * StringUtils.isBlank("")        = true
     * StringUtils.isBlank(" ")       = true
     * StringUtils.isBlank("bob")     = false
     * StringUtils.isBlank("  bob  ") = false
     * </pre>
     *
     * @param cs  the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is null, empty or whitespace
     */
    public static boolean isBlank(CharSequence cs) {
        return cs == null || TextUtils.isEmpty(cs.toString().trim());
    }

    /**
     * 判断字符串不为空
     * @param cs
     * @return
     */
    public static boolean isNotBlank(CharSequence cs) {
        // Like isBlank, a string of only spaces counts as blank here.
        return !isBlank(cs);
    }


    /**
     * 金额显示处理
     * @param money 金额
     * @return
     */
    public static String getMoneySimpleName(double money) {

        double yinCount = 0;
        double wanCount = 0;
        double qianCount = money;
        if (money >= 10000) {

            yinCount = Math.floor(money / 10000);

            qianCount = money % 10000;
        }

        if (yinCount >= 10000) {
            wanCount = Math.floor(yinCount / 10000);

            yinCount = yinCount % 10000;
        }

        StringBuilder sb = new StringBuilder();

        if (wanCount > 0) {
            sb.append(wanCount).append("亿");
        }

        if (yinCount > 0) {
            sb.append(yinCount).append("万");
        }

        if (qianCount > 0) {
            sb.append(qianCount);
        }

        // Drops a ".0" not followed by a digit, e.g. "12.0" becomes "12" and "12.05" stays.
        return sb.toString().replaceAll("\\.0(?!\\d)", "");

    }
}
