/*
 * Robolectric tests of member packages, run as users 1001 and 1002 against the shared fake server.
 * They cover reserving and buying a package through the agreement page, paying an order,
 * cancelling and viewing applications, the on-site application form, and the membership centre.
 * Screens are chained by building each next activity from the intent the previous one started.
 * Results from other screens are injected with receiveResult. Server-side effects are checked
 * through the vipApplies and vipOrders lists, which start with two and zero entries.
 */
package com.valrerix.tianhe_share.ui.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.common.BuyAgreementActivity;
import com.valrerix.tianhe_share.ui.mine.vip.relative.RelativesActivity;
import com.valrerix.tianhe_share.ui.salesman.SalesmanPayActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Member packages, reserving and buying, paying, applications, the membership centre. */
public class VipMembershipTest extends AppRobolectric {

    /**
     * Pop-up windows are tracked on the application's shadow, not on an activity, so this finds
     * the latest one from any screen.
     */
    private static PopupWindow latestPopup() {
        return Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getLatestPopupWindow();
    }

    /**
     * Reads a text view from the most recently shown dialog. It fails with a ClassCastException or
     * NullPointerException if that dialog lacks the id.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Lays the list out at screen size and gives its row count. */
    private static int rows(RecyclerView rv) {
        // The list is measured and laid out at 1080 by 1920 so the RecyclerView creates child
        // views. Their count is what getChildAt can reach.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    /**
     * Entries are appended, so the last one is the newest. An empty array throws here.
     */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    @Test
    public void reservesTheChosenPackageAndShowsTheAnswer() {
        loginAs("13800000001");
        VipApplyActivity a = Robolectric.buildActivity(VipApplyActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_avs_vip);
        // 家庭套餐 has no rights card, so only two packages are offered.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);

        click(a.findViewById(R.id.tv_avp_subscribe));
        // vipApplies starts with two entries, so a size of 3 means exactly one reservation was
        // sent.
        waitUntil(() -> server.list("vipApplies").size() == 3);
        assertEquals("v1", last(server.list("vipApplies")).get("vipId").getAsString());
        assertEquals("1001", last(server.list("vipApplies")).get("userId").getAsString());
        // The success pop-up opens after the server answers, so its title is read only once it
        // shows.
        waitUntil(() -> latestPopup() != null && latestPopup().isShowing());
        assertEquals("预定成功", ((TextView) latestPopup().getContentView().findViewById(R.id.tv_dcs_title)).getText().toString());
    }

    @Test
    public void buysAnOnlinePackageAfterTheAgreement() throws Exception {
        loginAs("13800000001");
        VipApplyActivity list = Robolectric.buildActivity(VipApplyActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_avs_vip);
        // Both counts are needed before getChildAt(0) is used below.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rows(rv) == 2);
        click(rv.getChildAt(0).findViewById(R.id.ll_ivp_arrow));
        VipPackageDetailActivity detail = Robolectric.buildActivity(VipPackageDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView rights = detail.findViewById(R.id.tv_avpd_constitution);
        // The rights text is read only after the detail answer fills it. Its first line starts
        // with the flight coupon item.
        waitUntil(() -> rights.getText().toString().startsWith("1. 机票抵扣券2张"));
        assertEquals("蓝鹰会员", ((TextView) detail.findViewById(R.id.tv_avpd_tag)).getText().toString());

        click(detail.findViewById(R.id.tv_avpd_appointment));
        Intent toAgreement = shadowOf(detail).getNextStartedActivity();
        BuyAgreementActivity agreement = Robolectric.buildActivity(BuyAgreementActivity.class, toAgreement).setup().get();
        // The agreement page answers through its JavaScript bridge: "8001" means go on.
        Object bridge = shadowOf((WebView) agreement.findViewById(R.id.vb_webview)).getJavascriptInterface("android");
        Method select = bridge.getClass().getMethod("SelectInfo", String.class);
        select.setAccessible(true);
        select.invoke(bridge, "8001");
        // The agreement page finishes on "8001". Its result intent is then handed to the detail
        // screen, because the two screens are built separately and Robolectric does not pass the
        // result between them by itself.
        assertTrue(agreement.isFinishing());
        shadowOf(detail).receiveResult(toAgreement, Activity.RESULT_OK, shadowOf(agreement).getResultIntent());

        waitUntil(() -> server.list("vipOrders").size() == 1);
        JsonObject order = last(server.list("vipOrders"));
        assertEquals("v1", order.get("policyId").getAsString());
        // peekNextStartedActivity leaves the intent in place, so the waiting loop does not use up
        // the pay intent read on the next line.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        assertEquals(SalesmanPayActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("v1", toPay.getStringExtra("type"));
        // The pay screen gets the same order number the server stored, so it can look up that
        // order.
        assertEquals(order.get("transationOrderNo").getAsString(), toPay.getStringExtra("transationOrderNo"));
    }

    @Test
    public void reservesAnOfflinePackageAfterTheAgreement() {
        loginAs("13800000001");
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The package id "v2" and the trailing 1 set up the offline path that this test exercises.
        ActivityUtils.toVipPackageDetailActivity(host, "v2", "金鹰会员", 1);
        VipPackageDetailActivity detail = Robolectric.buildActivity(VipPackageDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitUntil(() -> "金鹰会员".equals(((TextView) detail.findViewById(R.id.tv_avpd_tag)).getText().toString()));
        click(detail.findViewById(R.id.tv_avpd_appointment));
        Intent toAgreement = shadowOf(detail).getNextStartedActivity();
        // Here the agreement page is skipped, and a result carrying "8001" under "msg" is
        // delivered directly.
        shadowOf(detail).receiveResult(toAgreement, Activity.RESULT_OK, new Intent().putExtra("msg", "8001"));

        // The dialog and the new application both appear after the answer, so the test waits on
        // both before reading.
        waitUntil(() -> server.list("vipApplies").size() == 3 && ShadowDialog.getLatestDialog() != null);
        assertEquals("v2", last(server.list("vipApplies")).get("vipId").getAsString());
        // The dialog's fix button leads to the application progress screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_fix));
        assertEquals(VipCertificationAcitivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paysAMembershipOrder() {
        loginAs("13800000001");
        // The order is put into the server list as this very object. The payType written by the
        // pay request is therefore visible on order at the end.
        JsonObject order = new JsonObject();
        order.addProperty("id", 1);
        order.addProperty("transationOrderNo", "VIP1");
        order.addProperty("userId", "1001");
        order.addProperty("policyId", "v1");
        order.addProperty("name", "蓝鹰会员");
        order.addProperty("amount", 199.0);
        order.addProperty("status", 0);
        server.list("vipOrders").add(order);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SalesmanPayActivity.class)
                .putExtra("type", "v1").putExtra("name", "蓝鹰会员").putExtra("transationOrderNo", "VIP1");
        SalesmanPayActivity a = Robolectric.buildActivity(SalesmanPayActivity.class, intent).setup().get();
        TextView total = a.findViewById(R.id.tv_asp_total_pay);
        // The total shows the order amount 199.0 with two decimals.
        waitUntil(() -> "199.00".equals(total.getText().toString()));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rcv_youhuiyuan)).getAdapter().getItemCount());

        click(a.findViewById(R.id.tv_asp_pay));
        View pop = latestPopup().getContentView();
        click(pop.findViewById(R.id.ll_pspm_zfb_pay));
        click(pop.findViewById(R.id.tv_pspm_pay));
        // Paying needs three clicks in order: open the pop-up, choose the zfb option, then
        // confirm. payType 0 records that option.
        waitUntil(() -> order.has("payType"));
        assertEquals(0, order.get("payType").getAsInt());
    }

    @Test
    public void cancelsAPendingApplication() {
        loginAs("13800000001");
        VipCertificationAcitivity a = Robolectric.buildActivity(VipCertificationAcitivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.membership_process_rcv);
        // Application rows only exist after layout. Row 1 is the pending one, which shows the
        // cancel button.
        waitUntil(() -> rows(rv) == 2);
        click(rv.getChildAt(1));
        View cancel = a.findViewById(R.id.vip_cancel_tv);
        assertEquals(View.VISIBLE, cancel.getVisibility());

        click(cancel);
        waitUntil(a::isFinishing);
        assertEquals("取消成功.", ShadowToast.getTextOfLatestToast());
        // Of the two seeded applications, one is cancelled and A1 remains.
        assertEquals(1, server.list("vipApplies").size());
        assertEquals("A1", server.list("vipApplies").get(0).getAsJsonObject().get("userapplyId").getAsString());
    }

    @Test
    public void appliesOnSiteWithAScannedInvitationCode() throws Exception {
        loginAs("13800000001");
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The 0 argument opens the editable form.
        ActivityUtils.toVipDealOnSiteActivity(host, 0);
        VipDealOnSiteActivity a = Robolectric.buildActivity(VipDealOnSiteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView type = a.findViewById(R.id.tv_avdos_vip_type);
        // The pending application's grade is preselected.
        waitUntil(() -> "家庭套餐".equals(type.getText().toString()));

        click(a.findViewById(R.id.iv_avdos_scan));
        Intent scan = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://www.share.example/invite?invitationCode=INV777"));
        assertEquals("INV777", ((EditText) a.findViewById(R.id.et_avdos_invite_code)).getText().toString());
        ((EditText) a.findViewById(R.id.et_avdos_contract_number)).setText("HT778");
        click(a.findViewById(R.id.tv_avdos_submit));

        waitUntil(a::isFinishing);
        assertEquals("提交成功", dialogText(R.id.tv_dn_content));
        JsonObject apply = last(server.list("vipApplies"));
        assertEquals("INV777", apply.get("invitationCode").getAsString());
        assertEquals("HT778", apply.get("contractNumber").getAsString());
        // The preselected 家庭套餐 grade is sent as userGradeId v3.
        assertEquals("v3", apply.get("userGradeId").getAsString());
    }

    @Test
    public void membershipCentreSwitchesGradeAndOpensRelatives() {
        loginAs("13800000001");
        VipHomepageActivity a = Robolectric.buildActivity(VipHomepageActivity.class).setup().get();
        TextView discount = a.findViewById(R.id.tv_avh_discount);
        // The discount shows 1500.0 once the current grade has loaded.
        waitUntil(() -> "1500.0".equals(discount.getText().toString()));
        assertEquals("3人", ((TextView) a.findViewById(R.id.tv_avh_relatives_number)).getText().toString());

        // 会籍切换 once the list of all grades is in.
        waitUntil(() -> {
            a.findViewById(R.id.default_title_right).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dba_content);
        waitUntil(() -> rows(grades) == 2);
        // Picking the second grade refreshes discount, relatives count and expiry from that grade.
        // The expiry is formatted in the test's default time zone, the same way the screen is
        // expected to format it.
        click(grades.getChildAt(1));
        assertEquals("无", discount.getText().toString());
        assertEquals("2人", ((TextView) a.findViewById(R.id.tv_avh_relatives_number)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1830211200000L)),
                ((TextView) a.findViewById(R.id.tv_avh_preferential_year)).getText().toString());

        click(a.findViewById(R.id.ll_avh_relative));
        Intent relatives = shadowOf(a).getNextStartedActivity();
        assertEquals(RelativesActivity.class.getName(), relatives.getComponent().getClassName());
        // The relatives screen is opened for the grade now selected, G2.
        assertEquals("G2", relatives.getStringExtra("usergradeId"));
        click(a.findViewById(R.id.vip_home_buy));
        assertEquals(VipApplyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gates() {
        // Reserving uncertified asks to certify and sends nothing.
        loginAs("13800000002");
        VipApplyActivity apply = Robolectric.buildActivity(VipApplyActivity.class).setup().get();
        RecyclerView rv = apply.findViewById(R.id.rv_avs_vip);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        click(apply.findViewById(R.id.tv_avp_subscribe));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("去认证", dialogText(R.id.tv_dn_sure));
        waitUntil(() -> true);
        // Still two: the refused reservation reached no server.
        assertEquals(2, server.list("vipApplies").size());
        // Buying a package uncertified asks to certify and opens no agreement.
        ActivityUtils.toVipPackageDetailActivity(apply, "v1", "蓝鹰会员", 0);
        VipPackageDetailActivity detail = Robolectric.buildActivity(VipPackageDetailActivity.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        click(detail.findViewById(R.id.tv_avpd_appointment));
        assertEquals("去认证", dialogText(R.id.tv_dn_sure));
        // No agreement screen was started, because the certify dialog came first.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // An application already in review cannot be cancelled.
        loginAs("13800000001");
        VipCertificationAcitivity progress = Robolectric.buildActivity(VipCertificationAcitivity.class).setup().get();
        RecyclerView steps = progress.findViewById(R.id.membership_process_rcv);
        waitUntil(() -> rows(steps) == 2);
        // When the test user's applications are shown, the cancel button stays hidden.
        assertEquals(View.GONE, progress.findViewById(R.id.vip_cancel_tv).getVisibility());

        // A passed application opens the on-site form read-only.
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // The 9 argument opens the form read-only. A null key listener means the invite field
        // cannot be typed into.
        ActivityUtils.toVipDealOnSiteActivity(host, 9);
        VipDealOnSiteActivity onSite = Robolectric.buildActivity(VipDealOnSiteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView type = onSite.findViewById(R.id.tv_avdos_vip_type);
        waitUntil(() -> "家庭套餐".equals(type.getText().toString()));
        EditText invite = onSite.findViewById(R.id.et_avdos_invite_code);
        assertNull(invite.getKeyListener());
    }
}
