/*
 * Follows the home page's city label through a pick. The click starts CityPickerActivity for a
 * result, and the test builds that screen from the request. It then checks the hot-city grid,
 * searches by full pinyin and by initials, picks the single match and hands the picker's result
 * back to the home screen.
 */
package com.valrerix.tianhe_share.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The city label of the home page: pick an airport city by its pinyin initials and get it back. */
public class HomeCityPickerTest extends AppRobolectric {

    @Test
    public void aCityPickedByPinyinComesBackToTheHomePage() {
        Activity home = Robolectric.buildActivity(AppMainActivity.class, new Intent().putExtra("index", 0)).setup().get();
        home.findViewById(R.id.home_page_didian).performClick();
        // The picker is started for a result, so its intent comes from the for-result queue, not
        // the plain started-activity queue.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CityPickerActivity.class.getName(), request.intent.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(CityPickerActivity.class, request.intent).setup().get();
        ListView all = picker.findViewById(R.id.listview_all_city);
        waitUntil(() -> all.getAdapter() != null);
        // The hot grid holds the hot airport cities only: 成都, 北京 and 上海.
        GridView hot = all.getAdapter().getView(1, null, all).findViewById(R.id.gridview_hot_city);
        assertEquals(3, hot.getAdapter().getCount());
        // 都 reads dou and du: the usual full pinyin finds 成都.
        ((EditText) picker.findViewById(R.id.et_search)).setText("chengdu");
        ListView result = picker.findViewById(R.id.listview_search_result);
        assertEquals("成都", ((CityBean) result.getAdapter().getItem(0)).getCitycname());
        ((EditText) picker.findViewById(R.id.et_search)).setText("bj");
        assertEquals(1, result.getAdapter().getCount());
        result.performItemClick(null, 0, 0);

        Intent data = shadowOf(picker).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not carry the result between activities built separately, so it is
        // delivered by hand.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, data);
        // The expected label is read from the airports data for city code BJS instead of being
        // written out.
        String beijing = server.find("airports", "citycode", "BJS").get("citycname").getAsString();
        assertEquals(beijing, ((TextView) home.findViewById(R.id.home_page_didian)).getText().toString());
    }
}
