/*
 * Drives the flight booking screens under Robolectric, from the search form to a submitted and
 * paid ticket order. Most tests ask `ActivityUtils` on a host `MainActivity` to start a screen,
 * then build that screen from `shadowOf(host).getNextStartedActivity()`. They wait on asynchronous
 * loads with `waitUntil`, then check views, the intents that were started, and the server's JSON
 * records, which the app's requests change in place. The search state lives in static
 * `FlightSearchLiveData` fields that outlive a test, so `resetSearch` puts it back after each one.
 * `item` and `named` lay a list out so its row views exist, and the other order tests in the
 * package import `item`.
 */
package com.valrerix.tianhe_share.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.dto.FlightListDto;
import com.valrerix.tianhe_share.common.OrderConstants;
import com.valrerix.tianhe_share.livedata.FlightSearchLiveData;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.home.ManyWayFragment;
import com.valrerix.tianhe_share.ui.home.OneWayFragment;
import com.valrerix.tianhe_share.ui.home.ReturnTicketFragment;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.MineOrderActivity;
import com.valrerix.tianhe_share.ui.mine.PassengerTest;
import com.valrerix.tianhe_share.ui.order.reserve.FlightListActivity;
import com.valrerix.tianhe_share.ui.order.reserve.PlaneTicketListActivity;
import com.valrerix.tianhe_share.ui.order.reserve.PlaneTicketPaymentActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.viewmodel.PlaneTicketListViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Jobs 1, 3, 4 and 5 of the flights: search, the flight list with its fare calendar, the cabin
 * and the ticket order, through their own screens against the stand-in server.
 */
public class FlightBookingTest extends AppRobolectric {

    /**
     * Runs after every test because the `FlightSearchLiveData` fields are static. `openPayment`
     * sets the route type to OW, and the search test ticks the with-child box. Without the reset,
     * the next test would start from whatever values the previous test left behind.
     */
    @After
    public void resetSearch() {
        FlightSearchLiveData.passengerType.setValue(OrderConstants.PassengerType.ADULT);
        FlightSearchLiveData.routeTypeLive.setValue(null);
    }

