/*
 * Holds two LiveData for a password-reset screen: an Integer for the next SMS time and an SMS
 * request result. The class only exposes them, so any values come from code that uses the getters.
 */
package com.valrerix.tianhe_share.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.valrerix.tianhe_share.bean.dto.StringHttpDto;

/**
 * <p>
 * func:忘记账户密码 ViewModel
 */
public class ForgetPwdViewModel extends BaseViewModel {

    private MutableLiveData<Integer> nextSmsTimeLive = new MutableLiveData<>();
    private MutableLiveData<StringHttpDto> smsLive = new MutableLiveData<>();

    public MutableLiveData<Integer> getNextSmsTimeLive() {
        return nextSmsTimeLive;
    }

    public MutableLiveData<StringHttpDto> getSmsLive() {
        return smsLive;
    }
}
