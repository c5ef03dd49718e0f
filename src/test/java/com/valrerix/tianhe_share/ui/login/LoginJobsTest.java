/*
 * Drives the login, registration and forgotten-password screens through Robolectric by filling
 * their EditTexts and clicking their buttons. It then checks both what the app holds
 * (THShareHelper's user and token, UserLiveData.userLive) and what the inherited server object
 * recorded. Replies arrive asynchronously, so each step waits with waitUntil on a visible outcome
 * before asserting, and said reads that outcome from either the latest toast or the latest dialog.
 * The registration test carries its new account on through profile editing and a member package
 * order.
 */
package com.valrerix.tianhe_share.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipPackageDetailActivity;
import com.valrerix.tianhe_share.ui.setting.PersonalInformatActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.viewmodel.BaseUserViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in, register and reset a forgotten password through their screens against the stand-in. */
public class LoginJobsTest extends AppRobolectric {

    /** What the screen last told the user: a toast, or the text of a notice dialog (BaseActivity.showToast). */
    public static boolean said(String text) {
        // ShadowDialog only reports the most recent dialog, so an earlier notice that has since
        // been replaced is not seen; with no dialog at all, content stays null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog == null ? null : dialog.findViewById(R.id.tv_dn_content);
        // A match on the latest toast succeeds first; otherwise the dialog must still be showing
        // and its tv_dn_content must equal the text, so a dismissed notice with the same words
        // does not count. Because && binds tighter than ||, all the dialog checks form one
        // alternative.
        return text.equals(ShadowToast.getTextOfLatestToast()) || content != null && dialog.isShowing() && text.contentEquals(content.getText());
    }

