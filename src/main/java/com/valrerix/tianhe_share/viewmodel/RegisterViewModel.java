/*
 * Drives the registration screen in three steps: sending the SMS code, counting down until another
 * code may be requested, and submitting the registration. Replies are posted to smsLive and
 * registerLive; the countdown runs on an RxJava interval and posts each remaining value to
 * nextSmsTimeLive on the main thread. None of these steps is chained to another here, so the
 * screen decides when to start the countdown after a code is sent.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 类名称：RegisterViewModel
 */
public class RegisterViewModel extends BaseViewModel {

    /**
     * Receives the remaining countdown value each second from startNextSmsTime.
     */
    private MutableLiveData<Integer> nextSmsTimeLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> smsLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> registerLive = new MutableLiveData<>();

    public MutableLiveData<StringHttpDto> getRegisterLive() {
        return registerLive;
    }

    public MutableLiveData<Integer> getNextSmsTimeLive() {
        return nextSmsTimeLive;
    }

    public MutableLiveData<StringHttpDto> getSmsLive() {
        return smsLive;
    }

    /**
     * Replaces the LiveData itself. Observers attached to the old object keep watching it and see
     * no later SMS replies, so the swap has to happen before observing.
     */
    public void setSmsLive(MutableLiveData<StringHttpDto> smsLive) {
        this.smsLive = smsLive;
    }

    /**
     * intervalRange(1, maxTime, 0, 1, SECONDS) emits 1 through maxTime, the first value at once
     * and then one per second. With maxTime 60 the LiveData gets 59, 58 and so on down to 0. A
     * maxTime of 0 emits nothing, and a negative one makes intervalRange throw. The subscription
     * is handed to addDisposable.
     */
    public void startNextSmsTime(int maxTime) {
        addDisposable(
                Observable.intervalRange(1, maxTime, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // observeOn(mainThread) above is what makes this setValue call
                                // legal.
                                nextSmsTimeLive.setValue(maxTime - aLong.intValue());
                            }
                        }));
    }

    /**
     * Sends the four form values plus the id from THShareHelper's getJPushId; the reply is posted
     * to registerLive.
     */
    public void register(String mobile, String password, String smsCode, String inviteCode) {
        Log.e("lkj", "register:-------------------" + mobile + "====" +inviteCode+"=="+"THShareHelper.getInstance().getJPushId() : " + THShareHelper.getInstance().getJPushId());
        RxManage.toHttpCallback(this,
                Api.getInstance().register(mobile, password, smsCode, inviteCode, THShareHelper.getInstance().getJPushId()),
                new HttpDefaultCallback<StringHttpDto>() {

                    @Override
                    public void onSuccess(StringHttpDto data) {
                        registerLive.setValue(data);
                    }



                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

    public void sendRegisterSmsCode(String mobile) {
        // Uses CustomApi instead of Api for this one request; the reply is posted to smsLive.
        RxManage.toHttpCallback(this, CustomApi.getInstance().sendRegisterSmsCode(mobile),
                new HttpDefaultCallback<StringHttpDto>() {
                    @Override
                    public void onSuccess(StringHttpDto data) {
                        smsLive.setValue(data);
                    }



                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                    }
                });
    }

}
