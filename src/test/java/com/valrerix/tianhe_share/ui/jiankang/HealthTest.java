/*
 * Walks the health section end to end: the three-hospital list, one hospital's details, and
 * booking a doctor. Booking chains three screens. The department picker and the doctor picker each
 * return a result to the booking screen, and the doctor picker first takes a result from the
 * doctor details screen. Every result is handed back with receiveResult, because activities built
 * on their own are not linked. The gate test tries the booking button three ways: logged out, not
 * certified, and certified but not a member. It then books at a hospital with no departments.
 * openHome and openBooking hold the shared setup: waiting for the list and opening a row's booking
 * screen.
 */
package com.valrerix.tianhe_share.ui.jiankang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerix.tianhe_share.AppRobolectric;
import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.ui.item.YiyuanDetailsActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Health: the hospital list, a hospital's details, booking a doctor and my appointments.
 */
public class HealthTest extends AppRobolectric {

    @Test
    public void browseHospitalsAndOpenOne() {
        JiankangActivity<?> home = openHome();
        RecyclerView rv = home.findViewById(R.id.yiyuan_home_item);
        // openHome already waited for three rows, so this count holds without another wait.
        assertEquals(3, rv.getAdapter().getItemCount());
        View row = row(rv, 1);
        assertEquals("华西医院", text(row, R.id.yiyuan_itme_name));
        assertEquals("三级甲等", text(row, R.id.yiyuan_dengji));
        row.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(YiyuanDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 carries hospital id "2". The extra key is spelled "hospiatalId", and this lookup
        // passes only because the same key is read back.
        assertEquals("2", next.getStringExtra("hospiatalId"));
    }

    @Test
    public void viewHospital() {
        Intent intent = new Intent().putExtra("hospiatalId", "2");
        YiyuanDetailsActivity details = Robolectric.buildActivity(YiyuanDetailsActivity.class, intent).setup().get();
        // The details come from the server after setup, so the name is awaited first. The other
        // fields are then read at once, which assumes they arrive in the same answer.
        waitUntil(() -> "华西医院".equals(text(details.getWindow().getDecorView(), R.id.yiyuan_details_name)));
        assertEquals("成都市武侯区国学巷37号", text(details.getWindow().getDecorView(), R.id.yiyuan_details_location));
        assertEquals("028-85422114", text(details.getWindow().getDecorView(), R.id.yyd_jiyuanzhongji));
        assertEquals("08:00-18:00", text(details.getWindow().getDecorView(), R.id.yyd_yingyeshijian));
    }

    @Test
    public void bookDoctor() {
        loginAs("13800000001");
        // openBooking does not log in, so loginAs must come first; position 0 is the first
        // hospital in the list.
        YuyueActivity yuyue = openBooking(0);
        assertEquals("四川省人民医院", text(yuyue.getWindow().getDecorView(), R.id.yy_yiyuanmingzi));
        assertEquals("张三", text(yuyue.getWindow().getDecorView(), R.id.yy_mingzi));

        // 科室：左边一级，右边所选一级科室的二级科室
        yuyue.findViewById(R.id.keshi_rl).performClick();
        Intent toKeshi = shadowOf(yuyue).getNextStartedActivity();
        KeshiActivity<?> keshi = Robolectric.buildActivity(KeshiActivity.class, toKeshi).setup().get();
        RecyclerView left = keshi.findViewById(R.id.keshiname_rc);
        RecyclerView right = keshi.findViewById(R.id.keshiname_rc2);
        // The right list starts with the second-level departments of the first-level department
        // chosen first, which has two.
        waitUntil(() -> right.getAdapter().getItemCount() == 2);
        assertEquals(2, left.getAdapter().getItemCount());
        row(left, 1).performClick();
        // Choosing first-level row 1 swaps the right list to its single child, 骨科. Going back to
        // row 0 brings the two back before one is picked.
        waitUntil(() -> right.getAdapter().getItemCount() == 1);
        assertEquals("骨科", text(row(right, 0), R.id.tv_ikt_name));
        row(left, 0).performClick();
        waitUntil(() -> right.getAdapter().getItemCount() == 2);
        row(right, 0).performClick();
        assertTrue(keshi.isFinishing());
        // Picking a department finishes KeshiActivity with a result. Robolectric does not pass
        // that to yuyue on its own, so its result code and intent are delivered here by hand.
        shadowOf(yuyue).receiveResult(toKeshi, shadowOf(keshi).getResultCode(), shadowOf(keshi).getResultIntent());
        assertEquals("心血管内科", text(yuyue.getWindow().getDecorView(), R.id.yy_keshixuanze));

        // 医生：列表 → 详情 → 选择
        yuyue.findViewById(R.id.doctor_rl).performClick();
        Intent toDoctors = shadowOf(yuyue).getNextStartedActivity();
        DoctorActivity<?> doctors = Robolectric.buildActivity(DoctorActivity.class, toDoctors).setup().get();
        RecyclerView doctorRv = doctors.findViewById(R.id.doctor_rv);
        waitUntil(() -> doctorRv.getAdapter().getItemCount() == 2);
        assertEquals("心血管内科", text(row(doctorRv, 1), R.id.tv_idr_bumen));
        row(doctorRv, 1).performClick();
        Intent toDetails = shadowOf(doctors).getNextStartedActivity();
        DoctorDetailsActivity details = Robolectric.buildActivity(DoctorDetailsActivity.class, toDetails).setup().get();
        assertEquals("刘医生", text(details.getWindow().getDecorView(), R.id.doctord_name));
        details.findViewById(R.id.select_doctor).performClick();
        // Two hops: the details screen's result goes to the doctor list, which then finishes. The
        // doctor list's own result is passed on to the booking screen after that.
        shadowOf(doctors).receiveResult(toDetails, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertTrue(doctors.isFinishing());
        shadowOf(yuyue).receiveResult(toDoctors, shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        assertEquals("刘医生", text(yuyue.getWindow().getDecorView(), R.id.yy_yisheng_name));

        // 日期：点选一天后弹框半秒后关闭
        yuyue.findViewById(R.id.huahao_shijian).performClick();
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        tapDay(calendar.findViewById(R.id.cv_dcp_calendar));
        // The dialog closes after a half-second delay, so the main looper is run 600 ms forward
        // before checking that it is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(calendar.isShowing());

        // 确认预约：没有预约接口，提示内测中
        yuyue.findViewById(R.id.queren_yuyue).performClick();
        // No booking request is made; the confirm button only shows the internal_measurement
        // string as a toast.
        assertEquals(yuyue.getString(R.string.internal_measurement), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myAppointmentsAreEmpty() {
        JiankangActivity<?> home = openHome();
        home.findViewById(R.id.my_yuyue).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        MyjiankangYuyueActivity mine = Robolectric.buildActivity(MyjiankangYuyueActivity.class, next).setup().get();
        // Checked right after setup with no wait, so the list must be empty from the start.
        assertEquals(0, ((RecyclerView) mine.findViewById(R.id.my_yuyue_item)).getAdapter().getItemCount());
        ViewGroup ev = mine.findViewById(R.id.ev);
        // Same convention as the home search test: the last child of ev is the empty view.
        assertEquals(View.VISIBLE, ev.getChildAt(ev.getChildCount() - 1).getVisibility());
    }

    @Test
    public void bookingGatesAndHospitalWithoutDepartments() {
        // 未登录：去登录
        LoginActivity.isCall = false;
        JiankangActivity<?> home = openHome();
        row(home.findViewById(R.id.yiyuan_home_item), 0).findViewById(R.id.yuyue).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // 未认证
        loginAs("13800000002");
        home = openHome();
        row(home.findViewById(R.id.yiyuan_home_item), 0).findViewById(R.id.yuyue).performClick();
        assertEquals("还没有认证, 请先认证.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // 已认证但不是会员：去开通会员
        server.find("users", "userId", "1002").addProperty("idcardstatus", 3);
        loginAs("13800000002");
        home = openHome();
        row(home.findViewById(R.id.yiyuan_home_item), 0).findViewById(R.id.yuyue).performClick();
        AlertDialog notMember = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("不是会员, 请先购买会员", shadowOf(notMember).getMessage());
        notMember.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition holds at once; the call stands only for what waitUntil runs around its
        // check, so the button's follow-up work can happen before the started activity is read.
        waitUntil(() -> true);
        assertEquals(VipApplyActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // 没有科室的医院：科室列表为空，医生仍需先选科室
        loginAs("13800000001");
        // Row 2 is the hospital with id "3", which the server gives no departments.
        YuyueActivity yuyue = openBooking(2);
        yuyue.findViewById(R.id.keshi_rl).performClick();
        Intent toKeshi = shadowOf(yuyue).getNextStartedActivity();
        assertEquals("3", toKeshi.getStringExtra("hospitalId"));
        KeshiActivity<?> keshi = Robolectric.buildActivity(KeshiActivity.class, toKeshi).setup().get();
        // oneData turning non-null marks the department load as finished, so the empty lists after
        // it are a real answer and not a load still in progress.
        waitUntil(() -> keshi.oneData != null);
        assertEquals(0, ((RecyclerView) keshi.findViewById(R.id.keshiname_rc)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) keshi.findViewById(R.id.keshiname_rc2)).getAdapter().getItemCount());
        keshi.finish();
        // The picker is finished without a result, so the booking screen still has no department.
        // The doctor row then only shows a toast.
        yuyue.findViewById(R.id.doctor_rl).performClick();
        assertEquals("请先选择科室", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(yuyue).getNextStartedActivity());
    }

    private JiankangActivity<?> openHome() {
        // Built with no intent, so JiankangActivity gets no extras. The wait for three rows makes
        // every test that uses it start from a full list.
        JiankangActivity<?> home = Robolectric.buildActivity(JiankangActivity.class).setup().get();
        RecyclerView rv = home.findViewById(R.id.yiyuan_home_item);
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        return home;
    }

    /** Opens the booking screen from the booking button of a hospital row, as a logged-in member. */
    private YuyueActivity openBooking(int position) {
        // Opens a fresh home each call. Callers must log in as a member beforehand, or the button
        // starts LoginActivity or shows an alert instead of YuyueActivity.
        JiankangActivity<?> home = openHome();
        row(home.findViewById(R.id.yiyuan_home_item), position).findViewById(R.id.yuyue).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Builds YuyueActivity from the intent the click produced, so it gets that row's hospital
        // extras.
        return Robolectric.buildActivity(YuyueActivity.class, next).setup().get();
    }

}
