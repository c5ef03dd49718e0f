/*
 * Writes info-level log lines under one fixed tag.
 */
package com.valrerix.tianhe_share.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "lkj";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
