/*
 * Builds a Toast that shows a view supplied by the caller. makeView sets the view, the duration
 * and the gravity with zero offsets, and returns the toast without calling show().
 */
package com.valrerix.tianhe_share.view;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Description: Toast的扩展,直接显示自定义视图
 */

@SuppressWarnings("all")
public class CustomToast extends Toast {

    public CustomToast(Context context) {
        super(context);
    }

    public static CustomToast makeView(Context context, View view, int gravity, int duration) {
        CustomToast result = new CustomToast(context);
        result.setView(view);
        result.setDuration(duration);
        result.setGravity(gravity, 0, 0);
        return result;
    }
}
