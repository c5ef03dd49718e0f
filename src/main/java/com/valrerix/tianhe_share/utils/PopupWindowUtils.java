/*
 * Shows a popup over a dimmed activity and restores full brightness when the popup closes. It does
 * this by pairing two darkenBackground calls around the popup's dismiss listener.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Activity;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    /**
     * 背景变暗后按gravity显示在页面上，关闭时恢复背景
     */
    public static void showPopWindowWithShadow(final Activity activity, PopupWindow popupWindow, int gravity) {
        ScreenUtils.darkenBackground(activity, 0.6f);
        // This replaces any dismiss listener the caller set earlier on the same popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ScreenUtils.darkenBackground(activity, 1f);
            }
        });
        // Both offsets are zero, so gravity alone places the popup within the activity's window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }
}
