/*
 * Robolectric tests that open the app's real screens and check web page loading with its share
 * dialog, the Alipay and WeChat payment paths, filling the invitation code from a scanner result,
 * and the screen a tapped push opens. Each test builds a host activity, clicks views, and reads
 * the intents that the activity or application shadow recorded; open turns such an intent into a
 * running screen. WeChat's reply is faked by building WXPayEntryActivity with the signed intent
 * from wechatAnswer, and that reply reaches the listener given to PayFactory.createPay. loginAs
 * and waitUntil are inherited from AppRobolectric.
 */
package com.valrerix.tianhe_share.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.client.android.Intents;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.dto.PayResult;
import com.valrerix.tianhe_share.http.HttpUrl;
import com.valrerix.tianhe_share.pay.AbsPay;
import com.valrerix.tianhe_share.pay.PayFactory;
import com.valrerix.tianhe_share.pay.WXPay;
import com.valrerix.tianhe_share.rx.RxManage;
import com.valrerix.tianhe_share.helper.ScanHelper;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.camera.ScanningActivity;
import com.valrerix.tianhe_share.ui.common.DefaultFragmentActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipDealOnSiteActivity;
import com.valrerix.tianhe_share.ui.order.PlaneTicketOrderDetailActivity;
import com.valrerix.tianhe_share.utils.ActivityUtils;
import com.valrerix.tianhe_share.widget.SelectPaymentMethodPopWindow;
import com.valrerix.tianhe_share.widget.ShareDialog;
import com.valrerix.tianhe_share.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** Web pages, the Alipay and WeChat payment paths, sharing, the QR scanner and the push receiver. */
public class WebPayShareScanPushTest extends AppRobolectric {

    /**
     * Runs before each test, so every test starts with activity checking on. With checking on,
     * starting an intent that no declared activity resolves throws ActivityNotFoundException, as
     * it would on a device, so the share and WeChat tests expect no started activity.
     */
    @Before
    public void setUp() {
        // Like a device: an intent no installed app answers (WeChat, QQ) cannot be started.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
    }

