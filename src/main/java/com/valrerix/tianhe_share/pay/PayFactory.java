/*
 * Maps a pay type to an AbsPay. PAY_WX gives a WXPay, while PAY_ALI and any other value give null,
 * so callers must check the result before calling pay.
 */
package com.valrerix.tianhe_share.pay;

import android.content.Context;

public class PayFactory {

    public static final int PAY_WX = 1001;
    public static final int PAY_ALI = 1002;

    public static AbsPay createPay(Context context, int payType,String payOrder, AbsPay.OnPayListener onPayListener) {
        AbsPay aPay = null;
        switch (payType) {
            case PAY_WX:
                aPay = new WXPay(context, payOrder,onPayListener);
                break;
            case PAY_ALI:
                break;
        }

        return aPay;
    }
}
