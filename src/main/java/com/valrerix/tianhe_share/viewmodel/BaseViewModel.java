/*
 * Collects the RxJava subscriptions that subclasses register and disposes all of them when the
 * ViewModel is cleared.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * ViewModel基类：登记的订阅在ViewModel销毁时一并取消
 */
public class BaseViewModel extends ViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes the subscriptions held now but keeps the container usable, so later
        // additions are still tracked.
        disposables.clear();
    }
}
