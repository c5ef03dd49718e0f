/*
 * At start-up, copies the stored customer-service contacts into VersionVar and initializes the
 * Baidu map SDK and JPush. It also keeps a static stack of weak activity references that callers
 * push onto. The remove methods finish and pop entries by reference, by index, above a named
 * activity, or down to the bottom entry.
 */
package com.valrerix.tianhe_share.application;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.valrerix.tianhe_share.common.VersionVar;
import com.valrerix.tianhe_share.utils.SPUtils;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class THShareApplication extends Application {

    /**
     * Weak references let finished activities be collected. get() can return null after that, and
     * removeTask(int) and removeTaskUntil skip finish() for such entries.
     */
    private static final Stack<WeakReference<Activity>> activitys = new Stack<>();

    public static String APP_ADDRESS = "成都";

    public static String getAppAddress() {
        return APP_ADDRESS;
    }

    public static void setAppAddress(String appAddress) {
        APP_ADDRESS = appAddress;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SPUtils spUtils = SPUtils.newInstance(this.getBaseContext());
        VersionVar.VAL_CUSTOM_SERVICE_PHONE = spUtils.get(VersionVar.KEY_CUSTOM_SERVICE_PHONE, "");
        VersionVar.VAL_CUSTOM_SERVICE_WX = spUtils.get(VersionVar.KEY_CUSTOM_SERVICE_WX, "");

        SDKInitializer.initialize(this);
        // Sets the coordinate type right after initialize, so later SDK coordinates use BD09LL.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        JPushInterface.init(this);
    }

    public void pushTask(WeakReference<Activity> activityWeakReference) {
        activitys.push(activityWeakReference);
    }

    public void removeTask(WeakReference<Activity> activityWeakReference) {
        // Stack.remove matches by equals, which for WeakReference is identity, so the same
        // reference object given to pushTask must be passed here.
        activitys.remove(activityWeakReference);
    }

    public void removeTask(int index) {
        // Index counts from the bottom of the stack, 0 being the first entry pushed.
        if (activitys.size() > index) {
            Activity activity = activitys.get(index).get();
            if (null != activity) {
                activity.finish();
            }
            activitys.remove(index);
        }
    }

    public void removeTaskUntil(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Starting at size means nothing is popped when no live entry matches the class name.
        int index = activitys.size();
        for (int i = activitys.size() - 1; i >= 0; i--) {
            Activity activity = activitys.get(i).get();
            if (null != activity && activity.getClass().getName().equals(name)) {
                index = i;
                break;
            }
        }
        // Pops every entry above the topmost match: with [A, B, C, D] and B's class name, index is
        // 1, so D and C are finished and B ends on top.
        for (int i = activitys.size(); i > index; i--) {
            Activity activity = activitys.pop().get();
            if (null != activity) {
                activity.finish();
            }
        }
    }

    public void removeToTop() {
        // Runs size-1 times, leaving only the bottom entry on the stack.
        for (int i = activitys.size() -1; i >= 1; i--) {
            Activity activity = activitys.pop().get();
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void removeAll() {
        // Finishes activities but leaves every reference in the stack.
        for (WeakReference<Activity> activityWeakReference : this.activitys) {
            if (null != activityWeakReference.get() && !activityWeakReference.get().isFinishing()) {
                activityWeakReference.get().finish();
            }
        }
    }
}
