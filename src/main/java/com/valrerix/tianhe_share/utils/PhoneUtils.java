/*
 * Validates mainland mobile numbers and passes a number to the system dialer.
 */
package com.valrerix.tianhe_share.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * 11位大陆手机号：1开头，第二位3-9
     */
    public static boolean isMobilePhone(String phone) {
        // matches needs the whole string to fit the pattern, so a number with spaces or a +86
        // prefix fails.
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * 打开拨号界面并填入号码
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, and the user still has to place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
