package com.valrerix.tianhe_share.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.home.OneWayFragment;
import com.valrerix.tianhe_share.ui.home.ReturnTicketFragment;
import com.valrerix.tianhe_share.ui.message.MessageListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The main shell: the flight search by default, the personal centre at index 4, the messages from there. */
public class MainActivityTest extends AppRobolectric {

    private static Fragment shown(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fl_am_content);
    }

    @Test
    public void withoutIndexItShowsTheFlightSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        assertTrue(shown(main) instanceof OneWayFragment);
        main.findViewById(R.id.rb_am_return).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ReturnTicketFragment);
    }

    @Test
    public void indexFourShowsThePersonalCentreWhoseMessageEntryOpensTheMessages() {
        loginAs("13800000001");
        MainActivity mine = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("index", 4)).setup().get();
        assertTrue(shown(mine) instanceof MineFragment);
        mine.findViewById(R.id.to_message_fragment).performClick();
        Intent again = shadowOf(mine).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());

        MainActivity messages = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        Intent list = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, list.getIntExtra("msgType", 0));
        assertTrue(messages.isFinishing());
        Robolectric.buildActivity(MessageListActivity.class, list).setup();
        // ButterKnife blocks clicks until its re-enabling post runs; let it run before the next test.
        waitUntil(() -> true);
    }
}
