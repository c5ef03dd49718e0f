/*
 * Receives a request's outcome: the result on success, or the Throwable on failure.
 */
package com.valrerix.tianhe_share.listener;

public interface HttpCallbackListener<T> {

    void onSuccess(T t);

    /**
     * 请重写该方法时，需要加上网络请求异常的统一处理
     * @param t
     */
    void onFailure(Throwable t);
}
