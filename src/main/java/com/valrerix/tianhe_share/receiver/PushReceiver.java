/*
 * Handles the broadcast sent when a user taps a JPush notification. It parses the notification's
 * JSON extra and checks whether this app process is in the foreground. It then passes the push
 * type, the optional order number and business type, the title, the message id and the raw extra
 * to ActivityUtils.toPushInfoActivity.
 */
package com.valrerix.tianhe_share.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送通知被点击：从推送的附加字段（JSON）读出类型和业务id，打开对应页面
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, such as a message simply arriving, returns without doing anything.
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        // The extra must parse as a JSON object and must contain pushType; otherwise
        // getAsJsonObject or getAsInt below throws.
        JsonObject json = JsonParser.parseString(extra).getAsJsonObject();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills importance for this process, and the last argument below compares
        // it with IMPORTANCE_FOREGROUND.
        ActivityManager.getMyMemoryState(process);
        ActivityUtils.toPushInfoActivity(context, json.get("pushType").getAsInt(), value(json, "orderNo"), value(json, "busType"),
                intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE), intent.getStringExtra(JPushInterface.EXTRA_MSG_ID),
                extra, process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    /**
     * A missing key gives null instead of an exception, which makes orderNo and busType optional.
     */
    private static String value(JsonObject json, String name) {
        return json.has(name) ? json.get(name).getAsString() : null;
    }
}
