package com.valrerix.tianhe_share.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener takes one click, then waits for the main looper to let the next one
 * through; a test that ends right after a click leaves it shut for the next test. So clicks here
 * run the looper after them, and each test starts with it open.
 */
public abstract class MineRobolectric extends AppRobolectric {

    @Before
    public void openClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The text of the notice the screens' showToast(String) opens. */
    protected static String noticeText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_content)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