    @Test
    public void searchOneWayOpensTheFlightList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        // The loop keeps the last `OneWayFragment` it finds. If the activity holds none,
        // `fragment` stays null and the next line throws.
        OneWayFragment fragment = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OneWayFragment) fragment = (OneWayFragment) f;
        }
        View root = fragment.getView();
        // Opens the cabin class dialog and picks its row at position 1. The label must then read
        // that cabin, and the search intent below must carry `cabinClass` 2.
        click(root.findViewById(R.id.tv_ihstb_cabin_class));
        RecyclerView cabins = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dba_content);
        click(item(cabins, 1));
        assertEquals("商务舱", ((TextView) root.findViewById(R.id.tv_ihstb_cabin_class)).getText().toString());
        // Ticking the with-child box must reveal the child booking row. Tapping that row must show
        // a `WebDialogFragment` with a live dialog. After this, the search intent must carry
        // `passengerType` 3.
        click(root.findViewById(R.id.cb_ihstb_with_child));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_ihstb_child_reserve).getVisibility());
        click(root.findViewById(R.id.ll_ihstb_child_reserve));
        assertNotNull(shown(main, com.valrerix.tianhe_share.widget.WebDialogFragment.class).getDialog());
        click(root.findViewById(R.id.btn_ihstb_search));

        // The search must start `FlightListActivity` with the CTU to BJS route, tomorrow's date as
        // `DateUtils` formats it, and the one-way route type.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FlightListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CTU", next.getStringExtra("depAir"));
        assertEquals("BJS", next.getStringExtra("arrAir"));
        assertEquals(DateUtils.getNextDayTime(), next.getStringExtra("depTime"));
        assertEquals(2, next.getIntExtra("cabinClass", 0));
        assertEquals(3, next.getIntExtra("passengerType", 0));
        assertEquals("OW", next.getStringExtra("routeType"));
    }

    @Test
    public void roundTripAndMultiCityTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each tab click must swap in its own fragment. `shown` fails with the fragment's name if
        // the tab brought nothing up.
        click(main.findViewById(R.id.rb_am_return));
        assertNotNull(shown(main, ReturnTicketFragment.class).getView());
        click(main.findViewById(R.id.rb_am_many_way));
        RecyclerView legs = shown(main, ManyWayFragment.class).getView().findViewById(R.id.rv_fmw_travel);
        // Two taps on "add" must give exactly two legs, numbered from 1, so the second leg's
        // number reads "2".
        click(main.findViewById(R.id.ll_fmw_add_travel));
        click(main.findViewById(R.id.ll_fmw_add_travel));
        assertEquals(2, legs.getAdapter().getItemCount());
        assertEquals("2", ((TextView) item(legs, 1).findViewById(R.id.tv_ihst_number)).getText().toString());
        // Deleting leg 0 must leave one leg. That remaining leg now sits at position 0, and the
        // assertion checks its arrival city.
        click(item(legs, 0).findViewById(R.id.iv_ihst_travel_del));
        assertEquals(1, legs.getAdapter().getItemCount());
        assertEquals("上海", ((TextView) item(legs, 0).findViewById(R.id.tv_ihst_arrive)).getText().toString());
    }

    /**
     * Returns the first fragment of the given type that is currently added. It throws an
     * `AssertionError` naming the type rather than returning null, so a missing tab fails at this
     * point.
     */
    private static <T extends androidx.fragment.app.Fragment> T shown(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void flightListShowsFaresAndOpensTheCabins() {
        // The first test user is logged in so that the fare and flight loads run as that user.
        loginAs("13800000001");
        FlightListActivity list = openFlightList(DateUtils.getNextDayTime());
        RecyclerView flights = list.findViewById(R.id.rv_afl_airline);
        // Tomorrow's CTU to BJS search must list exactly two flights.
        assertEquals(2, flights.getAdapter().getItemCount());
        // The date strip from today on: tapping the day after tomorrow searches that day.
        RecyclerView calendar = list.findViewById(R.id.fl_calendar_recy);
        // `substring(5)` drops the "YYYY-" part of the ISO date, so the calendar cell is compared
        // as "MM-DD".
        String day = LocalDate.now().plusDays(2).toString();
        // Today's fare is kept at the head of the strip.
        waitUntil(() -> text(item(calendar, 0), R.id.tv_ifc_money).startsWith("￥"));
        assertEquals(LocalDate.now().toString().substring(5), text(item(calendar, 0), R.id.tv_ifc_date));
        assertEquals(day.substring(5), text(item(calendar, 2), R.id.tv_ifc_date));
        click(item(calendar, 2));
        // Tapping the third calendar cell searches again through the view model's flight
        // `LiveData`. Waiting until the first flight departs on the chosen day proves the new
        // answer landed, not the earlier one for tomorrow.
        MutableLiveData<FlightListDto> answer = ViewModelProviders.of(list).get(PlaneTicketListViewModel.class).getFlightLive();
        waitUntil(() -> answer.getValue().getData().get(0).getDepTime().startsWith(day));
        // The tapped flight is handed to the cabin screen as the serializable `flightSearchBean`
        // extra. Its departure must be 08:00 on the day picked in the calendar.
        click(item(flights, 0));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PlaneTicketListActivity.class.getName(), next.getComponent().getClassName());
        FlightSearchBean flight = (FlightSearchBean) next.getSerializableExtra("flightSearchBean");
        assertEquals("CA4193", flight.getFlightNo());
        assertEquals(day + " 08:00:00", flight.getDepTime());
    }

    @Test
    public void flightListGates() {
        // Not logged in: the login screen.
        FlightListActivity list = openFlightList(DateUtils.getNextDayTime());
        click(item(list.findViewById(R.id.rv_afl_airline), 0));
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // Not certified.
        loginAs("13800000002");
        click(item(list.findViewById(R.id.rv_afl_airline), 0));
        assertEquals("还没有认证, 请先认证.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Certified but not a member.
        server.find("users", "username", "13800000002").addProperty("idcardstatus", 3);
        loginAs("13800000002");
        click(item(list.findViewById(R.id.rv_afl_airline), 0));
        assertEquals("不是会员, 请先购买会员", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A flight leaving within 5 hours cannot be booked.
        LocalDateTime soon = LocalDateTime.now().plusHours(2);
        // Works on a deep copy so the original flight record stays as it was. The copy gets a new
        // flight number and a departure clock two hours from now, then it is added to the server's
        // flights.
        JsonObject flight = server.list("flights").get(0).getAsJsonObject().deepCopy();
        flight.addProperty("flightNo", "CA9999");
        flight.addProperty("depClock", soon.format(DateTimeFormatter.ofPattern("HH:mm")));
        server.list("flights").add(flight);
        loginAs("13800000001");
        // Searches on the date of that departure. When now plus two hours crosses midnight, this
        // is tomorrow's date.
        FlightListActivity today = openFlightList(soon.toLocalDate().toString());
        RecyclerView rows = today.findViewById(R.id.rv_afl_airline);
        // Finds the added flight by its tag text. If it is absent, `pos` stays -1 and `item` fails
        // its not-null check.
        int pos = -1;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (((TextView) item(rows, i).findViewById(R.id.tv_if_tag)).getText().toString().contains("CA9999")) pos = i;
        }
        click(item(rows, pos));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("5小时内无法提供预订服务"));
        // The refusal dialog must be the only outcome: no activity may have started.
        assertEquals(null, shadowOf(today).getNextStartedActivity());
    }

    @Test
    public void cabinOfTheFlightOpensTheOrderAndCwTypeGates() {
        loginAs("13800000001");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        FlightSearchBean flight = searchedFlight();
        ActivityUtils.toPlaneTicketListActivity(host, flight);
        // The cabin screen is built from the intent `toPlaneTicketListActivity` started. It must
        // list three seat rows for this flight.
        PlaneTicketListActivity cabins = Robolectric.buildActivity(PlaneTicketListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView seats = cabins.findViewById(R.id.rv_aptl_airlines);
        assertEquals(3, seats.getAdapter().getItemCount());
        // The price shown on row 1 must be `String.valueOf` of the first price of the first policy
        // of seat item 1, for example 1290.0 shows as "1290.0".
        double fare = flight.getSeatItems().get(1).getPolicys().get(0).getPriceDatas().get(0).getPrice();
        assertEquals(String.valueOf(fare), ((TextView) item(seats, 1).findViewById(R.id.tv_iptl_price)).getText().toString());
        // cwType 3: first class is not for this user.
        click(item(seats, 2));
        assertEquals("您当前无法购买此类型的机票,请升级后购买", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(cabins).getNextStartedActivity());
        // Row 1 passes the `cwType` gate, opens the payment screen and passes its position as
        // `seatPosition`.
        click(item(seats, 1));
        Intent next = shadowOf(cabins).getNextStartedActivity();
        assertEquals(PlaneTicketPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("seatPosition", -1));
    }

    @Test
    public void ticketOrderIsSubmittedAndPaid() {
        // Moves the seeded unpaid order to status 5, the status the list test's cancel produces.
        // With no unpaid order left, the submission is not answered with the unpaid-order dialog
        // that `orderAnswered501LeadsToMyOrders` expects.
        server.find("ticketOrders", "transationOrderNo", "T202612010001").addProperty("flyOrderStatus", 5);
        loginAs("13800000001");
        ActivityController<PlaneTicketPaymentActivity> screen = openPayment();
        PlaneTicketPaymentActivity pay = screen.get();
        RecyclerView grid = pay.findViewById(R.id.rv_aptp_passenger_grid);
        // The user and the five relatives of the user's memberships.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // Ticks the relative's checkbox in the traveller grid. The selected list must then hold
        // that one traveller.
        click(named(grid, "张小三").findViewById(R.id.cb_ipsg));
        assertEquals(1, ((RecyclerView) pay.findViewById(R.id.rv_aptp_passenger_selected)).getAdapter().getItemCount());
        // Two vouchers cover the fare: only the fees (50 + 20 + 30) are due.
        assertEquals("100.0", ((TextView) pay.findViewById(R.id.tv_aptp_total_price)).getText().toString());
        click(pay.findViewById(R.id.rb_aptp_passenger));
        // The user, the user's three passengers and the "add" cell.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("刘七", ((TextView) item(grid, 3).findViewById(R.id.tv_ipsg_name)).getText().toString());
        click(named(grid, "刘七").findViewById(R.id.cb_ipsg));
        // "+" adds a passenger and the edit screen's own reload (passengers only) lands; back on
        // the order screen, the user and all passengers are offered.
        click(item(grid, 4));
        Activity add = PassengerTest.submit(shadowOf(pay).getNextStartedActivity(), "周八", "13900000008");
        waitUntil(() -> add.isFinishing() && UserLiveData.passengersLive.getValue().stream().anyMatch(p -> "周八".equals(p.getName())));
        // Takes the order screen through stop and restart, as when returning to it from the edit
        // screen, so it reloads its travellers.
        screen.pause().stop().restart().resume();
        click(pay.findViewById(R.id.rb_aptp_passenger));
        // Six cells: the user, the four passengers now on file, and the "add" cell.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        click(named(grid, "周八").findViewById(R.id.cb_ipsg));
        click(named(grid, "刘七").findViewById(R.id.cb_ipsg));
        // The reload dropped the earlier check; two vouchers cover both fares: twice the fees.
        assertEquals("200.0", ((TextView) pay.findViewById(R.id.tv_aptp_total_price)).getText().toString());
        // The order saved below holds the relative with a receivable of 100, so the relative tab's
        // selection is what gets submitted.
        click(pay.findViewById(R.id.rb_aptp_relative));

        click(pay.findViewById(R.id.tv_aptp_pay));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The server starts with four ticket orders, so the new order is appended at index 4.
        int before = 4;
        waitUntil(() -> server.list("ticketOrders").size() == before + 1);
        JsonObject order = server.list("ticketOrders").get(before).getAsJsonObject();
        assertEquals(1, order.get("flyOrderStatus").getAsInt());
        assertEquals(100, order.get("receivable").getAsDouble(), 0.001);
        assertEquals("张小三", order.getAsJsonArray("passengers").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("CA4193", order.getAsJsonObject("segment").get("flightNo").getAsString());
        // The first voucher on the server must be marked with status 1 once the order takes it.
        assertEquals(1, server.list("flightVouchers").get(0).getAsJsonObject().get("status").getAsInt());

        // Job 6: pay the new order up to the payment call; it stays unpaid.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // After submission a payment popup opens. The test picks its pay option with that id and
        // taps pay.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.ll_pspm_wechat_pay));
        click(pop.findViewById(R.id.tv_pspm_pay));
        // `order` is the very `JsonObject` held in the server's list, so this wait sees the
        // server's in-place write of `payType`.
        waitUntil(() -> order.has("payType"));
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(1, order.get("flyOrderStatus").getAsInt());
    }

    @Test
    public void orderAnswered501LeadsToMyOrders() {
        loginAs("13800000001");
        PlaneTicketPaymentActivity pay = openPayment().get();
        RecyclerView grid = pay.findViewById(R.id.rv_aptp_passenger_grid);
        waitUntil(() -> grid.getAdapter().getItemCount() == 6);
        // The seeded unpaid order is still present here, so the server answers the submission with
        // the unpaid-order dialog.
        click(named(grid, "张三").findViewById(R.id.cb_ipsg));
        click(pay.findViewById(R.id.tv_aptp_pay));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for a dialog other than the confirm dialog, that is, the answer to the submission.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        AlertDialog unpaid = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(unpaid).getMessage().toString().contains("您有未支付的订单"));
        // Accepting that dialog must open my orders on tab index 0. The server must still hold
        // exactly its four orders, none added.
        click(unpaid.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MineOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("index", -1));
        assertEquals(4, server.list("ticketOrders").size());
    }

    /**
     * Sets the static route type to OW before the screen is built, then opens the payment screen
     * for tomorrow's first flight at seat position 0. It returns the controller rather than the
     * activity so a test can drive the screen's lifecycle.
     */
    private ActivityController<PlaneTicketPaymentActivity> openPayment() {
        FlightSearchLiveData.routeTypeLive.setValue(OrderConstants.RouteType.OW);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.toPlaneTicketPaymentActivity(host, searchedFlight(), 0);
        return Robolectric.buildActivity(PlaneTicketPaymentActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** Tomorrow's first flight CTU → BJS as the flight list gets it. */
    private static FlightSearchBean searchedFlight() {
        // Asks `backend.FlightApi` on the same server for tomorrow's CTU to BJS flights and maps
        // the first one with Gson. This gives the bean the same content the list screen receives.
        JsonElement flights = backend.FlightApi.search(server, "CTU", "BJS", java.time.LocalDate.now().plusDays(1), 0);
        return new Gson().fromJson(flights.getAsJsonArray().get(0), FlightSearchBean.class);
    }

    private static FlightListActivity openFlightList(String date) {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the list through `ActivityUtils` with BJS/北京 as the arrival and CTU/成都 as the
        // departure, `cabinClass` 0, the given date, `passengerType` 1 and route OW.
        ActivityUtils.toFlightListActivity(host, null, "BJS", "北京", 0, "CTU", "成都", date, 1, "OW");
        FlightListActivity list = Robolectric.buildActivity(FlightListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_afl_airline);
        // Callers get the screen only after at least one flight row has loaded.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The traveller cell showing this name. */
    static View named(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View cell = item(grid, i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_ipsg_name)).getText().toString())) return cell;
        }
        throw new AssertionError("no traveller " + name);
    }

    /** The row view at a position, after laying the list out. */
    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }
}
