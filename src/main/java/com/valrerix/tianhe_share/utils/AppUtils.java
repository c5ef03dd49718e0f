/*
 * Returns the running Application as a Context through ActivityThread.currentApplication.
 */
package com.valrerix.tianhe_share.utils;

import android.app.ActivityThread;
import android.content.Context;

public class AppUtils {

    /**
     * 当前运行的Application
     */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
