/*
 * Runs the hotel screens against the server's data: the city's hotel list with tabs and a date
 * picker, the city picker, search and sort, hotel details with rooms, nearby hotels and the map,
 * and package purchase with WeChat payment. Its public static helpers are also used by
 * SceneryJobsTest. waitRows lays a RecyclerView out and waits for an exact row count, and rowText
 * then reads a laid-out row. open builds an activity through setup, and started pops its next
 * started activity. payWithWechat, paymentStarted and lastOrder run and check one payment against
 * the server's cardOrders list. Date pickers are driven by calling their listeners, read through
 * reflection.
 */
package com.valrerix.tianhe_share.ui.jiudian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Application;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.jiudian.TempJiudianDidianBean;
import com.valrerix.tianhe_share.ui.MapViewActivity;
import com.valrerix.tianhe_share.ui.common.JiudianCityActivity;
import com.valrerix.tianhe_share.ui.jingqu.ScenerySearchActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.certification.CertificationActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.utils.DateUtils;
import com.valrerix.tianhe_share.widget.CalendarDialog;
import com.valrerix.tianhe_share.widget.JiudianBuyDialog;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.StarClassDialog;
import com.valrerix.tianhe_share.wxapi.WXResultType;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The hotel jobs through their screens against the backend stand-in. */
public class HotelJobsTest extends AppRobolectric {

    /** Waits until the list shows at least n rows and returns the text of a view in row i. */
    public static String rowText(RecyclerView rv, int i, int id) {
        // findViewByPosition returns null for rows that are not laid out, so callers run waitRows
        // first or this throws NullPointerException.
        View row = rv.getLayoutManager().findViewByPosition(i);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void waitRows(RecyclerView rv, int n) {
        waitUntil(() -> {
            // The width is exactly 1080 and the height at most 5000, then the list is laid out to
            // its measured height. This way every row that fits is bound as a child.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            // Both the adapter count and the child count must equal n exactly. Too many rows keeps
            // the wait going instead of passing, and rows that do not fit in 5000 px never satisfy
            // it.
            return rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
        });
    }

    @Test
    public void browseHotelsOfCityAndOpenOne() {
        JiudianActivity<?> activity = Robolectric.buildActivity(JiudianActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.jiudian_rcv);
        // The default city shows three hotels.
        waitRows(rv, 3);
        assertEquals("成都天府酒店", rowText(rv, 0, R.id.jiudian_item_name));
        // The price is shown with the ￥ sign and a space before the number.
        assertEquals("￥ 528", rowText(rv, 0, R.id.jiudian_item_jiage));

        click(activity, R.id.jiudian_star_xuanzhe);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StarClassDialog);

        // The 民宿 and 星级酒店 tabs switch the star card and the homestay row; both tabs stay shown.
        click(activity, R.id.jiudian_minsu_tv);
        assertEquals(View.GONE, activity.findViewById(R.id.jiudian_xinji_cardview).getVisibility());
        assertTrue(activity.findViewById(R.id.jiudian_star_hotel_tv).isShown());
        click(activity, R.id.jiudian_star_hotel_tv);
        assertEquals(View.GONE, activity.findViewById(R.id.jiudian_minsu_ll).getVisibility());
        assertTrue(activity.findViewById(R.id.jiudian_minsu_tv).isShown());

        // Check-out three days from today, picked in the calendar dialog.
        click(activity, R.id.jiudian_jishushijian);
        // Robolectric cannot tap a day in CalendarView. So the test reads the date listener from
        // the widget's internal fields mDelegate and mOnDateChangeListener and calls it the way
        // the widget would.
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.cv_dcp_calendar);
        Calendar day = Calendar.getInstance();
        // Check-out is today plus three days. Calendar's zero-based month goes through unchanged,
        // since CalendarView's listener uses the same scale, and the label becomes 共3天.
        day.add(Calendar.DAY_OF_MONTH, 3);
        CalendarView.OnDateChangeListener pick = ReflectionHelpers.getField(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        pick.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        assertEquals("共3天", ((TextView) activity.findViewById(R.id.hp_jiange_shijian)).getText().toString());
        // Formatted as yyyy-MM-dd, the form the departureDate extra is compared in.
        String picked = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        row(rv, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JiudianDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("H1002", next.getStringExtra("hotelId"));
        // Arrival was never picked, so it stays today, as DateUtils.getCurrentTime() gives it.
        assertEquals(DateUtils.getCurrentTime(), next.getStringExtra("arrivalDate"));
        assertEquals(picked, next.getStringExtra("departureDate"));
        click(activity, R.id.jiudian_yuyue);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(picked, search.getStringExtra("departureDate"));
        // The search button passes the same departure date and the default city id 2301.
        assertEquals("2301", search.getStringExtra("cityId"));
    }

    public static String started(Activity a) {
        // Pops the intent, so a second call sees the next one. It throws NullPointerException when
        // nothing was started.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    public static <A extends Activity> A open(Class<A> cls, Intent intent) {
        // The intent may be null; setup() runs the activity through resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Chooses WeChat in the payment popup the screen shows and pays; waits until the screen has the
     * server's payment data (it then starts WeChat with it and waits for WeChat's answer) and returns it.
     */
    public static String payWithWechat(MutableLiveData<StringHttpDto> payment) {
        // The payment popup is the latest popup window of the application; the caller must have
        // waited for it to appear.
        PopupWindow pop = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.ll_pspm_wechat_pay).performClick();
        // The condition holds at once; the call only lets the WeChat choice take effect before the
        // pay button is tapped.
        waitUntil(() -> true);
        pop.getContentView().findViewById(R.id.tv_pspm_pay).performClick();
        // Waits for the server's payment answer to reach the live data, then returns its data
        // string.
        waitUntil(() -> payment.getValue() != null);
        return payment.getValue().getData();
    }

