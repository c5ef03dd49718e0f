/*
 * Wraps the app's private preferences file with typed getters and chainable putters that share one
 * editor per instance. Reads come straight from the preferences. Writes are staged in the editor
 * until commit stores them synchronously.
 */
package com.valrerix.tianhe_share.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的SharedPreferences；put 可链式调用，commit 后生效
 */
public class SPUtils {

    private static final String SP_NAME = "tianhe_share";

    private final SharedPreferences sp;
    /**
     * Created once per instance, so every put made through this object goes into the same pending
     * batch.
     */
    private final SharedPreferences.Editor editor;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public static SPUtils newInstance(Context context) {
        return new SPUtils(context);
    }

    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int get(String key, int defValue) {
        // Returns defValue when the key is missing.
        return sp.getInt(key, defValue);
    }

    public SPUtils put(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public SPUtils put(String key, int value) {
        editor.putInt(key, value);
        return this;
    }

    public boolean commit() {
        // Blocks the calling thread until the write finishes and returns whether it succeeded.
        // Puts made without a commit are never stored.
        return editor.commit();
    }

    public SharedPreferences getSP() {
        return sp;
    }
}