    /**
     * Builds the activity class named by the intent's explicit component, passes it the intent and
     * runs it through setup, so a screen another screen started can be opened and inspected. An
     * intent without a component makes getComponent return null, and this line then throws
     * NullPointerException.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void openPageAndShareIt() throws Exception {
        Activity host = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        ActivityUtils.toWebActivity(host, "http://203.0.113.10/oph5/app/#/share?v1", "分享推荐", true);
        // toWebActivity starts the web screen from the host, and open builds it from the intent
        // the host's shadow recorded. The cast checks that the started screen is a
        // DefaultFragmentActivity.
        DefaultFragmentActivity web = (DefaultFragmentActivity) open(shadowOf(host).getNextStartedActivity());
        WebView webView = web.findViewById(R.id.wv_fbaw);
        assertEquals("http://203.0.113.10/oph5/app/#/share?v1", shadowOf(webView).getLastLoadedUrl());

        View share = web.findViewById(R.id.default_image_right);
        // The share icon is visible when toWebActivity gets true; the agreement page in
        // pageWithoutSharingHasNoShareIcon has it GONE.
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // getLatestDialog returns the dialog shown last, here the one opened by the icon click.
        // The cast throws if that dialog is not a ShareDialog.
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_share_weixin).performClick();
        dialog.findViewById(R.id.ll_share_qq).performClick();
        // Neither WeChat nor QQ is on this device: nothing is started.
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void pageWithoutSharingHasNoShareIcon() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_al_protocol).performClick();
        // Tapping the protocol text starts the web screen with the agreement page, which has no
        // sharing.
        Activity web = open(shadowOf(login).getNextStartedActivity());
        assertEquals("http://203.0.113.10/oph5/app/#/agreement?v1", shadowOf((WebView) web.findViewById(R.id.wv_fbaw)).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.default_image_right).getVisibility());
    }

    @Test
    public void payWithAlipayIsNeverPaidHere() {
        Activity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        String[] status = new String[1];
        // payV2 runs on an IO thread through RxManage.toIOSubscribe, and PayResult reads its raw
        // answer. A one-element array carries the status out of the lambda, because a lambda can
        // only capture effectively final locals, and waitUntil holds the test until the status is
        // set.
        RxManage.toIOSubscribe(Observable.<String>create(emitter -> emitter.onNext(
                new PayResult(new PayTask(activity).payV2("app_id=2021000000000000&biz_content=%7B%7D&sign=abc", true)).getResultStatus())),
                s -> status[0] = s);
        waitUntil(() -> status[0] != null);
        // No Alipay here: the served SDK answers, and never 9000 (paid).
        assertNotEquals("9000", status[0]);
    }

    @Test
    public void alipayAnswersReadThroughPayResult() {
        // PayResult reads the resultStatus and memo entries of the map Alipay returns and gives
        // them back unchanged.
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "用户取消");
        assertEquals("6001", new PayResult(cancelled).getResultStatus());
        assertEquals("用户取消", new PayResult(cancelled).getMemo());
        Map<String, String> failed = new HashMap<>();
        failed.put("resultStatus", "4000");
        assertEquals("4000", new PayResult(failed).getResultStatus());
    }

    /** The intent WeChat sends back to WXPayEntryActivity with a payment answer. */
    private static Intent wechatAnswer(int errCode) {
        // PayResp.toBundle writes the response fields, errCode included, into the extras that
        // WXPayEntryActivity reads.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx201";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The _mmessage extras form the envelope the WeChat SDK checks on a reply. The checksum
        // comes from the SDK's own helper, applied to the same content, SDK version and package
        // that the intent carries, so those values must stay in step.
        return new Intent(ApplicationProvider.getApplicationContext(), WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
    }

    @Test
    public void payWithWeChat() {
        Activity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        SelectPaymentMethodPopWindow pop = new SelectPaymentMethodPopWindow(activity, 880.0);
        // -9 matches no payment method, so the assertion below fails if onSubmit is never called.
        int[] chosen = {-9};
        pop.setOnPayMethodClickListener(new SelectPaymentMethodPopWindow.OnPayMethodClickListener() {
            public void onWeChatPayClick(int payMethod) { }
            public void onAliPayClick(int payMethod) { }
            public void onSubmit(int payMethod) { chosen[0] = payMethod; }
        });
        // Choosing the WeChat row and then tapping pay makes onSubmit report PAY_METHOD_WECHAT.
        pop.getContentView().findViewById(R.id.ll_pspm_wechat_pay).performClick();
        waitUntil(() -> true);
        pop.getContentView().findViewById(R.id.tv_pspm_pay).performClick();
        assertEquals(SelectPaymentMethodPopWindow.PAY_METHOD_WECHAT, chosen[0]);

        String[] result = new String[2];
        // PAY_WX gives a WXPay bound to order TH2001 and this listener. With PAY_ALI this factory
        // gives null, as checked below.
        AbsPay pay = PayFactory.createPay(activity, PayFactory.PAY_WX, "TH2001", new AbsPay.OnPayListener() {
            public void onPaySucceed(String payOrder) { result[0] = "paid " + payOrder; }
            public void onPayFailed(int code, String payOrder, String msg) { result[0] = code + " " + payOrder; result[1] = msg; }
        });
        assertTrue(pay instanceof WXPay);
        assertNull(PayFactory.createPay(activity, PayFactory.PAY_ALI, "TH2001", null));
        pay.pay("{\"appid\":\"YOUR_WX_APP_ID\",\"partnerid\":\"1900000109\",\"prepayid\":\"wx201\",\"noncestr\":\"5K8264ILTKCH16CQ\",\"timestamp\":\"1700000000\",\"sign\":\"C380BEC2BFD727A4B6845133519F3AD6\"}");
        // WeChat is not on this device: the request goes nowhere and no answer has come yet.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The listener has not fired; only the reply intent built below completes the payment.
        assertNull(result[0]);

        // Built with a reply whose errCode is 0, WXPayEntryActivity reports success for the order
        // given to createPay, so result becomes "paid TH2001", and the activity finishes itself.
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer(0)).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("paid TH2001", result[0]);
    }

