package com.valrerix.tianhe_share;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the app's tests: the backend stand-in runs on this machine, put back to its data files
 * before each test, and the tianhe.baseUrl setting points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRobolectric {

    protected static BackendServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new BackendServer().start();
            System.setProperty("tianhe.baseUrl", server.baseUrl());
        } else {
            server.reset();
        }
        // The session helper and the user live data are singletons that outlive one test.
        THShareHelper.getInstance().clearUserInfo();
        UserLiveData.userLive.setValue(null);
        LoginActivity.isCall = false;
        // ButterKnife turns clicks off after one and back on from the main looper; a test that
        // ended right after a click leaves them off.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Lets what a click queued run (ButterKnife re-enables clicks from the main looper). */
    @After
    public void runQueuedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the server's user with this phone and loads the user the way the app does. */
    protected static void loginAs(String phone) {
        UserLiveData.userLive.setValue(null);
        THShareHelper.getInstance().setToken(server.newToken(server.find("users", "username", phone)));
        new BaseUserViewModel().requestUserData();
        waitUntil(() -> UserLiveData.userLive.getValue() != null);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
