/*
 * Drives the login and password-reset screens. Each network method passes this view model, an Api
 * or CustomApi request and a callback to RxManage.toHttpCallback, and the callback's onSuccess
 * posts the response into its own LiveData field for the screen to observe. A separate Rx
 * countdown feeds nextSmsTimeLive once a second. Every callback writes only in onSuccess, so a
 * failed request leaves all fields as they were.
 */
package com.valrerix.tianhe_share.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.xinde.NewUserDto;
import com.valrerix.tianhe_share.http.api.Api;
import com.valrerix.tianhe_share.http.api.CustomApi;
import com.valrerix.tianhe_share.listener.HttpDefaultCallback;
import com.valrerix.tianhe_share.rx.RxManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseViewModel {
    private static final String TAG = "lkj";
    private MutableLiveData<Integer> nextSmsTimeLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> tokenLive = new MutableLiveData<>();
    private MutableLiveData<BaseHttpDto> forgetPwdLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> forgetPwdSmsLive = new MutableLiveData<>();
    private MutableLiveData<NewUserDto> userLive = new MutableLiveData<>();

    /**
     * Exposed as MutableLiveData, so an observer can also write the countdown; getTokenLive and
     * getUserLive hand out read-only LiveData instead.
     */
    public MutableLiveData<Integer> getNextSmsTimeLive() {
        return nextSmsTimeLive;
    }

    public LiveData<StringHttpDto> getTokenLive() {
        return tokenLive;
    }

    public MutableLiveData<BaseHttpDto> getForgetPwdLive() {
        return forgetPwdLive;
    }

    public MutableLiveData<StringHttpDto> getForgetPwdSmsLive() {
        return forgetPwdSmsLive;
    }

    /**
     * 登录
     *
     * @param tel
     * @param pwd
     */
    public void login(String tel, String pwd) {
        String account = tel;
        String password = pwd;
        // The id from getJPushId is read at call time and sent as clientId alongside the
        // credentials.
        String clientId = THShareHelper.getInstance().getJPushId();
        RxManage.toHttpCallback(this, Api.getInstance().login(account, password, clientId), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto token) {
                Log.e(TAG, "onSuccess:--------- ");
                // tokenLive is written only here, on success; a failed login leaves its previous
                // value in place.
                tokenLive.setValue(token);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }

    /**
     * 忘记密码
     */
    public void forgetPwd(String tel, String code, String newPwd, String confirmPwd) {
        // Both passwords are sent as given; no comparison of newPwd and confirmPwd is made in this
        // method.
        RxManage.toHttpCallback(this, Api.getInstance().forgetPwd(tel, code, newPwd, confirmPwd), new HttpDefaultCallback<BaseHttpDto>() {
            @Override
            public void onSuccess(BaseHttpDto dto) {
                forgetPwdLive.setValue(dto);
            }
        });
    }

    /**
     * 开始下一次发送短信
     *
     * @param second 秒
     */
    public void startNextSmsTime(int second) {
        int maxTime = second;
        // Emits 1 to maxTime, the first at once and then one per second, delivered on the main
        // thread so setValue may be called there. Example: second = 3 gives 2, 1, 0 over about two
        // seconds; second = 0 emits nothing, and a negative value makes intervalRange throw
        // IllegalArgumentException.
        Disposable disposable = Observable
                .intervalRange(1, maxTime, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long time) throws Exception {
                        // maxTime - time turns the rising index into a falling count, so the last
                        // emission yields 0.
                        nextSmsTimeLive.setValue(maxTime - time.intValue());
                    }
                });
        // Handed to addDisposable from BaseViewModel rather than kept in a field; each call starts
        // a new, independent countdown.
        addDisposable(disposable);

    }

    /**
     * 忘记密码 发送验证码
     */
    public void sendForgetPwdSmsCode(String phone) {
        // Unlike login and forgetPwd, the code request goes through CustomApi, and its result
        // lands in forgetPwdSmsLive.
        RxManage.toHttpCallback(this, CustomApi.getInstance().sendForgetPwdSmsCode(phone), new HttpDefaultCallback<StringHttpDto>() {
            @Override
            public void onSuccess(StringHttpDto dto) {
                forgetPwdSmsLive.setValue(dto);
            }
        });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Publishes to this class's own userLive, which getUserLive below exposes as read-only
        // LiveData.
        RxManage.toHttpCallback(this, Api.getInstance().getNewUserInfo(), new HttpDefaultCallback<NewUserDto>() {
            @Override
            public void onSuccess(NewUserDto newUserDto) {
                userLive.setValue(newUserDto);
            }
        });
    }

    public LiveData<NewUserDto> getUserLive() {
        return userLive;
    }
}