    /**
     * Builds a fresh LoginActivity on every call and only clicks login without waiting, so each
     * caller decides what outcome to wait for; the activity is returned so a caller can read
     * string resources from it.
     */
    private static Activity login(String phone, String pwd) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_al_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_al_pwd)).setText(pwd);
        activity.findViewById(R.id.tv_al_login).performClick();
        return activity;
    }

    @Test
    public void logInWithPhoneAndPassword() {
        // No registration precedes this, so 13800000001 with 123456 must already be an account the
        // server holds.
        login("13800000001", "123456");
        // Login completes asynchronously; userLive turning non-null is the sign that the user data
        // has arrived.
        waitUntil(() -> UserLiveData.userLive.getValue() != null);
        assertEquals("13800000001", THShareHelper.getInstance().getUserInfo().getUserName());
        assertEquals("张三", UserLiveData.userLive.getValue().getNickName());
        // server.tokens maps each issued token to a user id, so the token the app stored must map
        // back to 1001, tying the session to that user.
        assertEquals("1001", server.tokens.get(THShareHelper.getInstance().getToken()));
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        Activity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Before any tap the code button shows its idle label.
        assertEquals("获取验证码", text(activity.getWindow().getDecorView(), R.id.tv_ar_get_code));
        ((EditText) activity.findViewById(R.id.et_ar_phone)).setText("13900000009");
        activity.findViewById(R.id.tv_ar_get_code).performClick();
        // Waits for both conditions, the server having a code for this number and the screen
        // reporting success, so the code read on the next line is not null.
        waitUntil(() -> server.smsCode("13900000009") != null && said("发送成功"));
        ((EditText) activity.findViewById(R.id.et_ar_sms_code)).setText(server.smsCode("13900000009"));
        ((EditText) activity.findViewById(R.id.et_ar_pwd)).setText("abc123");
        ((EditText) activity.findViewById(R.id.et_ar_pwd_sure)).setText("abc123");
        activity.findViewById(R.id.tv_ar_finish).performClick();
        // The register screen finishing is the sign that the server accepted the form; the
        // activity it started next must be LoginActivity.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The user row is looked up by username, which is the phone number, and its stored
        // password must equal what was typed in both fields.
        assertEquals("abc123", server.find("users", "username", "13900000009").get("password").getAsString());

        // Logging in with the just-registered credentials shows the row works for login, not only
        // that it was stored.
        login("13900000009", "abc123");
        waitUntil(() -> UserLiveData.userLive.getValue() != null);
        assertEquals("13900000009", THShareHelper.getInstance().getUserInfo().getUserName());

        // The new account has an avatar, so its profile screen lets the user change avatar and nickname.
        Activity info = Robolectric.buildActivity(PersonalInformatActivity.class).setup().get();
        // The avatar row opens a popup window, found through the application shadow's latest
        // popup.
        click(info, R.id.rl_user_photo);
        assertTrue(shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().isShowing());
        ((EditText) info.findViewById(R.id.et_nick)).setText("小王");
        // The title's right-hand action submits the nickname, and the screen finishes once the
        // server has taken it.
        click(info, R.id.default_title_right);
        waitUntil(info::isFinishing);
        assertEquals("小王", server.find("users", "username", "13900000009").get("nickname").getAsString());

        // It has a customer number too, which its orders carry: here a member package bought online
        // once the back office has passed its real name.
        server.find("users", "username", "13900000009").addProperty("idcardstatus", 3);
        // Editing the server row alone does not reach the app, so requestUserData reloads the
        // user; the wait below confirms status 3 has arrived in userLive.
        new BaseUserViewModel().requestUserData();
        waitUntil(() -> UserLiveData.userLive.getValue().getIdcardStatus() == 3);
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        // ActivityUtils only starts an intent from host; the detail screen is then built from that
        // captured intent, for package v1 named 蓝鹰会员.
        ActivityUtils.toVipPackageDetailActivity(host, "v1", "蓝鹰会员", 0);
        Activity detail = Robolectric.buildActivity(VipPackageDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The tag text fills in only after the package details load, so the tap waits for it.
        waitUntil(() -> "蓝鹰会员".contentEquals(((TextView) detail.findViewById(R.id.tv_avpd_tag)).getText()));
        click(detail, R.id.tv_avpd_appointment);
        // The appointment tap starts an activity for result; answering it with RESULT_OK and msg
        // 8001 is what lets the screen place the order.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("msg", "8001"));
        waitUntil(() -> server.list("vipOrders").size() == 1);
        // The order's customerNo C1003 comes from the new account, showing registration gave it a
        // customer number.
        assertEquals("C1003", server.list("vipOrders").get(0).getAsJsonObject().get("customerNo").getAsString());
    }

    @Test
    public void resetForgottenPassword() {
        // GetCodeActivity is the first step of the reset: it sends the SMS code and then hands
        // over to ForgetActivity.
        Activity getCode = Robolectric.buildActivity(GetCodeActivity.class).setup().get();
        assertEquals("获取验证码", text(getCode.getWindow().getDecorView(), R.id.tv_agc_get_code));
        ((EditText) getCode.findViewById(R.id.et_agc_phone)).setText("13800000002");
        getCode.findViewById(R.id.tv_agc_get_code).performClick();
        waitUntil(() -> said("发送成功"));
        ((EditText) getCode.findViewById(R.id.et_agc_sms_code)).setText(server.smsCode("13800000002"));
        getCode.findViewById(R.id.tv_agc_next).performClick();
        Intent intent = shadowOf(getCode).getNextStartedActivity();

        // ForgetActivity is built from the intent the code screen started, so whatever that first
        // step put in the intent reaches the reset step.
        Activity forget = Robolectric.buildActivity(ForgetActivity.class, intent).setup().get();
        ((EditText) forget.findViewById(R.id.et_pwd)).setText("newpass");
        ((EditText) forget.findViewById(R.id.et_pwd_sure)).setText("newpass");
        forget.findViewById(R.id.tv_finish).performClick();
        waitUntil(forget::isFinishing);
        // The reset is checked on the server row, and the finished screen must have started
        // LoginActivity.
        assertEquals("newpass", server.find("users", "username", "13800000002").get("password").getAsString());
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongInputIsRefused() {
        // A wrong password is refused by the server with 账号或密码错误, and no token is kept afterwards.
        Activity activity = login("13800000001", "wrong");
        waitUntil(() -> said("账号或密码错误"));
        assertEquals("", THShareHelper.getInstance().getToken());

        // A seven-digit phone and an empty password are refused by the screen itself: the toast is
        // read at once with no wait, so these checks come before any request.
        login("1380000", "123456");
        assertEquals(activity.getString(R.string.warm_bad_phone), ShadowToast.getTextOfLatestToast());
        login("13800000001", "");
        assertEquals(activity.getString(R.string.warm_empty_pwd), ShadowToast.getTextOfLatestToast());

        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_ar_phone)).setText("13900000009");
        register.findViewById(R.id.tv_ar_get_code).performClick();
        waitUntil(() -> server.smsCode("13900000009") != null);
        ((EditText) register.findViewById(R.id.et_ar_sms_code)).setText("000000".equals(server.smsCode("13900000009")) ? "111111" : "000000");
        ((EditText) register.findViewById(R.id.et_ar_pwd)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_ar_pwd_sure)).setText("abc123");
        register.findViewById(R.id.tv_ar_finish).performClick();
        waitUntil(() -> said("验证码错误"));
        // A wrong code must create no user row and must leave the register screen open.
        assertNull(server.find("users", "username", "13900000009"));
        assertTrue(!register.isFinishing());
    }
}
