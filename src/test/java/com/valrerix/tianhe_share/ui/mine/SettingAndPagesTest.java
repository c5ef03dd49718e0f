/*
 * Robolectric tests of the settings screen, the account-and-security screen, the bill list and the
 * bank-card list, each run as user 1001. The navigation checks click an entry and read the intent
 * it started, without building the target screen. The bill and card checks wait on, or read, the
 * adapter count that the server data produces.
 */
package com.valrerix.tianhe_share.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.mine.certification.HaveCertificationActivity;
import com.valrerix.tianhe_share.ui.setting.AccountAndSecurityActivity;
import com.valrerix.tianhe_share.ui.setting.CancelAccountActivity;
import com.valrerix.tianhe_share.ui.setting.PersonalInformatActivity;
import com.valrerix.tianhe_share.ui.setting.ResetPwdActivity;
import com.valrerix.tianhe_share.ui.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings and account pages, my bill and the bank cards. */
public class SettingAndPagesTest extends AppRobolectric {

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns. Each call therefore
     * reads the activity started by this click, not an earlier one.
     */
    private static String tapAndName(Activity a, int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsAndAccountEntries() {
        loginAs("13800000001");
        Activity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version text is compared as shown on screen.
        assertEquals("V1.0", ((TextView) s.findViewById(R.id.tv_version)).getText().toString());
        click(s.findViewById(R.id.settings_call));
        Intent dial = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is built from whatever phone text the screen shows, so the test follows any
        // change to that text.
        assertEquals("tel:" + ((TextView) s.findViewById(R.id.settings_tel)).getText(), dial.getDataString());
        click(s.findViewById(R.id.rl_message));
        Intent message = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), message.getComponent().getClassName());
        // The message entry reuses the main activity with extra position 1. The 0 passed here is
        // only the fallback when the extra is missing.
        assertEquals(1, message.getIntExtra("position", 0));
        assertEquals(AccountAndSecurityActivity.class.getName(), tapAndName(s, R.id.rl_account_security));

        // The account screen is built on its own rather than from the intent above. Its four
        // entries are then checked in turn against the queue of started activities.
        Activity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        assertEquals(PersonalInformatActivity.class.getName(), tapAndName(account, R.id.rl_user_info));
        assertEquals(HaveCertificationActivity.class.getName(), tapAndName(account, R.id.rl_certification_data));
        assertEquals(ResetPwdActivity.class.getName(), tapAndName(account, R.id.rl_reset_password));
        assertEquals(CancelAccountActivity.class.getName(), tapAndName(account, R.id.rl_cancel_account));
    }

    @Test
    public void myBillListsTheUsersBillsAndTotals() {
        loginAs("13800000001");
        Activity a = Robolectric.buildActivity(MyBillActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        // User 1001 has three bills on the server. The totals line below is read only once those
        // rows are in.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals("支出￥50.0元   收入150.5元", ((TextView) a.findViewById(R.id.tv_amb_statistics)).getText().toString());
    }

    @Test
    public void bankCardsShowTheEmptyList() {
        loginAs("13800000001");
        Activity a = Robolectric.buildActivity(BankcardActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.bc_rcv);
        // Read right after setup without waiting: the bank-card list has no rows.
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals("我的银行卡", ((TextView) a.findViewById(R.id.default_title_text)).getText().toString());
    }
}
