/*
 * Checks the salesman pages for the first test user: home, ledger, cash-out, commission status,
 * posters, apply and help. Screens are built directly or from hand-made intents. Each test waits
 * until a loaded amount or text appears, then checks views, started intents, toasts and the
 * server's cash-out records. `onDayOfMonth` shifts the default time zone so the cash-out day
 * window can be hit on any real date. `list` and `rows` find a ledger page by its `budgetType`
 * argument, and `clickRow` lays out a list before clicking a row.
 */
package com.valrerix.tianhe_share.ui.salesman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.SalesmanBudgetDetailBean;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.common.VersionVar;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanBudgetDetailActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanBudgetListFragment;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanCashOutActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanCashOutStatusActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanShareBenefitStatusActivity;
import com.valrerix.tianhe_share.ui.salesman.poster.SalesmanPosterInfoActivity;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The salesman pages against the backend stand-in, as user 13800000001
 * (type 2, certified; balance 1500 = approved benefits 800 + 1200 less a paid cash-out of 500).
 */
public class SalesmanTest extends AppRobolectric {

    /**
     * The share link that must reach the poster screen as an extra and must be what its QR code
     * decodes to.
     */
    private static final String LINK = "http://203.0.113.10/oph5/app/#/share?v1&inviter=C1001";

