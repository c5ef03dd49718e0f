/*
 * Reads the display size in pixels from the context's resources, and dims or restores an activity
 * window through its alpha attribute.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the same value as getScreenHeight.
     */
    public static int getScreenHign(Context context) {
        return getScreenHeight(context);
    }

    /**
     * 设置页面透明度，弹窗显示时变暗（如0.6），关闭时恢复为1
     */
    public static void darkenBackground(Activity activity, float alpha) {
        // The edited attributes only take effect once they are passed back through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
