/*
 * Looks up one string value in a private preferences file that is separate from the file SPUtils
 * uses.
 */
package com.valrerix.tianhe_share.utils;

import android.content.Context;

public class MyShareUtil {

    /**
     * 读取"lg"文件中保存的字符串，没有时返回""
     */
    public static String getSharedString(Context context, String key) {
        return context.getSharedPreferences("lg", Context.MODE_PRIVATE).getString(key, "");
    }
}
