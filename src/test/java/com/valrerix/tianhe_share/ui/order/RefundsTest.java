/*
 * Checks the refund and change flows as the first test user. Each screen is opened through an
 * intent that `ActivityUtils` starts on a host `MainActivity`. Each test waits for the order or
 * amount text to load, then checks the shown text and the ticket order records on the server,
 * which the app's refund request changes in place. `ISSUED` names the issued order used by the
 * rules and apply tests, and `item` comes from `FlightBookingTest`.
 */
package com.valrerix.tianhe_share.ui.order;

import static com.valrerix.tianhe_share.ui.order.FlightBookingTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.order.refund.OrderRefundApplyActivity;
import com.valrerix.tianhe_share.ui.order.refund.OrderRefundDetailActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs 10 to 13 of the flights: the refund and change rules, applying for a refund, tracking it
 * and the refund list; and a refund of an order that is not issued.
 */
public class RefundsTest extends AppRobolectric {

    /**
     * The number of the issued order that the rules and apply tests open.
     */
    private static final String ISSUED = "T202611200002";

    @Test
    public void backRulesShowFromTheOrderDetail() {
        loginAs("13800000001");
        PlaneTicketOrderDetailActivity detail = openDetail(ISSUED);
        click(detail.findViewById(R.id.tv_aptod_back_rule));
        // The rules dialog fragment is looked up by its tag. Its text is read from the dialog's
        // own view.
        DialogFragment rules = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("退改签说明");
        TextView content = rules.getDialog().findViewById(R.id.tv_dtbr_content);
        waitUntil(() -> content.getText().toString().contains("退票规则"));
        // 5% of the fare 1290, more than 24 hours before departure.
        assertTrue(content.getText().toString(), content.getText().toString().contains("起飞前24小时以上  ￥65.0/人"));
        assertTrue(content.getText().toString().contains("改签规则"));
    }

    @Test
    public void refundIsAppliedFromTheOrderDetail() {
        loginAs("13800000001");
        PlaneTicketOrderDetailActivity detail = openDetail(ISSUED);
        click(detail.findViewById(R.id.tv_aptod_refund));
        OrderRefundApplyActivity apply = Robolectric.buildActivity(OrderRefundApplyActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView orderNo = apply.findViewById(R.id.tv_aora_order_no);
        waitUntil(() -> orderNo.getText().length() > 0);
        // The flight line shows the departure, 2027-01-20 14:30.
        assertTrue(((TextView) apply.findViewById(R.id.tv_aora_info)).getText().toString().startsWith("2027-01-20  周三  14:30"));
        // The refund shown here, 1325.0, is the same amount the server must store as
        // `refundAmount` once the form is submitted.
        assertEquals("-￥65.0", ((TextView) apply.findViewById(R.id.tv_aora_charge)).getText().toString());
        assertEquals("￥1325.0", ((TextView) apply.findViewById(R.id.tv_aora_refund_money)).getText().toString());
        // Ticks the first passenger and takes the first listed reason. The reason must then be
        // copied into the reason field.
        click(item(apply.findViewById(R.id.rv_aora_refund_passenger), 0).findViewById(R.id.cb_ict));
        click(apply.findViewById(R.id.iv_aora_select_reason));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("行程改变", ((EditText) apply.findViewById(R.id.et_aora_reason)).getText().toString());
        click(apply.findViewById(R.id.tv_aora_submit));
        JsonObject order = server.find("ticketOrders", "transationOrderNo", ISSUED);
        // The order reaches status 6 after the submission, with its reason, amount and the first
        // passenger's `refundStatus` 1 stored on the server.
        waitUntil(() -> order.get("flyOrderStatus").getAsInt() == 6);
        assertEquals("行程改变", order.get("refundReason").getAsString());
        assertEquals(1325, order.get("refundAmount").getAsDouble(), 0.001);
        assertEquals(1, order.getAsJsonArray("passengers").get(0).getAsJsonObject().get("refundStatus").getAsInt());
    }

    @Test
    public void refundIsTrackedAndListed() {
        loginAs("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toOrderRefundDetailActivity(host, "T202610010004");
        OrderRefundDetailActivity track = Robolectric.buildActivity(OrderRefundDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView money = track.findViewById(R.id.tv_aord_money);
        // Waits for the tracked refund's amount. Once it shows, the status and order number texts
        // are loaded as well.
        waitUntil(() -> money.getText().toString().equals("1468.0"));
        assertEquals("退票中", ((TextView) track.findViewById(R.id.tv_aord_status)).getText().toString());
        assertEquals("T202610010004", ((TextView) track.findViewById(R.id.tv_aord_order_no)).getText().toString());

        RefundAndChangeOrderListActivity list = Robolectric.buildActivity(RefundAndChangeOrderListActivity.class).setup().get();
        waitUntil(() -> true);
        RecyclerView rows = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The loop keeps the list of the last `OrderListFragment` it finds.
            if (f instanceof OrderListFragment) rows = f.getView().findViewById(R.id.rv_fml_order);
        }
        // The copy exists because the lambda below needs an effectively final variable, which
        // `rows` is not.
        RecyclerView refunds = rows;
        waitUntil(() -> refunds.getAdapter().getItemCount() == 1);
        click(item(refunds, 0));
        assertEquals(OrderRefundDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refundOfAnOrderNotIssuedIsRefused() {
        loginAs("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toOrderRefundApplyActivity(host, "T202612010001");
        OrderRefundApplyActivity apply = Robolectric.buildActivity(OrderRefundApplyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // For an order that is not issued, the screen closes itself after the server refuses. The
        // order's status on the server must stay 1.
        waitUntil(apply::isFinishing);
        // The screen shows the server's message in its notice dialog.
        assertEquals("订单未出票, 不能退票", noticeText());
        assertEquals(1, server.find("ticketOrders", "transationOrderNo", "T202612010001").get("flyOrderStatus").getAsInt());
    }

    /**
     * Opens an order's detail for the 成都 to 北京 trip and returns it only once the order number
     * shows, that is, once the detail has loaded.
     */
    private static PlaneTicketOrderDetailActivity openDetail(String no) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toPlaneTicketOrderDetailActivity(host, no, "成都", "北京");
        PlaneTicketOrderDetailActivity detail = Robolectric.buildActivity(PlaneTicketOrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView orderNo = detail.findViewById(R.id.tv_aptod_order_no);
        waitUntil(() -> orderNo.getText().length() > 0);
        return detail;
    }
}