    /** The payment data is WeChat's for this order, and the order stays unpaid on the server. */
    public static void paymentStarted(String payment, JsonObject order) {
        // The prepayid must be "wx" followed by the order's transationOrderNo, so an order with
        // transationOrderNo "T7" needs prepayid "wxT7". payType 1 and cardOrderStatus 1 are
        // checked next.
        assertEquals("wx" + order.get("transationOrderNo").getAsString(), JsonParser.parseString(payment).getAsJsonObject().get("prepayid").getAsString());
        assertEquals(1, order.get("payType").getAsInt());
        assertEquals(1, order.get("cardOrderStatus").getAsInt());
    }

    public static JsonObject lastOrder() {
        // Takes the last entry of cardOrders, so it needs at least one order; on an empty list the
        // index is -1 and the call throws.
        return server.list("cardOrders").get(server.list("cardOrders").size() - 1).getAsJsonObject();
    }

    @Test
    public void pickHotelCity() {
        JiudianActivity<?> activity = Robolectric.buildActivity(JiudianActivity.class).setup().get();
        click(activity, R.id.jiudian_didianxuanzhe);
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        // The hotel city picker is started with request code 14.
        assertEquals(14, forResult.requestCode);
        JiudianCityActivity picker = open(JiudianCityActivity.class, forResult.intent);
        EditText search = picker.findViewById(R.id.et_search);
        waitUntil(() -> {
            // Same retry as the scenic picker: the text is set on each poll until the loaded list
            // filters 绵 down to one match.
            search.setText("绵");
            return ((ListView) picker.findViewById(R.id.listview_search_result)).getAdapter().getCount() == 1;
        });
        ListView result = picker.findViewById(R.id.listview_search_result);
        result.performItemClick(result.getAdapter().getView(0, null, result), 0, 0);
        assertTrue(picker.isFinishing());
        Intent data = shadowOf(picker).getResultIntent();
        // The picked city comes back as a serializable TempJiudianDidianBean with region id 2302.
        assertEquals("2302", ((TempJiudianDidianBean) data.getSerializableExtra("picked_city")).getRegionId());

        // After the result is handed back, the label reads 绵阳 and the search button passes 2302 as
        // cityId.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, data);
        assertEquals("绵阳", ((TextView) activity.findViewById(R.id.jiudian_didianxuanzhe)).getText().toString());
        click(activity, R.id.jiudian_yuyue);
        assertEquals("2302", shadowOf(activity).getNextStartedActivity().getStringExtra("cityId"));
    }

    static Intent searchIntent(String cityId) {
        // Fixed dates two days apart; the details tests use the same pair and expect "2天".
        return new Intent().putExtra("arrivalDate", "2026-12-20").putExtra("cityId", cityId).putExtra("departureDate", "2026-12-22");
    }

