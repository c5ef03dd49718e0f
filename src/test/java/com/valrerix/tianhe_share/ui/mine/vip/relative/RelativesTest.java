/*
 * Robolectric tests of the relatives tied to a membership grade, run as user 1001. openRelatives
 * starts the relatives screen for a grade id through ActivityUtils and waits until that grade's
 * rows are counted and laid out. submitForm fills the shared passenger edit form and confirms it
 * in a pop-up before waiting for the form to finish. The tests check adding to an empty grade,
 * requesting a change that then locks the row, and the refusal once a grade is at its limit.
 */
package com.valrerix.tianhe_share.ui.mine.vip.relative;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoEditActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The relatives who share a membership: add one, change one, and the limit. */
public class RelativesTest extends AppRobolectric {

    /**
     * The list is measured and laid out at 1080 by 1920 so child views exist for getChildAt. The
     * count returned is the number of rows bound.
     */
    private static int rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    /**
     * The screen is started the way the app starts it, from a host activity with the grade id. It
     * is then built from that intent.
     */
    private static RelativesActivity openRelatives(String usergradeId, int rows) {
        loginAs("13800000001");
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        ActivityUtils.toRelativesActivity(host, usergradeId);
        RelativesActivity a = Robolectric.buildActivity(RelativesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_ar_content);
        // G2 starts with no relatives and G1 with two. Callers pass these counts.
        waitUntil(() -> rv.getAdapter().getItemCount() == rows && rows(rv) == rows);
        return a;
    }

    /** Fills the relative form and confirms it in the authentication pop-up. */
    private static UserCommonlyInfoEditActivity submitForm(Intent intent, String name, String tel) {
        UserCommonlyInfoEditActivity edit = Robolectric.buildActivity(UserCommonlyInfoEditActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.et_aucie_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_aucie_card_no)).setText("510104198801011234");
        ((EditText) edit.findViewById(R.id.et_aucie_tel)).setText(tel);
        click(edit.findViewById(R.id.tv_aucie_submit));
        // Submitting opens an authentication pop-up on the application. Only its confirm button
        // sends the form, and the form then finishes.
        PopupWindow pop = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_pra_sure));
        waitUntil(edit::isFinishing);
        return edit;
    }

    @Test
    public void addsARelativeAndAsksToChangeAnother() {
        RelativesActivity a = openRelatives("G2", 0);
        click(a.findViewById(R.id.ll_ar_add_info));
        submitForm(shadowOf(a).getNextStartedActivity(), "张母", "13900000003");
        JsonObject added = server.find("relatives", "name", "张母");
        assertEquals("G2", added.get("usergradeId").getAsString());
        assertEquals("13900000003", added.get("tel").getAsString());

        // A fresh G1 screen is opened for the change part of the test.
        RelativesActivity g1 = openRelatives("G1", 2);
        RecyclerView rv = g1.findViewById(R.id.rv_ar_content);
        // The manage toggle changes what a row tap does. Layout is run again so that child 0
        // reflects the toggle before it is clicked.
        click(g1.findViewById(R.id.tv_ar_manage));
        rows(rv);
        click(rv.getChildAt(0).findViewById(R.id.ll_iuci_content));
        Intent toChange = shadowOf(g1).getNextStartedActivity();
        UserCommonlyInfoEditActivity edit = submitForm(toChange, "张父", "13911111111");
        // A change is stored as a separate relativeChanges record tied to relative id "1", not
        // written to the relative itself.
        assertEquals("13911111111", server.find("relativeChanges", "relativesId", "1").get("tel").getAsString());

        // The form's result is handed back by hand so that the list reacts as it would on return.
        shadowOf(g1).receiveResult(toChange, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // Back on the list the relative is shown as being changed, and cannot be picked again.
        waitUntil(() -> g1.mList.get(0).getState() == 1);
        rows(rv);
        click(rv.getChildAt(0).findViewById(R.id.ll_iuci_content));
        assertEquals(g1.getString(R.string.relative_clock), noticeText());
    }

    @Test
    public void aRelativePastTheLimitIsRefused() {
        RelativesActivity a = openRelatives("G1", 2);
        click(a.findViewById(R.id.ll_ar_add_info));
        submitForm(shadowOf(a).getNextStartedActivity(), "张兄", "13900000004");
        // G1 already has two relatives, so a third is refused with this notice, and the server
        // count for G1 stays at two.
        assertEquals("添加亲属超过规定数额", noticeText());
        assertEquals(2, ofGrade("G1"));
    }

    /** How many relatives the server holds for this membership grade. */
    private static int ofGrade(String usergradeId) {
        // Counts every relative across all grades whose usergradeId equals the given id.
        int n = 0;
        for (JsonElement e : server.list("relatives")) {
            if (usergradeId.equals(e.getAsJsonObject().get("usergradeId").getAsString())) n++;
        }
        return n;
    }
}
