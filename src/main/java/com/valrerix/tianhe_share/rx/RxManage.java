/*
 * Runs RxJava observables on the io scheduler and delivers their results on the Android main
 * thread. When a BaseViewModel is passed, the subscription is registered with it through
 * addDisposable so the model can dispose it. The two-argument toIOSubscribe only returns the
 * Disposable, and the caller must keep and dispose it.
 */
package com.valrerix.tianhe_share.rx;

import android.util.Log;

import com.valrerix.tianhe_share.listener.HttpCallbackListener;
import com.valrerix.tianhe_share.viewmodel.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 统一的线程切换：在io线程执行，结果回到主线程，订阅随ViewModel销毁而取消
 */
public class RxManage {

    /**
     * 网络请求：收到回复即回调onSuccess（由调用方判断code），请求异常回调onFailure
     */
    public static <T> Disposable toHttpCallback(BaseViewModel viewModel, Observable<T> observable, HttpCallbackListener<T> listener) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess, listener::onFailure);
        viewModel.addDisposable(disposable);
        return disposable;
    }

    /**
     * 在io线程执行（如支付），结果在主线程交给consumer
     */
    public static <T> void toIOSubscribe(BaseViewModel viewModel, Observable<T> observable, Consumer<T> consumer) {
        // Reuses the two-argument form and only adds the registration with the view model.
        viewModel.addDisposable(toIOSubscribe(observable, consumer));
    }

    public static <T> Disposable toIOSubscribe(Observable<T> observable, Consumer<T> consumer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> Log.e("RxManage", Log.getStackTraceString(e)));
    }
}
