/*
 * Runs the scenic-spot screens against the server's data: the paged spot grid with its city
 * picker, spots by city name, spot details, and buying packages and paying with WeChat. It reuses
 * HotelJobsTest's public helpers. waitRows lays a list out and waits for an exact row count.
 * payWithWechat and paymentStarted drive and check the payment popup, and lastOrder reads the
 * newest cardOrders entry. buy counts cardOrders before a tap and waits for exactly one new order
 * plus a popup. Payment success is sent as the WXResultType event over EventBus.
 */
package com.valrerix.tianhe_share.ui.jingqu;

import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.lastOrder;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.open;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.payWithWechat;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.paymentStarted;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.rowText;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.started;
import static com.valrerix.tianhe_share.ui.jiudian.HotelJobsTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SceneryCityBean;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.certification.CertificationActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.widget.JingquBuyDialog;
import com.valrerix.tianhe_share.wxapi.WXResultType;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The scenic-spot and scenic-package jobs through their screens against the backend stand-in. */
public class SceneryJobsTest extends AppRobolectric {

    /**
     * Casts to TextView, so it is only for ids of text views.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void browseSpotsWithRefreshLoadMoreAndCity() {
        JingQuActivity<?> activity = open(JingQuActivity.class, null);
        RecyclerView grid = activity.findViewById(R.id.jingqu_rcv);
        // The first page holds ten spots.
        waitRows(grid, 10);
        assertEquals("成都大熊猫繁育研究基地", rowText(grid, 0, R.id.jingqu_adapter_item_name));
        assertEquals("成华区熊猫大道1375号", rowText(grid, 0, R.id.jingqu_adapter_item_dizhi));
        assertEquals("AAAA", rowText(grid, 0, R.id.jingqu_adapter_label));
        // Page 2 is appended; page 3 is empty and leaves the list as it was.
        SmartRefreshLayout srl = activity.findViewById(R.id.jingqu_srl);
        // Page 2 adds one row, 黄龙溪古镇, at index 10.
        srl.autoLoadmore();
        waitRows(grid, 11);
        assertEquals("黄龙溪古镇", rowText(grid, 10, R.id.jingqu_adapter_item_name));
        srl.autoLoadmore();
        // Page 3 is awaited through the live data rather than the row count, because the count
        // does not change. The check after it shows the empty page left the list at 11.
        waitUntil(() -> activity.viewModel.getRequestJingquHomeMoneyLive().getValue().getData().isEmpty());
        assertEquals(11, grid.getAdapter().getItemCount());
        // Refresh starts over, and more can be loaded again.
        srl.autoRefresh();
        // After refresh the list is back to ten rows, and a later load more reaches 11 again, so
        // paging restarted from page 2.
        waitRows(grid, 10);
        srl.autoLoadmore();
        waitRows(grid, 11);

        click(activity, R.id.jingqu_didian);
        // The city picker is started for a result; its intent and request are taken here so the
        // result can be handed back by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        JingquCityPickerActivity picker = open(JingquCityPickerActivity.class, forResult.intent);
        EditText search = picker.findViewById(R.id.et_search);
        waitUntil(() -> {
            // The text is set again on every poll, so the filter runs once the city list has
            // loaded; a single match for 乐山 ends the wait.
            search.setText("乐山");
            return ((ListView) picker.findViewById(R.id.listview_search_result)).getAdapter().getCount() == 1;
        });
        ListView result = picker.findViewById(R.id.listview_search_result);
        // Uses a row view built by the adapter as the clicked view.
        result.performItemClick(result.getAdapter().getView(0, null, result), 0, 0);
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("330", ((SceneryCityBean) data.getSerializableExtra("picked_city")).getCityid());
        // Delivering RESULT_OK with the picked city updates the city label and reloads the grid,
        // which then holds the one spot of 乐山.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, data);
        assertEquals("乐山", text(activity, R.id.jingqu_didian));
        waitRows(grid, 1);
        assertEquals("乐山大佛", rowText(grid, 0, R.id.jingqu_adapter_item_name));

        click(activity, R.id.jq_chengdu);
        Intent quick = shadowOf(activity).getNextStartedActivity();
        assertEquals(JingQuDidianActivity.class.getName(), quick.getComponent().getClassName());
        // The quick 成都 button skips the picker and passes the city name as the "address" extra.
        assertEquals("成都", quick.getStringExtra("address"));
    }

    @Test
    public void spotsByCityName() {
        JingQuDidianActivity<?> activity = open(JingQuDidianActivity.class, new Intent().putExtra("address", "杭州"));
        RecyclerView list = activity.findViewById(R.id.scenery_rv);
        waitRows(list, 1);
        assertEquals("西湖", rowText(list, 0, R.id.jqs_jiangqu_name));
        assertEquals("西湖区龙井路1号", rowText(list, 0, R.id.jqs_jiangqu_weizhi));
    }

    static JingquDetailsActivity<?> details(String sceneryId) {
        JingquDetailsActivity<?> activity = open(JingquDetailsActivity.class, new Intent().putExtra("sceneryId", sceneryId));
        // Waits for both the spot details and its packages, so callers can read either part and
        // tap the book button at once.
        waitUntil(() -> activity.viewModel.getJingquXqLive().getValue() != null && activity.viewModel.getRequestTaopiaoLive().getValue() != null);
        return activity;
    }

    @Test
    public void spotDetailsAndBooking() {
        loginAs("13800000001");
        JingquDetailsActivity<?> activity = details("1001");
        assertEquals("成都大熊猫繁育研究基地", text(activity, R.id.jq_xq_name));
        assertEquals("AAAA", text(activity, R.id.jq_xq_grade));
        assertEquals("学生半价", text(activity, R.id.jq_xq_tehui));
        assertEquals("成华区熊猫大道1375号", text(activity, R.id.jq_xq_dizhi));
        RecyclerView hot = activity.findViewById(R.id.qitaremenjingdian_rcv);
        waitRows(hot, 1);
        assertEquals("黄龙溪古镇", rowText(hot, 0, R.id.other_hot_name));

        click(activity, R.id.to_jingdian_details);
        // started pops the next started activity, so each of these checks consumes one intent.
        assertEquals(JingDianDetailsActivity.class.getName(), started(activity));
        // Opened on its own with no intent, which only checks that the screen builds.
        open(JingDianDetailsActivity.class, null);
        // The click goes to the details activity, whose book button opens TaopiaoDetailsActivity
        // for a logged-in member.
        click(activity, R.id.jingdian_details_yuding_tv);
        assertEquals(TaopiaoDetailsActivity.class.getName(), started(activity));
    }

    static RecyclerView packages(TaopiaoDetailsActivity<?> activity) {
        RecyclerView rv = activity.findViewById(R.id.tp_rcv);
        // The package screen is expected to show exactly two packages.
        waitRows(rv, 2);
        return rv;
    }

    static void buy(RecyclerView rv, int row) {
        int before = server.list("cardOrders").size();
        // findViewByPosition needs the row laid out, which packages already did through waitRows.
        rv.getLayoutManager().findViewByPosition(row).findViewById(R.id.paopiao_qianggou_anniu).performClick();
        // Waits for both the new server order and the payment popup, so the payment helpers can
        // use the latest popup right after.
        waitUntil(() -> server.list("cardOrders").size() == before + 1
                && shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow() != null);
    }

    @Test
    public void buyScenicPackageAndPay() {
        loginAs("13800000001");
        TaopiaoDetailsActivity<?> activity = open(TaopiaoDetailsActivity.class, null);
        RecyclerView rv = packages(activity);
        assertEquals("熊猫基地门票套票", rowText(rv, 1, R.id.tp_jq_item_name));
        buy(rv, 1);
        // Row 1's package is card ticket CT402.
        assertEquals("CT402", lastOrder().get("cardTicketId").getAsString());
        paymentStarted(payWithWechat(activity.viewModel.getWechatPayTokenLive()), lastOrder());
        // WeChat's success answer, as WXPayEntryActivity posts it.
        EventBus.getDefault().post(new WXResultType(0, "微信支付成功"));
        // Success is shown as a JingquBuyDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof JingquBuyDialog);
    }

    @Test
    public void myScenicOrdersPayTheUnpaidOne() {
        loginAs("13800000001");
        buy(packages(open(TaopiaoDetailsActivity.class, null)), 0);
        // Dismissing the payment popup leaves the new order unpaid on the server, which the order
        // list then shows.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().dismiss();

        JingQuActivity<?> home = open(JingQuActivity.class, null);
        click(home, R.id.jingqu_my_dingdan);
        MyJingquOrderActivity activity = open(MyJingquOrderActivity.class, shadowOf(home).getNextStartedActivity());
        RecyclerView list = activity.findViewById(R.id.my_jingqu_order_rcv);
        waitRows(list, 1);
        // The unpaid order is the only row shown.
        assertEquals("待支付", rowText(list, 0, R.id.od_jq_buy_status));
        assertEquals("四川景区365卡", rowText(list, 0, R.id.jingqu_order_name));
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.jq_quzhifu).performClick();
        paymentStarted(payWithWechat(activity.viewModel.getWechatPayTokenLive()), lastOrder());
        // The payment service settles the order with the server; WeChat answers the app success.
        lastOrder().addProperty("cardOrderStatus", 2);
        EventBus.getDefault().post(new WXResultType(0, "微信支付成功"));
        waitUntil(() -> {
            // waitRows is run again inside the loop, so each poll lays out the reloaded list
            // before its status text is read.
            waitRows(list, 1);
            return rowText(list, 0, R.id.od_jq_buy_status).equals("已支付");
        });
    }

    @Test
    public void orphanOrderAndPackageScreensOpen() {
        JingQuActivity<?> host = open(JingQuActivity.class, null);
        // These two screens are opened through ActivityUtils and not a button here; each start is
        // popped and built to show that it builds.
        ActivityUtils.toJingQuOrderDetailsActivity(host);
        open(JingQuOrderDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        ActivityUtils.toTaopiaoSeagchAcitvity(host);
        open(TaopiaoSeagchAcitvity.class, shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void cityWithNoSpotsAndNoOrders() {
        JingQuDidianActivity<?> activity = open(JingQuDidianActivity.class, new Intent().putExtra("address", "上海"));
        // tv_error may not exist until the error view is shown, so the lookup is checked for null
        // before its text is read.
        waitUntil(() -> "暂无该城市的景点".equals(((TextView) activity.findViewById(R.id.tv_error)) == null ? null : text(activity, R.id.tv_error)));

        loginAs("13800000002");
        MyJingquOrderActivity orders = open(MyJingquOrderActivity.class, null);
        // User 13800000002 has no scenic orders, so the empty message is awaited.
        waitUntil(() -> orders.findViewById(R.id.tv_error) != null && "暂无景区套票订单".equals(text(orders, R.id.tv_error)));
    }

    @Test
    public void bookButtonWhenLoggedOutOrNotMember() {
        // No login yet, so the book button on spot 1002 starts LoginActivity.
        JingquDetailsActivity<?> activity = details("1002");
        click(activity, R.id.jingdian_details_yuding_tv);
        assertEquals(LoginActivity.class.getName(), started(activity));

        loginAs("13800000002");
        activity = details("1002");
        click(activity, R.id.jingdian_details_yuding_tv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logged in as the non-member 13800000002, the same button shows this alert, and its
        // positive button starts CertificationActivity.
        assertEquals("还不是会员,请先购买会员在买票.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals(CertificationActivity.class.getName(), started(activity));
    }
}
