/*
 * Robolectric tests of the frequent-passenger list, run against the shared fake server. openList
 * logs in as user 1001 and waits until the list shows exactly that user's passengers. submit then
 * fills the edit form that the list starts. One test adds, edits and deletes a passenger, and
 * after each server change it waits for the list to reload. The other test checks that the list
 * refuses to open a row marked as being changed, and that the form refuses a submit with no name.
 */
package com.valrerix.tianhe_share.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoActivity;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Frequent passengers: the list, adding, editing and deleting one, a locked row, and a passenger
 * without a name.
 */
public class PassengerTest extends AppRobolectric {

    /** How many passengers the server holds for user 1001. */
    private static int passengersOf1001() {
        // Counts only entries whose userId is "1001", so passengers of other users held by the
        // same server do not inflate the expected row count.
        int n = 0;
        for (JsonElement e : server.list("passengers")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals("1001")) n++;
        }
        return n;
    }

    /**
     * The count is taken from the server before waiting, so the returned activity has finished its
     * first load of exactly user 1001's rows.
     */
    private static Activity openList() {
        loginAs("13800000001");
        Activity a = Robolectric.buildActivity(UserCommonlyInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_auci_info_list);
        int mine = passengersOf1001();
        waitUntil(() -> rv.getAdapter().getItemCount() == mine);
        return a;
    }

    /** The view with this id in the row of the passenger with this name. */
    private static View row(Activity a, String name, int id) {
        RecyclerView rv = a.findViewById(R.id.rv_auci_info_list);
        // The loop has no upper bound. It checks rows from the top and returns the view from the
        // first row whose name matches, so a duplicate name further down is never reached.
        for (int i = 0; ; i++) {
            if (text(row(rv, i), R.id.tv_iuci_name).equals(name)) return row(rv, i).findViewById(id);
        }
    }

    /**
     * The card number is fixed and only name and phone vary, so a submit differs only in the
     * fields a test checks. The caller provides the intent, which carries whatever the list put in
     * it (add or edit).
     */
    public static Activity submit(Intent intent, String name, String tel) {
        Activity edit = Robolectric.buildActivity(UserCommonlyInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_aucie_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_aucie_card_no)).setText("510104199001011230");
        ((EditText) edit.findViewById(R.id.et_aucie_tel)).setText(tel);
        click(edit.findViewById(R.id.tv_aucie_submit));
        return edit;
    }

    @Test
    public void addEditAndDeleteAPassenger() {
        Activity a = openList();
        int before = passengersOf1001();
        // 赵六 starts with the mark image set. After the state change on the next line, the reloaded
        // list is expected to clear it.
        assertNotNull(((ImageView) row(a, "赵六", R.id.iv_iuci_auth_mark)).getDrawable());
        // 赵六's change is over by the time the list reloads: the 变更中 mark goes.
        server.find("passengers", "name", "赵六").addProperty("state", 0);

        click(a.findViewById(R.id.ll_auci_add_info));
        // getNextStartedActivity pops the intent the add button started, so the later edit click
        // is read from a fresh queue.
        Activity add = submit(shadowOf(a).getNextStartedActivity(), "周八", "13900000008");
        waitUntil(add::isFinishing);
        JsonObject added = server.find("passengers", "name", "周八");
        assertEquals("1001", added.get("userId").getAsString());
        // cardType 1 is set by the app, not by the test, so this checks the default the add form
        // sends.
        assertEquals(1, added.get("cardType").getAsInt());
        assertEquals("510104199001011230", added.get("cardnumber").getAsString());

        RecyclerView rv = a.findViewById(R.id.rv_auci_info_list);
        // before was counted before the add, so before + 1 means the reload that follows 周八's add
        // has landed.
        waitUntil(() -> rv.getAdapter().getItemCount() == before + 1);
        assertNull(((ImageView) row(a, "赵六", R.id.iv_iuci_auth_mark)).getDrawable());
        click(row(a, "王五", R.id.ll_iuci_content));
        Intent editIntent = shadowOf(a).getNextStartedActivity();
        Activity edit = submit(editIntent, "王五", "13900000009");
        waitUntil(edit::isFinishing);
        // The server holds 王五 under id "1", so this confirms that the edit updated the existing
        // record in place rather than adding one.
        assertEquals("13900000009", server.find("passengers", "id", "1").get("tel").getAsString());
        // The edit screen reloads the shared list; let that answer land before the delete's.
        waitUntil(() -> ((TextView) row(a, "王五", R.id.tv_iuci_phone)).getText().toString().endsWith("0009"));

        click(row(a, "王五", R.id.tv_iuci_del));
        // Deleting goes through a confirm dialog. Only the positive button sends the request.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> server.find("passengers", "id", "1") == null);
        // The server record and the list row are waited on separately, because the list reloads
        // only after the delete answer arrives.
        waitUntil(() -> rv.getAdapter().getItemCount() == before);
    }

    @Test
    public void lockedRowAndNamelessPassengerAreRefused() {
        // 赵六 keeps state 1 from the server data here, because this test does not reset it.
        Activity a = openList();
        // 赵六 is being changed (state 1): neither edit nor delete
        click(row(a, "赵六", R.id.ll_iuci_content));
        // The refusal shows the relative_clock notice, and the assertNull below shows that no edit
        // screen was started.
        assertEquals(a.getString(R.string.relative_clock), noticeText());
        assertNull(shadowOf(a).getNextStartedActivity());

        int before = server.list("passengers").size();
        click(a.findViewById(R.id.ll_auci_add_info));
        Activity add = submit(shadowOf(a).getNextStartedActivity(), "", "13900000008");
        // The condition is already true, so the refusal is checked only after waitUntil has run
        // its loop once.
        waitUntil(() -> true);
        assertEquals("请填写姓名", noticeText());
        // The form stays open after a refused submit, and the passenger count over all users stays
        // as it was.
        assertTrue(!add.isFinishing());
        assertEquals(before, server.list("passengers").size());
    }
}
