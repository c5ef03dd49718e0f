package com.valrerix.tianhe_share;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;
import com.valrerix.tianhe_share.widget.NoticeDialog;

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
        new UserLiveData().clear();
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

    /** Clicks as a user and lets the main looper run: ButterKnife takes the next click only then. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Lays the list out and returns the row at the position. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest dialog if it is the notice that the screens' showToast(String) opens. */
    protected static String noticeText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof NoticeDialog ? text(dialog.getWindow().getDecorView(), R.id.tv_dn_content) : null;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the middle of the calendar's month grid, as a finger would. */
    protected static void tapDay(View calendar) {
        waitUntil(() -> findByClassName(calendar, "SimpleMonthView") != null);
        View month = findByClassName(calendar, "SimpleMonthView");
        float x = month.getWidth() / 2f;
        float y = month.getHeight() * 0.6f;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static View findByClassName(View view, String name) {
        if (view.getClass().getSimpleName().equals(name) && view.getWidth() > 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByClassName(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
