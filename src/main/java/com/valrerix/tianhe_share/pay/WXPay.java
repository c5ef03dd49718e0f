/*
 * Parses the server's JSON order into WXModel, copies its fields into a PayReq and sends it
 * through the WeChat SDK. A null parse result reports PAY_FAILED to the listener at once. The
 * outcome of a sent request arrives through the EventBus handling in AbsPay.
 */
package com.valrerix.tianhe_share.pay;

import android.content.Context;
import android.util.Log;

import com.valrerix.tianhe_share.utils.GsonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPay extends AbsPay {

    public WXPay(Context context, String payOrder, OnPayListener onPayListener) {
        super(context, payOrder, onPayListener);
    }

    @Override
    public void pay(String orderInfo) {
        //拿到微信支付的api
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        Log.d("WXPay","pay-"+orderInfo);
        // A null from GsonUtils.fromJson is the only case rejected here; fields missing from the
        // JSON are copied as they are.
        WXModel wxResultBean = GsonUtils.fromJson(orderInfo, WXModel.class);
        if (wxResultBean != null) {
            PayReq request = new PayReq();
            request.appId = wxResultBean.getAppid();
            request.partnerId = wxResultBean.getPartnerid();
            request.prepayId = wxResultBean.getPrepayid();
            request.packageValue = "Sign=WXPay";//固定取值
            request.nonceStr = wxResultBean.getNoncestr();
            request.timeStamp = wxResultBean.getTimestamp();
            request.sign = wxResultBean.getSign();
            // Sending only hands the request over; the payment result arrives later as a
            // WXResultType event.
            api.sendReq(request);
        } else {
            // Unregistering happens only in onEvent, so the instance stays registered on EventBus
            // after this failure.
            onPayListener.onPayFailed(PAY_FAILED, payOrder,"信息不正确");
        }
    }
}
