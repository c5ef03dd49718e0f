package com.valrerix.tianhe_share.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;

import org.robolectric.shadows.ShadowDialog;


/**
 * ButterKnife's click listener takes one click, then waits for the main looper to let the next one
 * through, so clicks here run the looper after them.
 */
public abstract class MineRobolectric extends AppRobolectric {

    /** The text of the notice the screens' showToast(String) opens. */
    protected static String noticeText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_content)).getText().toString();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
