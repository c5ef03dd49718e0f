// Stand-in for the JPush Android client. Push is not rebuilt: nothing registers, so there is no
// registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
        // no push service to register with
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
