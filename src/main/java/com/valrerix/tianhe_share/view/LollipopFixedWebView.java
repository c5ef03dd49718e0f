/*
 * Every constructor passes its context through getFixedContext before the WebView superclass sees
 * it. On API 21 and 22 the WebView gets a context created with a new Configuration. On any other
 * version it gets the caller's context unchanged.
 */
package com.valrerix.tianhe_share.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 解决android 5.x系统上WebView的问题
 *
 * 在5.x系统上使用新的Configuration创建Context后再实例化WebView。
 */
@SuppressWarnings("all")
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    /**
     * The four-argument WebView constructor with two ints exists only from API 21, and the
     * annotation marks that for lint.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }
    /**
     * The boolean is passed to WebView's constructor that takes a boolean as its fourth argument,
     * which is its private-browsing flag.
     */
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, boolean defStyleRes) {
        super(getFixedContext(context), attrs, defStyle, defStyleRes);
    }

    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {             //处理法案 : (1)布局文件中写入 标签 (2)Java代码中实例化该Webview控件时会引起5.x的Webview直接崩溃
            // This branch is taken only for LOLLIPOP up to, but not including, M.
            return context.createConfigurationContext(new Configuration());
        } else {
            return context;
        }

    }
}
