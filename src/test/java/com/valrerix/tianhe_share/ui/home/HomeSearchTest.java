/*
 * Drives the home page search screen with Robolectric, with the server's searchHistory list as the
 * record of what was searched. A logged-in tap on the home search box starts
 * ScenerySearchActivity. That screen shows the user's history as tags and puts results in its list
 * as the user types. Its search button adds the word to the history, and its clear button deletes
 * the history. A logged-out tap goes to LoginActivity instead. The helpers read history straight
 * from the server and read the screen's tags and first result row, so each check compares what the
 * server holds with what is drawn.
 */
package com.valrerix.tianhe_share.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.jingqu.ScenerySearchActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The search box of the home page: keyword search with the user's history on the server. */
public class HomeSearchTest extends AppRobolectric {

    private Activity home() {
        // The "index" extra of 0 is what opens the home tab here. setup() runs create, start and
        // resume, so findViewById works at once on the returned activity.
        return Robolectric.buildActivity(AppMainActivity.class, new Intent().putExtra("index", 0)).setup().get();
    }

    private List<String> history(String userId) {
        List<String> names = new ArrayList<>();
        // Keeps server list order and filters by userId only, so the comparison at the history
        // check also tests the order of the tags, not just their set.
        for (JsonElement e : server.list("searchHistory")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) names.add(e.getAsJsonObject().get("historyName").getAsString());
        }
        return names;
    }

    private static List<String> tags(ViewGroup flow) {
        List<String> texts = new ArrayList<>();
        // Casts every child to TextView, so a flow layout holding any other kind of view makes
        // this throw ClassCastException.
        for (int i = 0; i < flow.getChildCount(); i++) texts.add(((TextView) flow.getChildAt(i)).getText().toString());
        return texts;
    }

    private static String firstRow(RecyclerView list) {
        // Robolectric draws nothing by itself, so the list is measured at an exact 1080 by 2000
        // and laid out. Without this the RecyclerView has no child rows, and getChildAt(0) would
        // be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        // Returns "" rather than failing while no row exists yet, so a waitUntil around it keeps
        // waiting for the server's answer.
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0)).getText().toString();
    }

    @Test
    public void searchRecordsHistoryFindsNothingForUnknownWordsAndClears() {
        // The history checks below read user "1001", the account this phone number logs in as.
        loginAs("13800000001");
        Activity home = home();
        home.findViewById(R.id.home_page_search).performClick();
        // The same intent the click produced is handed to buildActivity, so the search screen sees
        // exactly the extras the home page put in.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ScenerySearchActivity.class.getName(), next.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(ScenerySearchActivity.class, next).setup().get();
        ViewGroup historyTags = search.findViewById(R.id.lishi_flowlayout);
        // The tags arrive after a server call, so the test waits for the first one before
        // comparing them with the server.
        waitUntil(() -> historyTags.getChildCount() > 0);
        assertEquals(history("1001"), tags(historyTags));

        EditText box = search.findViewById(R.id.jingqu_scenery_search);
        RecyclerView results = search.findViewById(R.id.jq_didian_sear_list);
        box.setText("成都");
        // The list holds the hot tags until the server's results replace them.
        waitUntil(() -> firstRow(results).contains("成都"));

        search.findViewById(R.id.scenry_search_tv).performClick();
        // Waits until the server holds two entries for the user, then expects the word just
        // searched at the front of that list.
        waitUntil(() -> history("1001").size() == 2);
        assertEquals("成都", history("1001").get(0));

        // A word nothing holds: no rows, the empty view.
        box.setText("火星");
        // Waits for the adapter to empty out; the empty view is checked next.
        waitUntil(() -> results.getAdapter().getItemCount() == 0);
        ViewGroup ev = search.findViewById(R.id.ev);
        // Treats the last child of the ev container as the empty view and waits for it to become
        // visible.
        waitUntil(() -> ev.getChildCount() > 0 && ev.getChildAt(ev.getChildCount() - 1).getVisibility() == View.VISIBLE);

        search.findViewById(R.id.clear_text).performClick();
        waitUntil(() -> history("1001").isEmpty());
        // Once the server list is empty, the tag layout must already have no children; no further
        // wait is made.
        assertEquals(0, historyTags.getChildCount());

        // 酒店, the first hot tag, opens the hotels.
        ((ViewGroup) search.findViewById(R.id.hot_jingdian_flowlayout)).getChildAt(0).performClick();
        // Reads the next started activity of the search screen, not of home, because the hot tag
        // lives on the search screen.
        assertEquals(JiudianActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSearchBoxSendsALoggedOutUserToLogIn() {
        // No loginAs call here, so this test relies on no user being logged in at the start.
        Activity home = home();
        home.findViewById(R.id.home_page_search).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
