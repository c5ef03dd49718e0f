/*
 * Base callback whose onFailure only logs the stack trace, under the optional tag and under a
 * fixed tag. Subclasses supply onSuccess.
 */
package com.valrerix.tianhe_share.listener;

import android.util.Log;

public abstract class HttpDefaultCallback<T> implements HttpCallbackListener<T> {

    private String tag;

    public HttpDefaultCallback() {
    }

    public HttpDefaultCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onFailure(Throwable t) {
        // tag is null when the no-argument constructor was used.
        Log.e(tag, Log.getStackTraceString(t));
        Log.e("lkj", ">>>>>>>>>>>>>>>>>>>>>" + Log.getStackTraceString(t));
        Log.i("lkj", "onFailure:----------------HttpDefaultCallback  网络请求异常，请稍后再试");
    }
}
