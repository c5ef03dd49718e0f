/*
 * Tests two hosts: MainActivity, which picks its fragment from the index extra, and the launcher's
 * AppMainActivity with its tabs. Each test builds activities with Robolectric, checks which
 * fragment sits in the content container, and follows each started intent by building the next
 * activity from it. Tests that need a user log in, or set a token, against the server
 * AppRobolectric starts, then wait on the main looper for the answers.
 */
package com.valrerix.tianhe_share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.ui.home.OneWayFragment;
import com.valrerix.tianhe_share.ui.home.ReturnTicketFragment;
import com.valrerix.tianhe_share.ui.jingqu.ScenerySearchActivity;
import com.valrerix.tianhe_share.ui.message.MessageListActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher's tabbed main screen (home and personal centre), and MainActivity: the flight search
 * by default, the personal centre at index 4, the messages from there.
 */
public class MainActivityTest extends AppRobolectric {

    /**
     * Returns the fragment currently in the content container, or null when none has been added.
     */
    private static Fragment shown(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_am_content);
    }

    @Test
    public void withoutIndexItShowsTheFlightSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue(shown(main) instanceof OneWayFragment);
        main.findViewById(R.id.rb_am_return).performClick();
        // Idling lets the fragment transaction queued by the click run before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ReturnTicketFragment);
    }

    @Test
    public void indexFourShowsThePersonalCentreWhoseMessageEntryOpensTheMessages() {
        // The login happens before the activity is built, so the user data is already loaded.
        loginAs("13800000001");
        MainActivity mine = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 4)).setup().get();
        assertTrue(shown(mine) instanceof MineFragment);
        mine.findViewById(R.id.to_message_fragment).performClick();
        // The message entry restarts MainActivity with a new intent instead of opening the list
        // itself.
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());

        MainActivity messages = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        // Building that MainActivity at once starts the message list with msgType 1 and finishes
        // itself.
        Intent list = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("msgType", 0));
        assertTrue(messages.isFinishing());
        Robolectric.buildActivity(MessageListActivity.class, list).setup();
        // ButterKnife blocks clicks until its re-enabling post runs; let it run before the next test.
        waitUntil(() -> true);
    }

    @Test
    public void launcherWithASavedSessionLoadsTheUserForTheCentreAndTheSearch() {
        // Only the token is set, as a saved session would leave it, so the app has to load the
        // user itself for the centre to show the name.
        THShareHelper.getInstance().setToken(server.newToken(server.find("users", "username", "13800000001")));
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = Robolectric.buildActivity(AppMainActivity.class, launch).setup().get();
        View centre = main.findViewById(R.id.srl_fm);
        // The centre's refresh layout is in the view tree from the start but stays hidden until
        // its tab is chosen.
        assertFalse(centre.isShown());

        click(main, R.id.rb_aam_mine);
        assertTrue(centre.isShown());
        TextView name = main.findViewById(R.id.tv_fm_name);
        waitUntil(() -> "张三".contentEquals(name.getText()));
        // The host's window stays hidden in Robolectric's legacy graphics; show it as a device does, so the flipper runs.
        main.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
        ViewFlipper flipper = main.findViewById(R.id.vf_fm);
        // After 2.1 seconds of looper time the test expects exactly one flip, from child 0 to
        // child 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, flipper.getDisplayedChild());

        click(main, R.id.rb_aam_home);
        assertFalse(centre.isShown());
        click(main, R.id.home_page_search);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScenerySearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ScenerySearchActivity.class, next).setup().get();
        ViewGroup history = search.findViewById(R.id.lishi_flowlayout);
        waitUntil(() -> history.getChildCount() > 0);
        // The expected text comes from the server's search-history record for user 1001 rather
        // than from a fixed string.
        assertEquals(server.find("searchHistory", "userId", "1001").get("historyName").getAsString(),
                ((TextView) history.getChildAt(0)).getText().toString());
    }
}
