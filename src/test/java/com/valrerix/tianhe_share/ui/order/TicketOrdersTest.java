/*
 * Checks my ticket orders as the first test user. The order list is opened on a given tab, the
 * order detail is opened by number, and an unpaid order is cancelled and asked for payment. Each
 * screen is built from the intent `ActivityUtils` starts on a host `MainActivity`. `shownList`
 * picks the list of the page that is resumed, since the pager keeps other pages alive. The tests
 * wait on row counts or loaded text, then read the server's order record, which the app's requests
 * change in place.
 */
package com.valrerix.tianhe_share.ui.order;

import static com.valrerix.tianhe_share.ui.order.FlightBookingTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.mine.MineOrderActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 7, 8 and 9 of the flights: my ticket orders by status, cancelling an unpaid one, and one
 * order's detail with its payment call.
 */
public class TicketOrdersTest extends AppRobolectric {

    @Test
    public void myOrdersListByStatusAndOpenTheDetail() {
        loginAs("13800000001");
        // Tab index 1 is the unpaid tab, and the seeded unpaid order is its only row.
        MineOrderActivity orders = openOrders(1);
        RecyclerView unpaid = shownList(orders);
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        click(item(unpaid, 0));
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(PlaneTicketOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // A tapped row must open the detail with that order's number in the `orderNo` extra.
        assertEquals("T202612010001", next.getStringExtra("orderNo"));

        // Switching to "all" changes the resumed page, so the list is looked up again. It holds
        // all four seeded orders.
        click(orders.findViewById(R.id.rb_amo_all));
        RecyclerView all = shownList(orders);
        waitUntil(() -> all.getAdapter().getItemCount() == 4);
    }

    @Test
    public void eachTabOpensItsOwnOrders() {
        loginAs("13800000001");
        // `tabs` and `status` run in parallel with the tab index passed to `openOrders`. Entry i
        // is the radio button that must be checked and the status of that tab's first row.
        int[] tabs = {R.id.rb_amo_all, R.id.rb_amo_unpaid, R.id.rb_amo_not_go, R.id.rb_amo_finish, R.id.rb_amo_cancel};
        String[] status = {"待支付", "待支付", "待出行", "出票中", "退票中"};
        for (int i = 0; i < tabs.length; i++) {
            MineOrderActivity orders = openOrders(i);
            assertEquals(tabs[i], ((RadioGroup) orders.findViewById(R.id.rg_amo_tab)).getCheckedRadioButtonId());
            RecyclerView list = shownList(orders);
            // "All" holds four orders and every other tab holds one. `count` is declared inside
            // the loop so the lambda can capture it.
            int count = i == 0 ? 4 : 1;
            waitUntil(() -> list.getAdapter().getItemCount() == count);
            View row = item(list, 0);
            assertEquals(status[i], text(row, R.id.tv_ipto_status));
            // A refund row offers no cancelling.
            if (i == 4) assertNull(row.findViewById(R.id.tv_ipto_cancel));
        }
    }

    @Test
    public void unpaidOrderIsCancelledFromTheList() {
        loginAs("13800000001");
        MineOrderActivity orders = openOrders(1);
        RecyclerView unpaid = shownList(orders);
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 1);
        click(item(unpaid, 0).findViewById(R.id.tv_ipto_cancel));
        // Cancelling asks for confirmation first. The server's order must reach status 5, and the
        // unpaid list must then empty.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_sure));
        JsonObject order = server.find("ticketOrders", "transationOrderNo", "T202612010001");
        waitUntil(() -> order.get("flyOrderStatus").getAsInt() == 5);
        waitUntil(() -> unpaid.getAdapter().getItemCount() == 0);
    }

    @Test
    public void orderDetailShowsTheOrderAndAsksForPayment() {
        loginAs("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toPlaneTicketOrderDetailActivity(host, "T202612010001", "成都", "北京");
        PlaneTicketOrderDetailActivity detail = Robolectric.buildActivity(PlaneTicketOrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView orderNo = detail.findViewById(R.id.tv_aptod_order_no);
        waitUntil(() -> orderNo.getText().length() > 0);
        assertEquals("T202612010001", orderNo.getText().toString());
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.tv_aptod_order_status)).getText().toString());
        // An unpaid order shows its total of 200.0 and two certificate rows. It offers pay but not
        // refund.
        assertEquals("200.0", ((TextView) detail.findViewById(R.id.tv_aptod_total_price)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_aptod_certificates)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_aptod_pay).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_aptod_refund).getVisibility());

        click(detail.findViewById(R.id.tv_aptod_pay));
        // Here the payment popup is read straight after the tap, with no wait.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.ll_pspm_wechat_pay));
        click(pop.findViewById(R.id.tv_pspm_pay));
        JsonObject order = server.find("ticketOrders", "transationOrderNo", "T202612010001");
        waitUntil(() -> order.has("payType"));
        // `payType` 1 records the pay option that was picked.
        assertEquals(1, order.get("payType").getAsInt());
        // Unpaid until the payment service says it is paid.
        assertEquals(1, order.get("flyOrderStatus").getAsInt());
    }

    /**
     * Starts my orders through `ActivityUtils` with the tab index to open on, then builds the
     * screen from that intent.
     */
    private static MineOrderActivity openOrders(int tab) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toMineOrderActivity(host, tab);
        return Robolectric.buildActivity(MineOrderActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** The order list of the page the pager shows (the only resumed one). */
    private static RecyclerView shownList(MineOrderActivity orders) {
        waitUntil(() -> true);
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.isResumed()) return f.getView().findViewById(R.id.rv_fml_order);
        }
        throw new AssertionError("no order page shown");
    }
}