    @Test
    public void searchAndSortHotels() {
        JiudianSearchActivity activity = open(JiudianSearchActivity.class, searchIntent("2301"));
        RecyclerView rv = activity.findViewById(R.id.jiudian_search_list_rcv);
        waitRows(rv, 3);
        assertEquals("成都春熙商务酒店", rowText(rv, 1, R.id.jiudian_list_item_name));

        click(activity, R.id.jiudian_tuijianpaixu);
        // The sort popup is a private field, read through reflection. Its row 1 view is built from
        // the adapter and its checkbox is tapped, which sets the sort label to 价格低-高.
        ListPopupWindow sort = ReflectionHelpers.getField(activity, "listPopupWindow");
        ListView list = sort.getListView();
        list.getAdapter().getView(1, null, list).findViewById(R.id.jq_didian_cb).performClick();
        assertEquals("价格低-高", ((TextView) activity.findViewById(R.id.jiudian_tuijianpaixu)).getText().toString());

        click(activity, R.id.jiudian_search_et);
        assertEquals(ScenerySearchActivity.class.getName(), started(activity));
        // The back button finishes the search screen.
        click(activity, R.id.jiudian_searh_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotelDetailsRoomsAndMap() {
        // Seven hotels in the city, so the nearby list (page 2, six a page) holds one.
        for (int i = 0; i < 4; i++) server.list("hotels").add(server.find("hotels", "hotelId", "H1003").deepCopy());
        JiudianDetailsActivity<?> activity = open(JiudianDetailsActivity.class, new Intent()
                .putExtra("hotelId", "H1001").putExtra("arrivalDate", "2026-12-20").putExtra("departureDate", "2026-12-22"));
        RecyclerView rooms = activity.findViewById(R.id.jiudian_fangjian_list);
        waitRows(rooms, 2);
        assertEquals("成都天府酒店", ((TextView) activity.findViewById(R.id.jiudian_details_jiudianname)).getText().toString());
        assertEquals("豪华型", ((TextView) activity.findViewById(R.id.jdxq_xingji_tv)).getText().toString());
        // 2026-12-20 to 2026-12-22 shows as 2天.
        assertEquals("2天", ((TextView) activity.findViewById(R.id.jiudian_shijianjiange)).getText().toString());
        assertEquals("高级双床房", rowText(rooms, 1, R.id.room_list_haohuataofang));
        assertEquals("528", rowText(rooms, 1, R.id.room_money));
        RecyclerView nearby = activity.findViewById(R.id.jiudian_zhoubian_jiudian);
        waitRows(nearby, 1);
        // The one nearby row is a copy of H1003; it opens that hotel with the same stay dates.
        nearby.getLayoutManager().findViewByPosition(0).performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertEquals("H1003", other.getStringExtra("hotelId"));
        assertEquals("2026-12-22", other.getStringExtra("departureDate"));

        click(activity, R.id.jdxq_ruzhu_chakanquanbu);
        assertEquals(JiudianTwoDetailsActivity.class.getName(), started(activity));
        open(JiudianTwoDetailsActivity.class, null);
        click(activity, R.id.jiudain_dituzhoubian);
        Intent map = shadowOf(activity).getNextStartedActivity();
        MapViewActivity mapView = open(MapViewActivity.class, map);
        assertEquals("成都", ((TextView) mapView.findViewById(R.id.tv_amv_address)).getText().toString());
        // RoomAcitvity is opened through ActivityUtils and not a button here, then built from the
        // popped intent.
        ActivityUtils.toRoomAcitvity(activity);
        open(RoomAcitvity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changeStayDatesOnHotelDetails() {
        JiudianDetailsActivity<?> activity = open(JiudianDetailsActivity.class, new Intent()
                .putExtra("hotelId", "H1001").putExtra("arrivalDate", "2026-12-20").putExtra("departureDate", "2026-12-22"));
        click(activity, R.id.jiudian_stop_time);
        // The CalendarDialog's private listener is read by reflection and called with a date
        // string, as if the user had picked that date.
        CalendarDialog.OnDialogCalendarListener pick = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "onDialogCalendarListener");
        pick.OnDialogCalendarListener("2026-12-25");
        assertEquals("2026-12-25", ((TextView) activity.findViewById(R.id.jiudian_stop_time)).getText().toString());
        click(activity, R.id.jiudian_start_time);
        pick = ReflectionHelpers.getField(ShadowDialog.getLatestDialog(), "onDialogCalendarListener");
        // Departure 2026-12-25 and then arrival 2026-12-21 give 21 to 25, so the span reads 4天.
        pick.OnDialogCalendarListener("2026-12-21");
        assertEquals("4天", ((TextView) activity.findViewById(R.id.jiudian_shijianjiange)).getText().toString());
    }

    static RecyclerView detailsRooms(String hotelId) {
        JiudianDetailsActivity<?> activity = open(JiudianDetailsActivity.class, new Intent()
                .putExtra("hotelId", hotelId).putExtra("arrivalDate", "2026-12-20").putExtra("departureDate", "2026-12-22"));
        RecyclerView rooms = activity.findViewById(R.id.jiudian_fangjian_list);
        // Waits for exactly one room row, so only hotels with one room, like H1002, suit this
        // helper.
        waitRows(rooms, 1);
        return rooms;
    }

    @Test
    public void buyFromRoomOpensHotelPackages() {
        loginAs("13800000001");
        RecyclerView rooms = detailsRooms("H1002");
        rooms.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_list_goumai).performClick();
        // The list's context is the details activity that holds it, so the cast works and its
        // started activity can be read.
        assertEquals(JiudianTaopiaoActivity.class.getName(), started((Activity) rooms.getContext()));
    }

    @Test
    public void buyHotelPackageAndPay() {
        loginAs("13800000001");
        JiudianTaopiaoActivity<?> activity = open(JiudianTaopiaoActivity.class, null);
        RecyclerView rv = activity.findViewById(R.id.tp_jd_recv);
        waitRows(rv, 1);
        int before = server.list("cardOrders").size();
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tp_jd_bug).performClick();
        // A tap must add exactly one order to cardOrders before the payment popup is checked.
        waitUntil(() -> server.list("cardOrders").size() == before + 1);
        // The hotel package is card ticket CT301.
        assertEquals("CT301", lastOrder().get("cardTicketId").getAsString());
        waitUntil(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow() != null);
        paymentStarted(payWithWechat(activity.viewModel.getWechatPayTokenLive()), lastOrder());
        // WeChat's success answer, as WXPayEntryActivity posts it.
        EventBus.getDefault().post(new WXResultType(0, "微信支付成功"));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof JiudianBuyDialog);
    }

