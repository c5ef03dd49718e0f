/*
 * Robolectric tests of the account screens for a logged-in user. Each test opens a screen, either
 * directly or by clicking an entry on AccountAndSecurityActivity and then building whatever
 * activity that click started. It fills fields, clicks, and waits for the screen to finish or for
 * a message to appear. Results are then checked against the user record fetched in logIn, the
 * token held by THShareHelper, UserLiveData and the server's collections.
 */
package com.valrerix.tianhe_share.ui.setting;

import static com.valrerix.tianhe_share.ui.login.LoginJobsTest.said;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Change the password, log out, ask for cancellation and edit the profile, logged in, against the stand-in. */
public class AccountSettingsTest extends AppRobolectric {

    /**
     * Fetched before each test and read again after the screens act. The assertions expect changes
     * made through the app to show up in this same object.
     */
    private JsonObject user;

    /**
     * Runs before every test, so each one starts logged in as the same user.
     */
    @Before
    public void logIn() {
        user = server.find("users", "username", "13800000001");
        loginAs("13800000001");
    }

    /** Opens a screen from AccountAndSecurityActivity's entry, as the user taps it. */
    private static Activity fromAccountAndSecurity(int entry) {
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept the click below.
        Activity security = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        security.findViewById(entry).performClick();
        return startNext(security);
    }

    /**
     * Takes the intent the activity last started and resolves its class by name. It then builds
     * that class with the same intent so the extras reach it. If nothing was started, the intent
     * is null and this throws before any lookup.
     */
    private static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void changePassword() {
        // The old password matches the record as this test expects it, and both new fields agree,
        // so the change is accepted.
        Activity reset = fromAccountAndSecurity(R.id.rl_reset_password);
        ((EditText) reset.findViewById(R.id.et_old_pwd)).setText("123456");
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("654321");
        ((EditText) reset.findViewById(R.id.et_ar_pwd_sure)).setText("654321");
        reset.findViewById(R.id.tv_finish).performClick();
        // The request finishes asynchronously, so the test polls until the screen closes instead
        // of asserting right after the click.
        waitUntil(reset::isFinishing);
        assertEquals("654321", user.get("password").getAsString());
        // A successful change must also log the user out. That shows as an empty stored token, no
        // tokens left on the server and LoginActivity being started next.
        assertEquals("", THShareHelper.getInstance().getToken());
        assertTrue(server.tokens.isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOut() {
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_login_out).performClick();
        // Logging out asks for confirmation first; only the positive button goes on to clear the
        // session.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(setting::isFinishing);
        assertNull(THShareHelper.getInstance().getUserInfo());
        assertNull(UserLiveData.userLive.getValue());
        assertTrue(server.tokens.isEmpty());
    }

    @Test
    public void askForCancellation() {
        Activity cancel = fromAccountAndSecurity(R.id.rl_cancel_account);
        cancel.findViewById(R.id.cancel_account_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dn_fix).performClick();
        waitUntil(() -> said("您的注销申请已提交，等待客服审核中."));
        // Checks the first recorded cancellation request and expects it to carry user id 1001.
        assertEquals("1001", server.list("cancellations").get(0).getAsJsonObject().get("userId").getAsString());
    }

    @Test
    public void editAvatarAndNickname() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Granted before the screen opens, so the album path runs with the storage permission
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity info = fromAccountAndSecurity(R.id.rl_user_info);

        info.findViewById(R.id.rl_user_photo).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.btn_pop_album).performClick();
        // An always-true condition only lets the queued main-looper work run, after which the pick
        // intent can be read.
        waitUntil(() -> true);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40×30 PNG is written into the cache so the Uri returned below points to a
        // decodable image.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The avatar upload is asynchronous. Its end is detected when the activity's private
        // headImg stops equalling the value the record had before.
        String oldHead = user.get("headimg").getAsString();
        waitUntil(() -> !oldHead.equals(headImgOf(info)));

        ((EditText) info.findViewById(R.id.et_nick)).setText("");
        info.findViewById(R.id.default_title_right).performClick();
        assertTrue(said("昵称不能为空"));
        waitUntil(() -> true); // ButterKnife takes the next click only after the main looper ran
        ((EditText) info.findViewById(R.id.et_nick)).setText("新昵称");
        info.findViewById(R.id.default_title_right).performClick();
        waitUntil(info::isFinishing);
        assertEquals("新昵称", user.get("nickname").getAsString());
        // After saving, the record holds the uploaded image path the activity got, and that path
        // lies under the server's files/ location.
        assertEquals(headImgOf(info), user.get("headimg").getAsString());
        assertTrue(user.get("headimg").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void userWithoutAvatarPicksOneAndRenames() {
        // Blanks the avatar and logs in again, so the screen opens for a user without one. The
        // photo popup must still appear.
        user.addProperty("headimg", "");
        loginAs("13800000001");
        Activity info = fromAccountAndSecurity(R.id.rl_user_info);
        info.findViewById(R.id.rl_user_photo).performClick();
        assertNotNull(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow());
        waitUntil(() -> true);
        ((EditText) info.findViewById(R.id.et_nick)).setText("新昵称");
        info.findViewById(R.id.default_title_right).performClick();
        waitUntil(info::isFinishing);
        assertEquals("新昵称", user.get("nickname").getAsString());
    }

    /**
     * Reads the private headImg field of PersonalInformatActivity by reflection. Any reflective
     * failure is rethrown unchecked so the test fails.
     */
    private static String headImgOf(Activity info) {
        try {
            java.lang.reflect.Field f = PersonalInformatActivity.class.getDeclaredField("headImg");
            f.setAccessible(true);
            return (String) f.get(info);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        Activity reset = fromAccountAndSecurity(R.id.rl_reset_password);
        ((EditText) reset.findViewById(R.id.et_old_pwd)).setText("000000");
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("654321");
        ((EditText) reset.findViewById(R.id.et_ar_pwd_sure)).setText("654321");
        reset.findViewById(R.id.tv_finish).performClick();
        waitUntil(() -> said("原密码错误"));
        assertEquals("123456", user.get("password").getAsString());
    }
}
