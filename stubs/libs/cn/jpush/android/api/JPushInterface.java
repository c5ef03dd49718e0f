// Stand-in for the JPush Android client. Push is not rebuilt: nothing registers, so there is no
// registration id. The action and extra names are the client's own.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Broadcast the push client sends when the user opens a notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** The push's custom fields, as a JSON string. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    public static void init(Context context) {
        // no push service to register with
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
