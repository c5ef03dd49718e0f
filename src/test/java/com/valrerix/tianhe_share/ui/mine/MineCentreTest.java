/*
 * Opens MainActivity on its personal-centre tab and checks what it shows and where its entries
 * lead, for a logged-in and a logged-out user. openMine builds the activity with INDEX_MINE in the
 * intent, and tap clicks a view and returns the intent that click started, so most entries are
 * checked by their target class without being opened. The certified user's saved record is then
 * checked by building HaveCertificationActivity from the intent the certification entry started.
 */
package com.valrerix.tianhe_share.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.certification.HaveCertificationActivity;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipCertificationAcitivity;
import com.valrerix.tianhe_share.ui.setting.AccountAndSecurityActivity;
import com.valrerix.tianhe_share.ui.setting.SettingActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The personal centre (MainActivity index 4): the user, the grade badges, the entries, and the
 * login it asks for when logged out; then the certification view it opens for a certified user.
 */
public class MineCentreTest extends AppRobolectric {

    private static Activity openMine() {
        Intent intent = new Intent().putExtra(MainActivity.KEY_INDEX, MainActivity.INDEX_MINE);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns and yields null when the click started
     * nothing, so a caller expecting an intent fails on getComponent.
     */
    private static Intent tap(Activity a, int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void centreShowsUserAndBadgesAndOpensItsEntries() {
        loginAs("13800000001");
        Activity a = openMine();
        TagFlowLayout badges = a.findViewById(R.id.vip_label_flowlayout);
        // The single badge appears only once the user's grade data has loaded.
        waitUntil(() -> badges.getChildCount() == 1);
        assertEquals("张三", ((TextView) a.findViewById(R.id.tv_fm_name)).getText().toString());

        // the application passed (state 9): the member entry opens its progress page
        waitUntil(() -> {
            // The member entry's target depends on data that loads later, so the tap is repeated
            // until it opens VipCertificationAcitivity; earlier taps may start something else or
            // nothing.
            Intent next = tap(a, R.id.tv_fm_certificate_type);
            return next != null && next.getComponent().getClassName().equals(VipCertificationAcitivity.class.getName());
        });
        assertEquals(MyBillActivity.class.getName(), tap(a, R.id.ll_fm_mine_bill).getComponent().getClassName());
        assertEquals(BankcardActivity.class.getName(), tap(a, R.id.ll_fm_bank_card).getComponent().getClassName());
        assertEquals(UserCommonlyInfoActivity.class.getName(), tap(a, R.id.ll_fm_commonly_info).getComponent().getClassName());
        // Tapping the name opens account and security.
        assertEquals(AccountAndSecurityActivity.class.getName(), tap(a, R.id.tv_fm_name).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(a, R.id.ll_fm_settings_app).getComponent().getClassName());
        Intent unpaid = tap(a, R.id.tv_fm_unpaid_order);
        assertEquals(MineOrderActivity.class.getName(), unpaid.getComponent().getClassName());
        // The unpaid-orders entry opens MineOrderActivity on tab index 1; the default -1 would
        // mean the extra is missing.
        assertEquals(1, unpaid.getIntExtra("index", -1));

        // certified: the certification entry shows the saved, masked record
        Intent view = tap(a, R.id.ll_fm_info_auth);
        assertEquals(HaveCertificationActivity.class.getName(), view.getComponent().getClassName());
        Activity have = Robolectric.buildActivity(HaveCertificationActivity.class, view).setup().get();
        assertEquals("张三", ((TextView) have.findViewById(R.id.tv_have_certificate_name)).getText().toString());
        // The ID keeps its first four and last four characters with the ten between masked, 18 in
        // all; the phone keeps three and four of its 11.
        assertEquals("5101**********1234", ((TextView) have.findViewById(R.id.tv_have_certificate_idcard)).getText().toString());
        assertEquals("138****0001", ((TextView) have.findViewById(R.id.tv_have_certificate_phone)).getText().toString());
    }

    @Test
    public void loggedOutCentreAsksForLogin() {
        Activity a = openMine();
        waitUntil(() -> true);
        TagFlowLayout badges = a.findViewById(R.id.vip_label_flowlayout);
        // Logged out, no badges are drawn, and the certification entry leads to LoginActivity
        // while the centre itself stays open.
        assertEquals(0, badges.getChildCount());
        Intent login = tap(a, R.id.ll_fm_info_auth);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(a.isFinishing());
    }
}