    @Test
    public void homeShowsTheBalanceAndOneBannerLinePerCommission() {
        loginAs("13800000001");
        SalesmanActivity home = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        TextView total = home.findViewById(R.id.tv_as_total_money);
        waitUntil(() -> "1500.0".equals(total.getText().toString()));
        ViewFlipper banner = home.findViewById(R.id.tv_fenrun_banner);
        // One banner line per approved benefit, 800 and then 1200, each naming the user with the
        // middle digits masked.
        assertEquals(2, banner.getChildCount());
        assertEquals("138****0001获得佣金800元", ((TextView) banner.getChildAt(0)).getText().toString());
        assertEquals("138****0001获得佣金1200元", ((TextView) banner.getChildAt(1)).getText().toString());

        // `performClick` is called on the views directly. A `waitUntil` runs between clicks before
        // the next button is tried.
        home.findViewById(R.id.tv_as_business_detail).performClick();
        assertEquals(SalesmanBudgetDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> true);
        home.findViewById(R.id.as_share).performClick();
        assertEquals(SalesmanPosterListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> true);
        home.findViewById(R.id.tv_as_rank).performClick();
        assertEquals(home.getString(R.string.warm_in_develop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ledgerListsEveryEntryOpensItsStatusAndFiltersCashOuts() {
        loginAs("13800000001");
        SalesmanBudgetDetailActivity ledger = Robolectric.buildActivity(SalesmanBudgetDetailActivity.class).setup().get();
        TextView balance = ledger.findViewById(R.id.tv_asbd_balance);
        waitUntil(() -> "1500.0".equals(balance.getText().toString()));
        // Income 800 + 1200 = 2000, less the paid cash-out of 500, gives the balance of 1500.
        assertEquals("500.0", ((TextView) ledger.findViewById(R.id.tv_asbd_cash_out)).getText().toString());
        assertEquals("2000.0", ((TextView) ledger.findViewById(R.id.tv_asbd_income)).getText().toString());

        // All entries, newest first: salesman benefits 2 and 1, cash-out 1, share benefit 1, cash-out 2.
        waitUntil(() -> rows(ledger, -1) == 5);
        // Row 2 is cash-out 1 and opens the cash-out status screen with id "1". Row 0 is salesman
        // benefit 2 and opens the benefit status screen with type 3.
        clickRow(list(ledger, -1), 2);
        Intent cashOut = shadowOf(ledger).getNextStartedActivity();
        assertEquals(SalesmanCashOutStatusActivity.class.getName(), cashOut.getComponent().getClassName());
        assertEquals("1", cashOut.getStringExtra("id"));
        clickRow(list(ledger, -1), 0);
        Intent benefit = shadowOf(ledger).getNextStartedActivity();
        assertEquals(SalesmanShareBenefitStatusActivity.class.getName(), benefit.getComponent().getClassName());
        assertEquals("2", benefit.getStringExtra("benefitId"));
        assertEquals(3, benefit.getIntExtra("type", 0));

        // The cash-out filter selects the page whose `budgetType` is 1. Each of its two items must
        // carry type 1.
        ledger.findViewById(R.id.rb_asbd_cash_out).performClick();
        waitUntil(() -> rows(ledger, 1) == 2);
        for (Object row : ((MultiTypeAdapter) list(ledger, 1).getAdapter()).getItems()) {
            assertEquals(1, ((SalesmanBudgetDetailBean) row).getType());
        }
    }

    @Test
    public void cashOutStatusShowsARejectedCashOut() {
        loginAs("13800000001");
        // Cash-out 2 is the rejected one: its audit remark, bank details, amount and a failed
        // third step must show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanCashOutStatusActivity.class).putExtra("id", "2");
        SalesmanCashOutStatusActivity status = Robolectric.buildActivity(SalesmanCashOutStatusActivity.class, intent).setup().get();
        TextView remark = status.findViewById(R.id.tv_ascos_audit_comments);
        waitUntil(() -> "银行卡号有误".equals(remark.getText().toString()));
        assertEquals("6217000000000009", text(status, R.id.tv_ascos_bank_number));
        assertEquals("中国银行成都分行", text(status, R.id.tv_ascos_bank_branch));
        assertEquals("200.0", text(status, R.id.tv_ascos_cash_out_number));
        assertEquals("审核失败", text(status, R.id.tv_ascos_flow3));
    }

    @Test
    public void commissionStatusShowsASalesmanBenefitAndAShareBenefit() {
        loginAs("13800000001");
        // Type 3 shows a salesman benefit, whose page hides the auth row. Type 2 shows a share
        // benefit with its contract number.
        SalesmanShareBenefitStatusActivity sale = Robolectric.buildActivity(SalesmanShareBenefitStatusActivity.class,
                benefitIntent("1", 3)).setup().get();
        TextView user = sale.findViewById(R.id.tv_assbs_user);
        waitUntil(() -> "赵六".equals(user.getText().toString()));
        assertEquals("白金会员", text(sale, R.id.tv_assbs_name));
        assertEquals("+1200.0", text(sale, R.id.tv_assbs_money));
        assertEquals(View.GONE, sale.findViewById(R.id.ll_assbs_auth).getVisibility());

        SalesmanShareBenefitStatusActivity share = Robolectric.buildActivity(SalesmanShareBenefitStatusActivity.class,
                benefitIntent("1", 2)).setup().get();
        TextView realName = share.findViewById(R.id.tv_assbs_user);
        waitUntil(() -> "王五".equals(realName.getText().toString()));
        assertEquals("黄金会员", text(share, R.id.tv_assbs_name));
        assertEquals("HT20261105", text(share, R.id.tv_assbs_contract));
    }

    @Test
    public void cashOutRequestIsKeptAndTakenOffTheBalance() {
        loginAs("13800000001");
        SalesmanActivity home = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        waitUntil(() -> "1500.0".equals(text(home, R.id.tv_as_total_money)));
        // Day 22 falls inside the 20 to 25 window, so the tap opens the cash-out form.
        onDayOfMonth(22, () -> home.findViewById(R.id.tv_as_cash_out).performClick());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SalesmanCashOutActivity.class.getName(), next.getComponent().getClassName());

        SalesmanCashOutActivity form = Robolectric.buildActivity(SalesmanCashOutActivity.class, next).setup().get();
        waitUntil(() -> "1500.0".equals(text(form, R.id.tv_asco_money_total)));
        assertEquals("单笔提现金额最少100.0元,最多不可超过1000.0元", text(form, R.id.tv_asco_warm));
        // 600 lies within the 100 to 1000 limits, so it is saved as cash-out 3 after the two
        // seeded ones.
        fillCashOut(form, "600");
        form.findViewById(R.id.tv_asco_submit).performClick();
        waitUntil(form::isFinishing);
        assertEquals("申请成功,待审核.", ShadowToast.getTextOfLatestToast());
        JsonObject kept = server.find("cashOuts", "id", "3");
        assertEquals(600, kept.get("money").getAsDouble(), 0);
        assertEquals("6217000000000002", kept.get("bankCardNo").getAsString());
        assertEquals("招商银行成都分行", kept.get("bank").getAsString());

        SalesmanCashOutActivity again = Robolectric.buildActivity(SalesmanCashOutActivity.class).setup().get();
        // A fresh form shows 1500 - 600 = 900, so the pending request is already taken off the
        // balance.
        waitUntil(() -> "900.0".equals(text(again, R.id.tv_asco_money_total)));
    }

    @Test
    public void cashOutIsRefusedOutsideDays20To25AndAboveTheHighestAmount() {
        loginAs("13800000001");
        SalesmanActivity home = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
        waitUntil(() -> "1500.0".equals(text(home, R.id.tv_as_total_money)));
        // Day 10 is outside the window: a toast appears and no activity is started.
        onDayOfMonth(10, () -> home.findViewById(R.id.tv_as_cash_out).performClick());
        assertEquals("每月20~25号方可提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        SalesmanCashOutActivity form = Robolectric.buildActivity(SalesmanCashOutActivity.class).setup().get();
        waitUntil(() -> "1500.0".equals(text(form, R.id.tv_asco_money_total)));
        // 1200 is above the 1000 limit, so it is refused with a notice and the server still holds
        // two cash-outs.
        fillCashOut(form, "1200");
        form.findViewById(R.id.tv_asco_submit).performClick();
        assertEquals("提现金额不能大于1000.0", noticeText());
        assertEquals(2, server.list("cashOuts").size());
    }

    @Test
    public void posterListOpensThePickedPosterWithMyLink() {
        loginAs("13800000001");
        SalesmanPosterListActivity posters = Robolectric.buildActivity(SalesmanPosterListActivity.class).setup().get();
        RecyclerView grid = posters.findViewById(R.id.rv_assp_poster);
        // The adapter is checked for null first, because it may not be set before the posters
        // load.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        clickRow(grid, 1);
        Intent next = shadowOf(posters).getNextStartedActivity();
        assertEquals(SalesmanPosterInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra("erweimalujing"));
        // Despite its name, the `posterId` extra holds the whole serializable poster bean.
        SalesmanInfoBean.DataBean.SharingposterListBean poster = (SalesmanInfoBean.DataBean.SharingposterListBean) next.getSerializableExtra("posterId");
        assertEquals("张三", poster.getRealname());
        // The poster's picture comes from the server, and the QR code stays beside it.
        SalesmanPosterInfoActivity info = Robolectric.buildActivity(SalesmanPosterInfoActivity.class, next).setup().get();
        waitUntil(() -> ((ImageView) info.findViewById(R.id.iv_aspi_poster)).getDrawable() != null);
        assertEquals(View.VISIBLE, info.findViewById(R.id.iv_aspi_qrcode).getVisibility());
    }

    @Test
    public void posterShowsMyQrCodeAndIsSavedAsAPicture() throws Exception {
        loginAs("13800000001");
        // The poster bean is built by hand, so this test does not depend on the poster list
        // loading.
        SalesmanInfoBean.DataBean.SharingposterListBean poster = new SalesmanInfoBean.DataBean.SharingposterListBean();
        poster.setFilePath("posters/1.jpg");
        poster.setRealname("张三");
        poster.setTel("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SalesmanPosterInfoActivity.class)
                .putExtra("erweimalujing", LINK).putExtra("posterId", poster);
        SalesmanPosterInfoActivity info = Robolectric.buildActivity(SalesmanPosterInfoActivity.class, intent).setup().get();
        // Reads the QR image's pixels into ZXing and decodes them. The decoded text must be the
        // share link. This relies on the image view holding a `BitmapDrawable`.
        Bitmap qr = ((BitmapDrawable) ((ImageView) info.findViewById(R.id.iv_aspi_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        LuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        assertEquals(LINK, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        assertEquals("13800000001", text(info, R.id.tv_aspi_tel));

        info.findViewById(R.id.tv_aspi_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.tv_pss_bendi).performClick();
        // The save option's toast carries the file path after its prefix. Decoding that file
        // proves a real picture was written.
        String saved = ShadowToast.getTextOfLatestToast().replace("图片保存在 : ", "");
        assertTrue(BitmapFactory.decodeFile(saved).getWidth() > 0);
        // The timeline share must start the messaging app's activity with the SDK's timeline
        // scene. The picture it carries must be as wide as the poster layout.
        share.getContentView().findViewById(R.id.tv_pss_pengyouquan).performClick();
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, weChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] picture = weChat.getByteArrayExtra("_wximageobject_imageData");
        assertEquals(info.findViewById(R.id.rl_aspi_poster).getWidth(), BitmapFactory.decodeByteArray(picture, 0, picture.length).getWidth());
    }

    @Test
    public void applyPageListsTheSalesmanRightsAfterTheConfirm() {
        loginAs("13800000002");
        SalesmanApplyActivity apply = Robolectric.buildActivity(SalesmanApplyActivity.class).setup().get();
        RecyclerView rights = apply.findViewById(R.id.rv_aas_content);
        waitUntil(() -> rights.getAdapter().getItemCount() == 2);
        // Once the rights have loaded, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(apply.findViewById(R.id.btn_aas));
        assertEquals(SalesmanPayActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void businessPagesShowMyDealsAdviceAndHotline() {
        loginAs("13800000001");
        SalesmanBusinessDetailActivity business = Robolectric.buildActivity(SalesmanBusinessDetailActivity.class).setup().get();
        // The business page shows the total of 2000.0 over two deals.
        waitUntil(() -> "2000.0".equals(text(business, R.id.tv_asbd_total_money)));
        assertEquals(2, ((RecyclerView) business.findViewById(R.id.rv_asbd_content)).getAdapter().getItemCount());

        SalesmanAdviseActivity advise = Robolectric.buildActivity(SalesmanAdviseActivity.class).setup().get();
        // Submitting the advice form must end in a success notice.
        advise.findViewById(R.id.tv_asa_submit).performClick();
        waitUntil(() -> "提交成功".equals(noticeText()));

        SalesmanHelpCenterActivity help = Robolectric.buildActivity(SalesmanHelpCenterActivity.class).setup().get();
        // The first phone icon must start a dial intent with the customer service number from
        // `VersionVar`.
        help.findViewById(R.id.iv_ashc_phone1).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + VersionVar.VAL_CUSTOM_SERVICE_PHONE, dial.getDataString());
    }

    /**
     * Fills the amount, the card number and the branch. The cash-out test checks the saved record
     * against the same card and branch.
     */
    private static void fillCashOut(Activity form, String money) {
        ((EditText) form.findViewById(R.id.et_asco_cash_out_number)).setText(money);
        ((EditText) form.findViewById(R.id.et_asco_bank_number)).setText("6217000000000002");
        ((EditText) form.findViewById(R.id.et_asco_bank_branch)).setText("招商银行成都分行");
    }

    /**
     * Runs the action with today on the given day of this month. DateUtils.getCurrentTime() formats
     * new Date() in the default time zone, so a zone moved by whole days moves the calendar date.
     */
    private static void onDayOfMonth(int day, Runnable action) {
        // The real zone is captured first so the `finally` block can always put it back and later
        // tests keep real dates.
        TimeZone real = TimeZone.getDefault();
        int today = Calendar.getInstance(real).get(Calendar.DAY_OF_MONTH);
        // Adds `(day - today)` whole days to the current offset. For example, on the 28th with
        // `day` 22 the shift is -6 × 86400000 ms, so the local date reads the 22nd of the same
        // month at the same clock time.
        TimeZone.setDefault(new SimpleTimeZone(real.getOffset(System.currentTimeMillis()) + (day - today) * 86400000, "test"));
        try {
            action.run();
        } finally {
            TimeZone.setDefault(real);
        }
    }

    /**
     * Builds the intent for the benefit status screen from a benefit id and a type.
     */
    private static Intent benefitIntent(String id, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), SalesmanShareBenefitStatusActivity.class)
                .putExtra("benefitId", id).putExtra("type", type);
    }

    /**
     * Reads the text of a `TextView` by its id.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of the ledger page with this type filter (-1: all). */
    private static RecyclerView list(FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SalesmanBudgetListFragment && f.getArguments().getInt("budgetType") == type && f.getView() != null) return f.getView().findViewById(R.id.rv);
        }
        return null;
    }

    /**
     * Gives -1 while the page is not found, so wait conditions stay false instead of throwing.
     */
    private static int rows(FragmentActivity activity, int type) {
        RecyclerView rv = list(activity, type);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Lays the list out at 1080 by 4000 pixels so the row has a holder. A position outside that
     * height has none and throws on the click.
     */
    static void clickRow(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
