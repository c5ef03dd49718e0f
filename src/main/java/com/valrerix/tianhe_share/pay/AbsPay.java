/*
 * Base for payment types. The constructor registers the instance with the default EventBus, and a
 * subclass's pay starts the payment. The WXResultType event that follows becomes onPaySucceed for
 * code 0 or onPayFailed otherwise, after which the instance unregisters itself.
 */
package com.valrerix.tianhe_share.pay;

import android.content.Context;

import com.valrerix.tianhe_share.wxapi.WXResultType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.reactivestreams.Subscription;

public abstract class AbsPay {

    public static final int PAY_SUCCEED = 0;
    public static final int PAY_FAILED = -1;
    public static final int PAY_CANCEL = -2;
    protected Subscription subscription;

    protected Context context;
    protected OnPayListener onPayListener;
    protected String payOrder;
    private Subscription rxBus;

    public AbsPay(Context context,String payOrder, OnPayListener onPayListener) {
        this.context = context;
        this.onPayListener = onPayListener;
        this.payOrder = payOrder;
        // The instance stays registered until onEvent receives an event.
        EventBus.getDefault().register(this);
    }

    abstract public void pay(String orderInfo);

    @Subscribe
    public void onEvent(WXResultType wxResultType) {
        if(wxResultType!=null){
            if(wxResultType.code==0){
                onPayListener.onPaySucceed(payOrder);
            }else{
                onPayListener.onPayFailed(wxResultType.code, payOrder,wxResultType.message);
            }
        }
        // Unregistering after the first delivered event means each instance handles one result at
        // most.
        EventBus.getDefault().unregister(this);
    }


    public interface OnPayListener {

        void onPaySucceed(String payOrder);

        void onPayFailed(int code,String payOrder,String msg);
    }
}
