/*
 * Robolectric tests of the membership rights screen and the coupon list by status. open clicks a
 * product entry, builds the list from the started intent, and waits until the rows are both
 * counted and laid out. The status test pages through coupon fragments, which page() finds by
 * their couponStatus argument. It detects an empty page by reading a private field of EmptyView.
 */
package com.valrerix.tianhe_share.ui.mine.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingQuActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianActivity;
import com.valrerix.tianhe_share.ui.mine.DiyongjuanActivity;
import com.valrerix.tianhe_share.view.EmptyView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/** Membership rights by product, and coupons by status. */
public class CouponsTest extends AppRobolectric {

    /**
     * The list is measured and laid out at 1080 by 1920 so the RecyclerView creates its child
     * views. The child count is then the rows actually bound, which the tests need before calling
     * getChildAt.
     */
    private static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    /** Opens the coupons of one product from the rights screen and waits for its rows. */
    private static NewCouponListActivity open(NewCouponAcivity rights, int entry, int rows) {
        click(rights.findViewById(entry));
        NewCouponListActivity list = Robolectric.buildActivity(NewCouponListActivity.class, shadowOf(rights).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.new_coupon_rec);
        // Both counts must match. With only the adapter count, getChildAt(0) in the caller could
        // still be null before layout.
        waitUntil(() -> rv.getAdapter().getItemCount() == rows && rows(rv) == rows);
        return list;
    }

    @Test
    public void rightsByProductLeadToTheirScreens() {
        loginAs("13800000001");
        NewCouponAcivity rights = Robolectric.buildActivity(NewCouponAcivity.class).setup().get();

        NewCouponListActivity flights = open(rights, R.id.qy_minhang_rl, 2);
        RecyclerView rv = flights.findViewById(R.id.new_coupon_rec);
        // The flight coupon's button starts MainActivity. The scenic and hotel buttons start their
        // own screens.
        assertEquals("机票抵扣券 100元", ((TextView) rv.getChildAt(0).findViewById(R.id.cp_mh_name)).getText().toString());
        click(rv.getChildAt(0).findViewById(R.id.cp_mh_user));
        assertEquals(MainActivity.class.getName(), shadowOf(flights).getNextStartedActivity().getComponent().getClassName());

        NewCouponListActivity scenic = open(rights, R.id.qy_jingqu_rl, 1);
        click(((RecyclerView) scenic.findViewById(R.id.new_coupon_rec)).getChildAt(0).findViewById(R.id.cp_jq_user));
        assertEquals(JingQuActivity.class.getName(), shadowOf(scenic).getNextStartedActivity().getComponent().getClassName());

        NewCouponListActivity hotels = open(rights, R.id.qy_jiudian_rl, 1);
        click(((RecyclerView) hotels.findViewById(R.id.new_coupon_rec)).getChildAt(0).findViewById(R.id.cp_jd_user));
        assertEquals(JiudianActivity.class.getName(), shadowOf(hotels).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponsByStatusAndAnEmptyStatus() {
        loginAs("13800000001");
        DiyongjuanActivity vouchers = Robolectric.buildActivity(DiyongjuanActivity.class).setup().get();
        click(vouchers.findViewById(R.id.youhuijuan_youhuijuan));
        MineCouponActivity a = Robolectric.buildActivity(MineCouponActivity.class, shadowOf(vouchers).getNextStartedActivity()).setup().get();
        // Status 0 is the first page. Its rows are read only once the pager has made its fragment
        // view.
        waitUntil(() -> page(a, 0) != null && ((RecyclerView) page(a, 0).getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 2);

        // Already used: one coupon; overdue: none, so the page says it is empty.
        click(a.findViewById(R.id.rb_amc_already_use));
        // The used tab maps to status 1 and the overdue tab to status 3, as these page() lookups
        // show.
        waitUntil(() -> page(a, 1) != null && ((RecyclerView) page(a, 1).getView().findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        click(a.findViewById(R.id.rb_amc_overdue));
        waitUntil(() -> page(a, 3) != null && showsEmpty(page(a, 3).getView().findViewById(R.id.ev)));
        // The empty layout shows, and the adapter also holds no rows.
        assertEquals(0, ((RecyclerView) page(a, 3).getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** The page of coupons with this status, once the pager has made it. */
    private static Fragment page(MineCouponActivity a, int status) {
        // Fragments without a view are skipped, so a page is returned only once it can be searched
        // for its list.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments().getInt("couponStatus") == status) return f;
        }
        return null;
    }

    /** Whether the empty view shows the "nothing here" layout (not the loading one). */
    private static boolean showsEmpty(EmptyView ev) {
        try {
            // emptyView is a private field of EmptyView and is read by reflection. Renaming that
            // field makes this throw, which fails the test through the AssertionError below.
            Field empty = EmptyView.class.getDeclaredField("emptyView");
            empty.setAccessible(true);
            View v = (View) empty.get(ev);
            return v != null && v.getVisibility() == View.VISIBLE;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