    @Test
    public void weChatErrorReachesTheListener() {
        Activity activity = Robolectric.buildActivity(AppMainActivity.class).setup().get();
        String[] result = new String[2];
        // Only createPay is called here and pay is never run, yet the reply still reaches this
        // listener. The listener is therefore kept from createPay onward.
        PayFactory.createPay(activity, PayFactory.PAY_WX, "TH2002", new AbsPay.OnPayListener() {
            public void onPaySucceed(String payOrder) { result[0] = "paid"; }
            public void onPayFailed(int code, String payOrder, String msg) { result[0] = code + " " + payOrder; result[1] = msg; }
        });
        // errCode -2 arrives as onPayFailed with that code, the order TH2002 and the message
        // 用户取消支付.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatAnswer(-2)).setup();
        assertEquals("-2 TH2002", result[0]);
        assertEquals("用户取消支付", result[1]);
    }

    @Test
    public void scannedLinkFillsTheInvitationCodeAndACancelledScanChangesNothing() {
        loginAs("13800000001");
        VipDealOnSiteActivity deal = Robolectric.buildActivity(VipDealOnSiteActivity.class).setup().get();
        TextView type = deal.findViewById(R.id.tv_avdos_vip_type);
        // The saved application is shown first (its grade preselected), so it cannot overwrite the scan.
        waitUntil(() -> "家庭套餐".equals(type.getText().toString()));
        EditText invite = deal.findViewById(R.id.et_avdos_invite_code);
        // The scan icon starts ScanningActivity for a result under ScanHelper's request code, and
        // receiveResult below answers it under that code.
        deal.findViewById(R.id.iv_avdos_scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(deal).getNextStartedActivityForResult();
        assertEquals(ScanningActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(ScanHelper.SCANNING_REQUEST_CODE, scan.requestCode);

        // There is no camera: the test hands back what the scanner gives when the user backs out.
        invite.setText("TH8866");
        // A cancelled result with no data leaves the typed code in place.
        shadowOf(deal).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals("TH8866", invite.getText().toString());

        // ... and what it gives for a scanned invitation link: the share page with the inviter's code.
        waitUntil(() -> true);
        deal.findViewById(R.id.iv_avdos_scan).performClick();
        scan = shadowOf(deal).getNextStartedActivityForResult();
        // The code is taken from the invitationCode parameter appended to the share page link, so
        // TH9001 replaces TH8866.
        shadowOf(deal).receiveResult(scan.intent, Activity.RESULT_OK, new Intent()
                .putExtra(Intents.Scan.RESULT, HttpUrl.H5_SHARE + "&invitationCode=TH9001")
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        assertEquals("TH9001", invite.getText().toString());
    }

    private static Intent push(String json) {
        Application app = ApplicationProvider.getApplicationContext();
        // Mirrors the JPush client's notification-opened broadcast: its action, the app package as
        // both category and target, the custom fields as JSON in the EXTRA extra, and a title.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", json)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "订单出票成功");
    }

    @Test
    public void openedPushOpensItsScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        // pushType 5 opens the plane ticket order detail screen. Its orderNo extra holds the
        // busType value, TH3001, since the orderNo field here is empty.
        app.sendBroadcast(push("{\"pushType\":5,\"orderNo\":\"\",\"busType\":\"TH3001\"}"));
        waitUntil(() -> true);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PlaneTicketOrderDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("TH3001", started.getStringExtra("orderNo"));

        // An unknown pushType, 99 here, opens no screen.
        app.sendBroadcast(push("{\"pushType\":99,\"busType\":\"TH3001\"}"));
        waitUntil(() -> true);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
