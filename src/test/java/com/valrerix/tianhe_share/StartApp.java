package com.valrerix.tianhe_share;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the program the way a launcher does (the README's start command; not named *Test, so the
 * normal test run skips it): the stand-in server runs and the app points at it, the manifest's
 * launcher intent opens the first screen through THShareApplication, and once the home page has
 * filled from the server the texts the screen shows are printed.
 */
public class StartApp extends AppRobolectric {

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(first, launch).setup().get();
        RecyclerView list = screen.findViewById(R.id.homepage_item);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);

        StringBuilder out = new StringBuilder();
        out.append("Started ").append(app.getClass().getSimpleName()).append(" -> ").append(first.getSimpleName())
                .append(" against ").append(server.baseUrl()).append('\n');
        texts(root, out);
        System.out.println(out);
        assertTrue(out.toString().contains("专属推荐"));
    }

    /** The visible texts, in screen order; an empty text box shows its hint. */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() == 0 && t instanceof EditText ? t.getHint() : t.getText();
            if (text != null && text.length() > 0) out.append("  ").append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
