package com.valrerix.tianhe_share.rx;

import android.util.Log;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.HttpCallbackListener;
import com.valrerix.tianhe_share.livedata.UserLiveData;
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
                .subscribe(t -> {
                    // token错误或过期：清除本地登录信息，按未登录处理
                    if (t instanceof BaseHttpDto && (((BaseHttpDto) t).code == Constants.ResultCode.TOKEN_ERROR.getCode()
                            || ((BaseHttpDto) t).code == Constants.ResultCode.TOKEN_OVERDUE.getCode())) {
                        THShareHelper.getInstance().clearUserInfo();
                        UserLiveData.userLive.setValue(null);
                    }
                    listener.onSuccess(t);
                }, listener::onFailure);
        viewModel.addDisposable(disposable);
        return disposable;
    }

    /**
     * 在io线程执行（如支付），结果在主线程交给consumer
     */
    public static <T> void toIOSubscribe(BaseViewModel viewModel, Observable<T> observable, Consumer<T> consumer) {
        viewModel.addDisposable(toIOSubscribe(observable, consumer));
    }

    public static <T> Disposable toIOSubscribe(Observable<T> observable, Consumer<T> consumer) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, e -> Log.e("RxManage", Log.getStackTraceString(e)));
    }
}
