/*
 * Checks AppMainActivity's home page against the same server the app calls. For each tab, the test
 * fetches the data itself through served and derives the names it expects. It then waits until the
 * list adapter holds that many items, lays the list out and gathers every nonempty text in its
 * rows. A second test clicks each icon, checks which screen it starts and builds that screen from
 * the intent.
 */
package com.valrerix.tianhe_share.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.tonghang.TongHangActivity;
import com.valrerix.tianhe_share.ui.jiankang.JiankangActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingQuActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The home page as AppMainActivity (index 0) shows it: its tabs from the server, its icons. */
public class HomePageTest extends AppRobolectric {

    private Activity openHome() {
        Intent intent = new Intent().putExtra("index", 0);
        return Robolectric.buildActivity(AppMainActivity.class, intent).setup().get();
    }

    /** The texts of the rows the home list shows. */
    static List<String> rowTexts(RecyclerView list) {
        // Only children the list has attached are read, so it must be laid out first. Texts are
        // flattened in view order, so a row with two text views adds two entries.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts;
    }

    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    private static void layout(RecyclerView list) {
        // The 4000 px height lets every row of one page get a view. A shorter list would leave
        // later rows unbound and missing from rowTexts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The data the server answers to a GET the way the app sends it. */
    private static JsonElement served(String pathAndQuery) {
        // The test requests the same path and query the app sends, so its expectations follow
        // whatever data the server holds. Only the data field of the JSON answer is returned.
        try (InputStreamReader in = new InputStreamReader(new URL(server.baseUrl() + pathAndQuery).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("data");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void tabsListTheServersPackagesHotelsAndSpots() {
        Activity home = openHome();
        RecyclerView list = home.findViewById(R.id.homepage_item);
        // 专属推荐: of the packages findAllVip serves, those the home page offers (showIndex 0)
        List<String> packages = new ArrayList<>();
        for (JsonElement e : served("policy/appVip/findAllVip").getAsJsonArray()) {
            // Only packages with showIndex 0 are expected on the home page, and the rest are
            // skipped.
            if (e.getAsJsonObject().get("showIndex").getAsInt() == 0) packages.add(e.getAsJsonObject().get("name").getAsString());
        }
        // An empty expected list would let the later checks pass without testing anything.
        assertEquals(false, packages.isEmpty());
        // Waiting on the item count first avoids reading rows before the asynchronous answer has
        // filled the adapter.
        waitUntil(() -> list.getAdapter().getItemCount() == packages.size());
        layout(list);
        // This is an exact list match, so both order and the absence of extra texts count: each
        // package row must show only its name.
        assertEquals(packages, rowTexts(list));

        // 酒店: the first page of the hotels of city 2301, the home page's request
        XTabLayout tabs = home.findViewById(R.id.home_xTablayout);
        tabs.getTabAt(1).select();
        List<String> hotels = new ArrayList<>();
        // Each hotel's name is read from the first element of its detail array.
        for (JsonElement e : served("policy/hotal/HotalList?cityId=2301&pageIndex=1&pageSize=10").getAsJsonObject().getAsJsonArray("hotels")) {
            hotels.add(e.getAsJsonObject().getAsJsonArray("detail").get(0).getAsJsonObject().get("hotelName").getAsString());
        }
        assertEquals(false, hotels.isEmpty());
        waitUntil(() -> list.getAdapter().getItemCount() == hotels.size());
        layout(list);
        List<String> shown = rowTexts(list);
        // This checks containment rather than equality because hotel rows show more texts than the
        // name.
        for (String hotel : hotels) assertEquals(true, shown.contains(hotel));

        // 景区: the first page of ten spots of city 324 in province 26, the home page's request
        tabs.getTabAt(2).select();
        List<String> spots = new ArrayList<>();
        for (JsonElement e : served("policy/jq/selectJQJS?cityId=324&pageIndex=1&pageSize=10&provinceId=26").getAsJsonArray()) {
            spots.add(e.getAsJsonObject().get("sceneryName").getAsString());
        }
        assertEquals(false, spots.isEmpty());
        waitUntil(() -> list.getAdapter().getItemCount() == spots.size());
        layout(list);
        shown = rowTexts(list);
        for (String spot : spots) assertEquals(true, shown.contains(spot));
    }

    @Test
    public void iconsOpenTheirScreens() {
        Activity home = openHome();
        int[] icons = {R.id.jipiao, R.id.hangpu, R.id.jiudian, R.id.jingdian, R.id.jiankang};
        Class<?>[] screens = {MainActivity.class, TongHangActivity.class, JiudianActivity.class, JingQuActivity.class, JiankangActivity.class};
        // icons and screens are parallel arrays matched by index.
        for (int i = 0; i < icons.length; i++) {
            home.findViewById(icons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Building each started screen checks that it opens from the intent the icon sent.
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup();
        }
    }
}
