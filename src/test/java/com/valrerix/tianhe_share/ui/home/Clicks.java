package com.valrerix.tianhe_share.ui.home;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listeners share one static switch that a click turns off until a post to
 * the main looper turns it on again. A test that ends right after a click leaves it off (Robolectric
 * drops the queued post), and every later test's ButterKnife clicks would be lost; this turns it on.
 */
public final class Clicks {

    public static void allow() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
