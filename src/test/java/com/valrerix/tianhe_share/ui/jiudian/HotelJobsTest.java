package com.valrerix.tianhe_share.ui.jiudian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.widget.StarClassDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The hotel jobs (jobs.md section 4) through their screens against the backend stand-in. */
public class HotelJobsTest extends AppRobolectric {

    /** Waits until the list shows at least n rows and returns the text of a view in row i. */
    static String rowText(RecyclerView rv, int i, int id) {
        View row = rv.getLayoutManager().findViewByPosition(i);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void waitRows(RecyclerView rv, int n) {
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
        });
    }

    @Test
    public void browseHotelsOfCityAndOpenOne() {
        JiudianActivity<?> activity = Robolectric.buildActivity(JiudianActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.jiudian_rcv);
        waitRows(rv, 3);
        assertEquals("成都天府酒店", rowText(rv, 0, R.id.jiudian_item_name));
        assertEquals("￥ 528", rowText(rv, 0, R.id.jiudian_item_jiage));

        activity.findViewById(R.id.jiudian_star_xuanzhe).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarClassDialog);

        rv.getLayoutManager().findViewByPosition(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JiudianDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H1002", next.getStringExtra("hotelId"));
        assertEquals(DateUtils.getCurrentTime(), next.getStringExtra("arrivalDate"));
        assertEquals(DateUtils.getNextDayTime(), next.getStringExtra("departureDate"));
    }
}
