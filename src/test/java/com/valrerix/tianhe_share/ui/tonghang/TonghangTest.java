/*
 * Robolectric tests of the business-aviation screens: the tonghang home, shared-flight details,
 * the aircraft model list and details, the charter form and my charters. Most tests wait until the
 * asynchronous loads fill lists, text or WebView content. They then read row text, act on the date
 * calendar, the passenger wheel and city-picker results, and check which activity each click
 * starts. Results from the city picker are delivered straight to the home screen with
 * receiveResult, so the picker itself never runs.
 */
package com.valrerix.tianhe_share.ui.tonghang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.common.CityPickerActivity;
import com.valrerix.tianhe_share.view.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Business aviation: the tonghang home, a shared flight, aircraft models, a model's details, the
 * charter request and my charters.
 */
public class TonghangTest extends AppRobolectric {

    @Test
    public void tonghangHome() {
        // openHome returns only once both lists hold their expected rows, so reading row 0 here is
        // safe.
        TongHangActivity<?> home = openHome();
        RecyclerView flights = home.findViewById(R.id.th_yiqipingji);
        View flight = row(flights, 0);
        assertEquals("成都", text(flight, R.id.pj_chufachengshi));
        assertEquals("三亚", text(flight, R.id.pj_arr));
        assertEquals("湾流G550", text(flight, R.id.pj_jixing));
        assertEquals("14", text(flight, R.id.pj_zuowei));
        assertEquals("湾流G550", text(row(home.findViewById(R.id.th_home_type_preview), 0), R.id.jixingyulan_item_tv));

        // 出发地、目的地由城市选择页带回
        click(home.findViewById(R.id.th_shifadi));
        // The click only starts CityPickerActivity. The test then hands back a CityBean under
        // KEY_PICKED_CITY as if the user had chosen it.
        Intent toFrom = shadowOf(home).getNextStartedActivity();
        assertEquals(CityPickerActivity.class.getName(), toFrom.getComponent().getClassName());
        shadowOf(home).receiveResult(toFrom, Activity.RESULT_OK, new Intent().putExtra(CityPickerActivity.KEY_PICKED_CITY, new CityBean("成都", "CTU")));
        click(home.findViewById(R.id.th_mudidi));
        Intent toTo = shadowOf(home).getNextStartedActivity();
        shadowOf(home).receiveResult(toTo, Activity.RESULT_OK, new Intent().putExtra(CityPickerActivity.KEY_PICKED_CITY, new CityBean("三亚", "SYX")));
        // Both fields must show the returned city names, so the result handler writes back to the
        // view matching each request.
        assertEquals("成都", text(home.getWindow().getDecorView(), R.id.th_shifadi));
        assertEquals("三亚", text(home.getWindow().getDecorView(), R.id.th_mudidi));

        // 日期：点选一天后写回并关闭弹框
        click(home.findViewById(R.id.th_kaishi_shijian));
        Dialog calendar = ShadowDialog.getLatestDialog();
        // The date text is taken before tapping. After the tap it must have the two-digit month
        // and day pattern and differ from the old value.
        String before = text(home.getWindow().getDecorView(), R.id.th_kaishi_shijian);
        tapDay(calendar.findViewById(R.id.cv_dcp_calendar));
        // The calendar closes asynchronously after a day is picked, so the test waits before
        // reading the new date.
        waitUntil(() -> !calendar.isShowing());
        String picked = text(home.getWindow().getDecorView(), R.id.th_kaishi_shijian);
        assertTrue(picked, picked.matches("\\d\\d月\\d\\d日") && !picked.equals(before));

        // 预约、我的预约：内测中；机型库；返回首页
        click(home.findViewById(R.id.th_yuyue));
        // Booking is not yet open and only shows the internal-measurement toast.
        assertEquals(home.getString(R.string.internal_measurement), ShadowToast.getTextOfLatestToast());
        click(home.findViewById(R.id.to_jixing_list));
        assertEquals(JixingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.th_back));
        assertEquals(AppMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewSharedFlight() {
        TongHangActivity<?> home = openHome();
        row(home.findViewById(R.id.th_yiqipingji), 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The details screen is built with the intent the row click produced, so it receives
        // whatever extras that row attached.
        HpPingjiDetailsActivity<?> details = Robolectric.buildActivity(HpPingjiDetailsActivity.class, next).setup().get();
        View root = details.getWindow().getDecorView();
        // Details load asynchronously; the departure city appearing marks the load as done.
        waitUntil(() -> "成都".equals(text(root, R.id.pjd_shifadi)));
        assertEquals("三亚", text(root, R.id.pjd_mudidi));
        // The price is shown as the decimal text 6800.0.
        assertEquals("6800.0", text(root, R.id.pjd_money));
        assertEquals("12月24日起飞", text(root, R.id.pjd_chufashijian));
        assertEquals("14座", text(root, R.id.pjd_zuoweihao));
        // The description goes into the WebView through loadDataWithBaseURL. Its HTML must hold
        // the remark text and a width="100%" attribute.
        String html = shadowOf((WebView) details.findViewById(R.id.pjd_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("含地面贵宾服务。") && html.contains("width=\"100%\""));
    }

    @Test
    public void browseAircraftModels() {
        JixingActivity<?> list = Robolectric.buildActivity(JixingActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.th_jixing);
        // Waits for all three models before reading the second row at index 1.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        View second = row(rv, 1);
        assertEquals("塞斯纳208", text(second, R.id.jiixng_xinghao));
        assertEquals("9座", text(second, R.id.jx_zuoweihao));
        click(second.findViewById(R.id.chakanxiangqing));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(HpjixingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The model id travels as the string extra aircraftModelId, here "2" for the second row.
        assertEquals("2", next.getStringExtra("aircraftModelId"));
    }

    @Test
    public void viewAircraftModel() {
        HpjixingDetailsActivity<?> details = openModel("1");
        assertEquals("14座", text(details.getWindow().getDecorView(), R.id.jxd_zuoweihao));
        String html = shadowOf((WebView) details.findViewById(R.id.jx_webview)).getLastLoadDataWithBaseURL().data;
        // The model's HTML must include the remark text along with width="100%" and height="auto"
        // attributes.
        assertTrue(html, html.contains("远程公务机") && html.contains("width=\"100%\"") && html.contains("height=\"auto\""));
        click(details.findViewById(R.id.th_dt_baoji));
        // The charter button leads to HpyudingActivity and the shared-flight button to
        // HpPingjiDetailsActivity.
        assertEquals(HpyudingActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        click(details.findViewById(R.id.th_dt_pinji));
        assertEquals(HpPingjiDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void charterRequestAndMyCharters() {
        // Even with a name and phone filled in, submitting the charter only shows the
        // internal-measurement toast.
        HpyudingActivity charter = Robolectric.buildActivity(HpyudingActivity.class).setup().get();
        ((TextView) charter.findViewById(R.id.ht_yuyue_name)).setText("张三");
        ((TextView) charter.findViewById(R.id.hpyd_phone)).setText("13800000001");
        click(charter.findViewById(R.id.yuding_baoji));
        assertEquals(charter.getString(R.string.internal_measurement), ShadowToast.getTextOfLatestToast());
        click(charter.findViewById(R.id.hpyd_My_reserve));
        Intent next = shadowOf(charter).getNextStartedActivity();
        HpMyYuedingActivity mine = Robolectric.buildActivity(HpMyYuedingActivity.class, next).setup().get();
        ViewGroup ev = mine.findViewById(R.id.ev);
        // The screen is built from the started intent. The test expects the last child of the ev
        // container to be visible.
        assertEquals(View.VISIBLE, ev.getChildAt(ev.getChildCount() - 1).getVisibility());
    }

    @Test
    public void modelWithEmptyRemarksAndPassengerWheel() {
        // Model 3 has empty remarks. After all whitespace is stripped, its HTML must contain an
        // empty body element.
        HpjixingDetailsActivity<?> details = openModel("3");
        assertEquals("6座", text(details.getWindow().getDecorView(), R.id.jxd_zuoweihao));
        String html = shadowOf((WebView) details.findViewById(R.id.jx_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.replaceAll("\\s", "").contains("<body></body>"));

        // 人数：滚到第5项，确定后写回首页
        TongHangActivity<?> home = openHome();
        click(home.findViewById(R.id.th_renshuxuanzhe));
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheel_view);
        // Item heights are zero until the wheel is laid out, so the test waits for a real height
        // first.
        waitUntil(() -> wheel.getHeight() > 0);
        // Reads the height of one row: the first child of the wheel's first child.
        int itemHeight = ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight();
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Scrolling by four item heights between a down and an up event lands on index 4. Index 4
        // is the fifth choice, written back as 5人.
        wheel.scrollTo(0, itemHeight * 4);
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advances the main looper by 200 ms so the wheel's post-release handling runs before
        // confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        click(dialog.findViewById(R.id.dlb_define));
        // Confirming closes the dialog at once and writes the chosen count to the home screen.
        assertFalse(dialog.isShowing());
        assertEquals("5人", text(home.getWindow().getDecorView(), R.id.th_renshu));
    }

    private TongHangActivity<?> openHome() {
        TongHangActivity<?> home = Robolectric.buildActivity(TongHangActivity.class).setup().get();
        RecyclerView flights = home.findViewById(R.id.th_yiqipingji);
        RecyclerView models = home.findViewById(R.id.th_home_type_preview);
        // Both loads finish asynchronously. The home is ready only once there are 2 shared flights
        // and 3 model previews.
        waitUntil(() -> flights.getAdapter().getItemCount() == 2 && models.getAdapter().getItemCount() == 3);
        return home;
    }

    private HpjixingDetailsActivity<?> openModel(String id) {
        Intent intent = new Intent().putExtra("aircraftModelId", id);
        HpjixingDetailsActivity<?> details = Robolectric.buildActivity(HpjixingDetailsActivity.class, intent).setup().get();
        // The seat text and the WebView content come from the same model but are checked
        // separately, so the helper waits for both.
        waitUntil(() -> !text(details.getWindow().getDecorView(), R.id.jxd_feijixinghao).isEmpty()
                && shadowOf((WebView) details.findViewById(R.id.jx_webview)).getLastLoadDataWithBaseURL() != null);
        return details;
    }

}