    @Test
    public void myHotelOrdersAfterASecondOrderWhileOneIsUnpaid() {
        loginAs("13800000001");
        JiudianTaopiaoActivity<?> buy = open(JiudianTaopiaoActivity.class, null);
        RecyclerView rv = buy.findViewById(R.id.tp_jd_recv);
        waitRows(rv, 1);
        int before = server.list("cardOrders").size();
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tp_jd_bug).performClick();
        waitUntil(() -> shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow() != null);
        // Dismissing the popup leaves the first order unpaid on the server.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().dismiss();
        rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tp_jd_bug).performClick();
        // A second tap while an order is unpaid shows a NoticeDialog. The count check after it
        // shows that no new order was made.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NoticeDialog);
        assertEquals(before + 1, server.list("cardOrders").size());
        // The dialog's confirm button starts JiudianOrderActivity, which this test then opens from
        // that same intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_sure).performClick();
        Intent orders = shadowOf(buy).getNextStartedActivity();
        assertEquals(JiudianOrderActivity.class.getName(), orders.getComponent().getClassName());

        JiudianOrderActivity<?> activity = open(JiudianOrderActivity.class, orders);
        RecyclerView list = activity.findViewById(R.id.jiudian_order_rcv);
        // Two orders show: the unpaid one just made in row 0, and one more the server already held
        // for this user.
        waitRows(list, 2);
        assertEquals("待支付", rowText(list, 0, R.id.tp_jd_bug_status));
        assertEquals("有效期限：2026-01-01至2027-01-01", rowText(list, 0, R.id.tp_jd_time));
        assertEquals("有效期限：2026-01-01至2027-01-01", rowText(list, 1, R.id.tp_jd_time));
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tp_jd_buy).performClick();
        paymentStarted(payWithWechat(activity.viewModel.getWechatPayTokenLive()), lastOrder());
        // The payment service settles the order with the server; WeChat answers the app success.
        lastOrder().addProperty("cardOrderStatus", 2);
        EventBus.getDefault().post(new WXResultType(0, "微信支付成功"));
        waitUntil(() -> {
            // The list is laid out again on each poll, so row 0's status is read from the reloaded
            // data.
            waitRows(list, 2);
            return rowText(list, 0, R.id.tp_jd_bug_status).equals("已支付");
        });
    }

    @Test
    public void hotelCityListThatCannotBeReadEndsTheLoading() {
        // A region id that is not text: the app cannot read the answer.
        server.list("hotelCities").get(0).getAsJsonObject().add("regionId", new JsonObject());
        JiudianCityActivity picker = open(JiudianCityActivity.class, null);
        waitUntil(() -> picker.findViewById(R.id.tv_error_refresh) != null);
    }

    @Test
    public void cityWithNoHotelsShowsNone() {
        JiudianSearchActivity activity = open(JiudianSearchActivity.class, searchIntent("2303"));
        // City 2303 has no hotels. The wait is for the live data answer, so the zero count after
        // it is a real result and not a load still in progress.
        waitUntil(() -> activity.viewModel.getRequestJiudianListLive().getValue() != null);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.jiudian_search_list_rcv)).getAdapter().getItemCount());
    }

    @Test
    public void roomBuyButtonWhenLoggedOutOrNotMember() {
        RecyclerView rooms = detailsRooms("H1002");
        rooms.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_list_goumai).performClick();
        // Logged out, the room's buy button starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), started((Activity) rooms.getContext()));

        loginAs("13800000002");
        rooms = detailsRooms("H1002");
        rooms.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_list_goumai).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // As the non-member 13800000002, an alert appears, and its positive button starts
        // CertificationActivity from the details screen.
        assertEquals("还不是会员,请先购买会员在买票.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals(CertificationActivity.class.getName(), started((Activity) rooms.getContext()));
    }
}
