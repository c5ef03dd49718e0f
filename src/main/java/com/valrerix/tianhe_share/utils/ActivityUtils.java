/*
 * Builds an explicit Intent for one screen of the app, puts the caller's arguments into it as
 * named extras, and starts it. Most methods only forward their arguments, but several first read
 * the current user from UserLiveData.userLive and use its id, type or id-card status to choose the
 * screen: the login screen when there is no usable user, the membership screens by type, and the
 * certification screens by status. Most of the login launches, including the push-message path,
 * share the static LoginActivity.isCall flag: they start login only while it is false and set it
 * to true first, so repeated requests start nothing more. Extras are keyed by plain strings, so a
 * key renamed here is no longer found under the old name by whatever reads it.
 */
package com.valrerix.tianhe_share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrerix.tianhe_share.R;
import com.valrerix.tianhe_share.bean.CityBean;
import com.valrerix.tianhe_share.bean.FlightSearchBean;
import com.valrerix.tianhe_share.bean.PassengerBean;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.UserBean;
import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.common.Constants;
import com.valrerix.tianhe_share.listener.OnConfirmClickListener;
import com.valrerix.tianhe_share.livedata.UserLiveData;
import com.valrerix.tianhe_share.ui.AppMainActivity;
import com.valrerix.tianhe_share.ui.MainActivity;
import com.valrerix.tianhe_share.ui.MapViewActivity;
import com.valrerix.tianhe_share.ui.common.DefaultFragmentActivity;
import com.valrerix.tianhe_share.ui.item.YiyuanDetailsActivity;
import com.valrerix.tianhe_share.ui.jiankang.DoctorActivity;
import com.valrerix.tianhe_share.ui.jiankang.DoctorDetailsActivity;
import com.valrerix.tianhe_share.ui.jiankang.JiankangActivity;
import com.valrerix.tianhe_share.ui.jiankang.KeshiActivity;
import com.valrerix.tianhe_share.ui.jiankang.MyjiankangYuyueActivity;
import com.valrerix.tianhe_share.ui.jiankang.YuyueActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingDianDetailsActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingQuActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingQuDidianActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingQuOrderDetailsActivity;
import com.valrerix.tianhe_share.ui.jingqu.JingquDetailsActivity;
import com.valrerix.tianhe_share.ui.jingqu.MyJingquOrderActivity;
import com.valrerix.tianhe_share.ui.jingqu.ScenerySearchActivity;
import com.valrerix.tianhe_share.ui.jingqu.TaopiaoDetailsActivity;
import com.valrerix.tianhe_share.ui.jingqu.TaopiaoSeagchAcitvity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianDetailsActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianOrderActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianSearchActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianTaopiaoActivity;
import com.valrerix.tianhe_share.ui.jiudian.JiudianTwoDetailsActivity;
import com.valrerix.tianhe_share.ui.jiudian.RoomAcitvity;
import com.valrerix.tianhe_share.ui.login.ForgetActivity;
import com.valrerix.tianhe_share.ui.login.LoginActivity;
import com.valrerix.tianhe_share.ui.message.MessageListActivity;
import com.valrerix.tianhe_share.ui.mine.BankcardActivity;
import com.valrerix.tianhe_share.ui.mine.MineOrderActivity;
import com.valrerix.tianhe_share.ui.mine.certification.CertificationActivity;
import com.valrerix.tianhe_share.ui.mine.certification.HaveCertificationActivity;
import com.valrerix.tianhe_share.ui.mine.coupon.NewCouponListActivity;
import com.valrerix.tianhe_share.ui.mine.passenger.UserCommonlyInfoEditActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipApplyActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipDealOnSiteActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipHomepageActivity;
import com.valrerix.tianhe_share.ui.mine.vip.VipPackageDetailActivity;
import com.valrerix.tianhe_share.ui.mine.vip.relative.RelativesActivity;
import com.valrerix.tianhe_share.ui.order.PlaneTicketOrderDetailActivity;
import com.valrerix.tianhe_share.ui.order.refund.OrderRefundApplyActivity;
import com.valrerix.tianhe_share.ui.order.refund.OrderRefundDetailActivity;
import com.valrerix.tianhe_share.ui.order.reserve.FlightListActivity;
import com.valrerix.tianhe_share.ui.order.reserve.PlaneTicketListActivity;
import com.valrerix.tianhe_share.ui.order.reserve.PlaneTicketPaymentActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanBudgetDetailActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanCashOutStatusActivity;
import com.valrerix.tianhe_share.ui.salesman.business.SalesmanShareBenefitStatusActivity;
import com.valrerix.tianhe_share.ui.salesman.poster.SalesmanPosterInfoActivity;
import com.valrerix.tianhe_share.ui.setting.SettingActivity;
import com.valrerix.tianhe_share.ui.tonghang.HpMyYuedingActivity;
import com.valrerix.tianhe_share.ui.tonghang.HpPingjiDetailsActivity;
import com.valrerix.tianhe_share.ui.tonghang.HpjixingDetailsActivity;
import com.valrerix.tianhe_share.ui.tonghang.HpyudingActivity;
import com.valrerix.tianhe_share.ui.tonghang.TongHangActivity;
import com.valrerix.tianhe_share.ui.web.BaseAndroidWebFragment;
import com.valrerix.tianhe_share.widget.NoticeDialog;
import com.valrerix.tianhe_share.widget.ShareDialog;

public class ActivityUtils {
    private final String  TAG="lkj";

    /**
     * 判断登录用户
     */
    private static boolean isLogin(UserBean userBean) {

        // A user counts as logged in only with a non-null bean whose id is neither null nor the
        // empty string.
        return userBean != null && userBean.getId() != null && !"".equals(userBean.getId());
    }

    /**
     * Starts the screen with no extras. The user-state checks below use it once they have chosen a
     * destination.
     */
    public static void to(Context context, Class<? extends Activity> activity) {
        context.startActivity(new Intent(context, activity));

    }

    /**
     * Passing null makes the two-argument overload leave the "index" extra out entirely rather
     * than sending a default value.
     */
    public static void toMainActivity(Context context) {
        toMainActivity(context, null);


    }


    /**
     * Unlike toMainActivity, this always puts "index", as a plain int. It targets AppMainActivity,
     * and setClass on an empty Intent gives the same explicit target as the two-argument
     * constructor.
     */
    public static void toAppMainActivity(Context context, int index) {


        Intent intent = new Intent();
        intent.setClass(context, AppMainActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);


    }

    /**
     * The boxed Integer lets null mean "no extra". Any non-null value, including 0, is put as an
     * int. For example, toMainActivity(ctx, 4) sends index=4, while toMainActivity(ctx) sends no
     * index at all.
     */
    public static void toMainActivity(Context context, Integer index) {
        Intent intent = new Intent(context, MainActivity.class);
        if (index != null) {
            intent.putExtra("index", index);
        }
        context.startActivity(intent);


    }

    public static void toForgetActivity(Context context, String phoneNum, String sms) {
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("phoneNum", phoneNum);
        intent.putExtra("sms", sms);
        context.startActivity(intent);
    }

    public static void toSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void toNewCouponListActivity(Context context, int type) {
        Intent intent = new Intent(context, NewCouponListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);

    }


    public static void toVipDealOnSiteActivity(Context context, int state) {
        Intent intent = new Intent(context, VipDealOnSiteActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    /**
     * Reads the current user once. For a user with a non-null id, type 0 opens VipApplyActivity
     * and any other type opens VipHomepageActivity. With no user or a null id it goes to login
     * through the isCall-guarded overload. An empty-string id counts as present here, which
     * differs from isLogin.
     */
    public static void toVipActivity(Context context) {
        UserBean userBean = UserLiveData.userLive.getValue();

        try {
            if (userBean != null && userBean.getId() != null) {
                if (userBean.getType() !=  0) {
                    to(context, VipHomepageActivity.class);
                } else {
                    to(context, VipApplyActivity.class);
                }
            } else {
                toLoginActivity(context);

            }
        } catch (Exception e) {
        }
    }

    //拓展会员升级页面
    public static void toExtensionVipActivity(Context context) {
        // Uses isLogin, so a null or empty id counts as logged out and goes to the guarded login.
        // Both branches open VipApplyActivity. The only difference is that a non-zero type adds
        // "salesmanActivity"=1.
        UserBean userBean = UserLiveData.userLive.getValue();
        if (!isLogin(userBean)) {
            toLoginActivity(context);
            return;
        }
        // Type 0 opens the apply screen with no extras, as toVipApplyActivity does.
        if(userBean.getType()==0){
            to(context, VipApplyActivity.class);
        }else{
            Intent intent=new Intent(context, VipApplyActivity.class);
            intent.putExtra("salesmanActivity",1);
            context.startActivity(intent);
        }



    }

    public static void toVipApplyActivity(Context context) {
        context.startActivity(new Intent(context, VipApplyActivity.class));
    }

    public static void toBankcardActivity(Context context) {
        context.startActivity(new Intent(context, BankcardActivity.class));
    }

    public static void toRelativesActivity(Context context, String usergradeId) {
        Intent intent = new Intent(context, RelativesActivity.class);
        intent.putExtra("usergradeId", usergradeId);
        context.startActivity(intent);
    }


    public static void toPlaneTicketListActivity(Context context, FlightSearchBean flightSearchBean) {
        Intent intent = new Intent(context, PlaneTicketListActivity.class);
        intent.putExtra("flightSearchBean", flightSearchBean);
        context.startActivity(intent);

    }

    /**
     * 酒店主页
     *
     * @param context
     */
    public static void toJiudianActivity(Context context) {
        context.startActivity(new Intent(context, JiudianActivity.class));
    }

    /**
     * 酒店详情页
     */
    public static void toJiudianDetailsActivity(Context context, String hotelId, String arrivalDate, String departureDate) {
        // With both dates given, the hotel screen gets all three keys. The overload below sends
        // only hotelId, so the date keys are then absent rather than null.
        Intent intent = new Intent(context, JiudianDetailsActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("arrivalDate", arrivalDate);
        intent.putExtra("departureDate", departureDate);
        context.startActivity(intent);

    }

    /**
     * 酒店详情页
     */
    public static void toJiudianDetailsActivity(Context context, String hotelId) {
        Intent intent = new Intent(context, JiudianDetailsActivity.class);
        intent.putExtra("hotelId", hotelId);
        context.startActivity(intent);

    }

    /**
     * 地图
     *
     * @param context
     */
    public static void toMapViewActivity(Context context) {
        context.startActivity(new Intent(context, MapViewActivity.class));
    }

    /**
     * 酒店二级详情页
     */
    public static void toJiudianTwoDetailsActivity(Context context) {
        context.startActivity(new Intent(context, JiudianTwoDetailsActivity.class));
    }

    /**
     * 酒店搜索页
     */
    public static void toJiudianSearch(Context context, String arrivalDate, String cityId, String departureDate) {
        // The parameter order is arrivalDate, cityId, departureDate. All three are Strings, so the
        // compiler will not catch a swapped argument at a call site.
        Intent intent = new Intent(context, JiudianSearchActivity.class);
        intent.putExtra("arrivalDate", arrivalDate);
        intent.putExtra("cityId", cityId);
        intent.putExtra("departureDate", departureDate);
        context.startActivity(intent);

    }

    /**
     * 我的酒店预订
     */
    public static void toJiudianOrderActivity(Context context) {
        context.startActivity(new Intent(context, JiudianOrderActivity.class));
    }

    /**
     * 淘票页
     */
    public static void toJiudianTaopiaoActivity(Context context, String arrivalDate, String cityId, String departureDate) {
        // Same three keys and parameter order as toJiudianSearch. The no-argument overload below
        // starts the same screen with none of them.
        Intent intent = new Intent(context, JiudianTaopiaoActivity.class);
        intent.putExtra("arrivalDate", arrivalDate);
        intent.putExtra("cityId", cityId);
        intent.putExtra("departureDate", departureDate);
        context.startActivity(intent);

    }

    public static void toJiudianTaopiaoActivity(Context context) {
        context.startActivity(new Intent(context, JiudianTaopiaoActivity.class));
    }

    /**
     * 房间页
     */
    public static void toRoomAcitvity(Context context) {
        context.startActivity(new Intent(context, RoomAcitvity.class));
    }

    /**
     * 景区主页
     */
    public static void toJingQuActivity(Context context) {
        context.startActivity(new Intent(context, JingQuActivity.class));
    }

    /**
     * 景点详情页
     */
    public static void toJingDianDetailsActivity(Context context) {
        context.startActivity(new Intent(context, JingDianDetailsActivity.class));
    }

    /**
     * 景点搜索
     */
    public static void toScenerySearchActivity(Context context) {
        context.startActivity(new Intent(context, ScenerySearchActivity.class));
    }

    /**
     * 景区定位
     */
    public static void toJingQuDidianActivity(Context context, String address) {
        Intent intent = new Intent(context, JingQuDidianActivity.class);
        intent.putExtra("address", address);
        context.startActivity(intent);

    }

    /**
     * 我的景区预订
     */
    public static void toMyJingquOrderActivity(Context context) {
        context.startActivity(new Intent(context, MyJingquOrderActivity.class));
    }

    /**
     * 淘票详情页
     */
    public static void toTaopiaoDetailsActivity(Context context) {
        context.startActivity(new Intent(context, TaopiaoDetailsActivity.class));
    }

    /**
     * 淘票搜索页
     */
    public static void toTaopiaoSeagchAcitvity(Context context) {
        context.startActivity(new Intent(context, TaopiaoSeagchAcitvity.class));
    }

    /**
     * 景区详情页
     */
    public static void toJingquDetailsActivity(Context context, String sceneryId) {
        // The overload below opens the same screen without "sceneryId".
        Intent intent = new Intent(context, JingquDetailsActivity.class);
        intent.putExtra("sceneryId", sceneryId);
        context.startActivity(intent);
    }

    /**
     * 景区详情页
     */
    public static void toJingquDetailsActivity(Context context) {

        context.startActivity(new Intent(context, JingquDetailsActivity.class));
    }

    /**
     * 景区订单详情页
     */
    public static void toJingQuOrderDetailsActivity(Context context) {

        context.startActivity(new Intent(context, JingQuOrderDetailsActivity.class));
    }

    /**
     * 健康Activity主页
     *
     * @param context
     */
    public static void toJiankangActivity(Context context) {
        context.startActivity(new Intent(context, JiankangActivity.class));
    }

    /**
     * 健康我的预约
     *
     * @param context
     */
    public static void toMyyeyueActivity(Context context) {
        context.startActivity(new Intent(context, MyjiankangYuyueActivity.class));
    }

    /**
     * 同行Activity主页
     *
     * @param context
     */
    public static void toTongHangActivity(Context context) {
        context.startActivity(new Intent(context, TongHangActivity.class));
    }

    /**
     * 同行我的约定
     *
     * @param context
     */
    public static void toHpMyYuedingActivity(Context context) {
        context.startActivity(new Intent(context, HpMyYuedingActivity.class));
    }


    /**
     * 同行我要约定
     *
     * @param context
     */
    public static void toThyudingActivity(Context context) {
        context.startActivity(new Intent(context, HpyudingActivity.class));
    }

    /**
     * 同行评鉴详情
     *
     * @param context
     *
     */
    public static void toHpPingjiDetailsActivity(Context context) {
        context.startActivity(new Intent(context, HpPingjiDetailsActivity.class));
    }

    /**
     * 同行机型界面
     *
     * @param context
     *
     */
    public static void toHpjixingDetailsActivity(Context context, String type) {
        // Here "type" is put as a String, while other screens in this class get an int under the
        // same key name. The reading side must use the String getter, because getIntExtra on a
        // String value returns its default.
        Intent intent = new Intent(context, HpjixingDetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 健康医院
     *
     * @param context
     */
    public static void toYiyuanDetailsActivity(Context context, String hID) {
        // The key is spelled "hospiatalId", and toYuyueActivity(Context, String) puts the id under
        // the same spelling.
        Intent intent = new Intent(context, YiyuanDetailsActivity.class);
        intent.putExtra("hospiatalId", hID);
        context.startActivity(intent);
    }
    /**
     * 健康预约
     *
     * @param context
     */
    public static void toYuyueActivity(Context context,String hID) {
        // There are three ways to open the appointment screen: this overload passes a hospital id
        // under "hospiatalId", the next passes the whole list bean under "yiyuan", and the last
        // passes nothing.
        Intent intent=new Intent(context, YuyueActivity.class);
        intent.putExtra("hospiatalId",hID);
        context.startActivity(intent);
    }

    /**
     * 健康预约
     *
     * @param context
     */
    public static void toYuyueActivity(Context context, YiyuanListBean.DataBean bean) {
        Intent intent=new Intent(context, YuyueActivity.class);
        intent.putExtra("yiyuan",bean);
        context.startActivity(intent);
    }


    /**
     * 健康预约
     *
     * @param context
     */
    public static void toYuyueActivity(Context context) {


        context.startActivity(new Intent(context, YuyueActivity.class));
    }




    /**
     * 健康科室
     *
     * @param context
     */
    public static void toKeshiActivity(Context context) {


        context.startActivity(new Intent(context, KeshiActivity.class));
    }


    /**
     * 健康医生
     *
     * @param context
     */
    public static void toDoctorActivity(Context context, String departmentId, String hospitalId, String departmentName) {
        Intent intent = new Intent(context, DoctorActivity.class);
        intent.putExtra("departmentId", departmentId);
        intent.putExtra("hospitalId", hospitalId);
        intent.putExtra("departmentName", departmentName);
        context.startActivity(intent);
    }

    /**
     * 健康医生详情
     *
     * @param context
     */
    public static void toDoctorDetailsActivity(Context context, YishengBean.DataBean data, String departmentName) {
        Intent intent = new Intent(context, DoctorDetailsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("departmentName", departmentName);
        context.startActivity(intent);
    }

    /**
     * The flag is set before the start, and only while it was false. A second call while isCall is
     * still true starts nothing. The result comes back to this activity's onActivityResult with
     * the caller's requestCode.
     */
    public static void toLoginActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (!LoginActivity.isCall) {
            LoginActivity.isCall = true;
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * This overload neither reads nor sets LoginActivity.isCall, so it starts login whatever the
     * flag holds.
     */
    public static void toLoginActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Same guard as the Activity version. Starting through the fragment sends the result to the
     * fragment's onActivityResult. The fragment must be attached, since the Intent is built from
     * getContext().
     */
    public static void toLoginActivity(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
        if (!LoginActivity.isCall) {
            LoginActivity.isCall = true;
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * "mainIndex" is put only when the value is non-null. toCertificationActivity passes 0, and
     * toLoginActivity(Context) passes null. The start goes through the same isCall guard as the
     * result-based overloads.
     */
    public static void toLoginActivity(Context context, Integer mainIndex) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (mainIndex != null) {
            intent.putExtra("mainIndex", mainIndex);
        }
        if (!LoginActivity.isCall) {
            LoginActivity.isCall = true;
            context.startActivity(intent);
        }
    }

    /**
     * Delegates with a null index, so this path also respects and sets LoginActivity.isCall.
     */
    public static void toLoginActivity(Context context) {
        toLoginActivity(context, null);

    }


    public static void toVipPackageDetailActivity(Context context, String vipId, String title, int position) {
        Intent intent = new Intent(context, VipPackageDetailActivity.class);
        intent.putExtra("vipId", vipId);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        context.startActivity(intent);

    }

    /**
     * 认证
     *
     * @param context
     */
    public static void toCertificationActivity(Context context) {
        // Not logged in, meaning a null bean or a null or empty id, goes to login with mainIndex
        // 0. A logged-in user whose id-card status equals the AUTHING or AUTH_SUCCESS code sees
        // HaveCertificationActivity. Every other status value opens CertificationActivity.
        UserBean userBean = UserLiveData.userLive.getValue();

        if (!isLogin(userBean)) {
            toLoginActivity(context, 0);
            return;
        }
        if (Constants.IdCardStatus.AUTHING.getCode() ==  userBean.getIdcardStatus() ||
                Constants.IdCardStatus.AUTH_SUCCESS.getCode() == userBean.getIdcardStatus()) {
            to(context, HaveCertificationActivity.class);
        } else {
            to(context, CertificationActivity.class);
        }
    }

    /**
     * This overload starts the edit screen for a result with the caller's requestCode and sends
     * type and relativesId as ints.
     */
    public static void toUserCommonlyInfoEditActivity(Activity activity, int type, int relativesId, int requestCode) {
        Intent intent = new Intent(activity, UserCommonlyInfoEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("relativesId", relativesId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void toUserCommonlyInfoEditActivity(Context context, PassengerBean bean, int type) {

        Intent intent = new Intent(context, UserCommonlyInfoEditActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * The request code is fixed at 33, so the calling activity's onActivityResult has to match 33,
     * not a code of its own.
     */
    public static void toUserCommonlyInfoEditActivity(Activity activity, PassengerBean bean, int type, int makeType, String usergradeId) {

        Intent intent = new Intent(activity, UserCommonlyInfoEditActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("type", type);
        intent.putExtra("makeType", makeType);
        intent.putExtra("usergradeId", usergradeId);
        activity.startActivityForResult(intent, 33);

    }

    /**
     * The Context overloads here start the edit screen without asking for a result, so no result
     * comes back to the caller.
     */
    public static void toUserCommonlyInfoEditActivity(Context context, int type) {

        Intent intent = new Intent(context, UserCommonlyInfoEditActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void toUserCommonlyInfoEditActivity(Context context, int type, String usergradeId) {

        Intent intent = new Intent(context, UserCommonlyInfoEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("usergradeId", usergradeId);
        context.startActivity(intent);
    }

    public static void toMineOrderActivity(Context context, int index) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }


    /**
     * The QR path string goes under "erweimalujing". The whole poster bean, not an id, goes under
     * "posterId".
     */
    public static void toSalesmanPosterInfoActivity(Context context,
                                                    String urlId, SalesmanInfoBean.DataBean.SharingposterListBean dataBean) {
        Intent intent = new Intent(context, SalesmanPosterInfoActivity.class);
        intent.putExtra("erweimalujing", urlId);
        intent.putExtra("posterId", dataBean);
        context.startActivity(intent);
    }


    /**
     * 跳转到机票列表页面
     *
     * @param context
     * @param airline
     * @param arrAir
     * @param arrCity
     * @param cabinClass
     * @param depAir
     * @param depCity
     * @param depTime
     * @param passengerType
     * @param routeType
     */
    public static void toFlightListActivity(Context context,
                                            String airline,
                                            String arrAir,
                                            String arrCity,
                                            int cabinClass,
                                            String depAir,
                                            String depCity,
                                            String depTime,
                                            int passengerType,
                                            String routeType) {

        // All nine values are put as given. airline may be null, because the CityBean overload
        // always passes null for it.
        Intent intent = new Intent(context, FlightListActivity.class);
        intent.putExtra("airline", airline);
        intent.putExtra("arrAir", arrAir);
        intent.putExtra("cabinClass", cabinClass);
        intent.putExtra("depAir", depAir);
        intent.putExtra("depTime", depTime);
        intent.putExtra("passengerType", passengerType);
        intent.putExtra("routeType", routeType);
        intent.putExtra("arrCity", arrCity);
        intent.putExtra("depCity", depCity);
        context.startActivity(intent);

    }


    public static void toFlightListActivity(Context context,
                                            CityBean depBean,
                                            int cabinClass,
                                            CityBean arrBean,
                                            String depTime,
                                            int passengerType,
                                            String routeType) {

        // Maps each city bean onto the string overload. getCitycode fills the airport keys
        // (arrAir, depAir) and getCitycname fills the city keys (arrCity, depCity). Both beans
        // must be non-null, since their getters are called directly. Note that the parameter order
        // differs from the string overload: dep bean first, then cabinClass, then arr bean.
        toFlightListActivity(context, null, arrBean.getCitycode(), arrBean.getCitycname(), cabinClass,
                depBean.getCitycode(), depBean.getCitycname(), depTime, passengerType, routeType);

    }

    /**
     * Three outcomes. A user with a non-null id and status AUTH_SUCCESS reaches payment with the
     * flight bean and seat index. A user with any other status, AUTHING included, gets the
     * certification dialog and no payment screen. No user, or a null id, goes to login.
     */
    public static void toPlaneTicketPaymentActivity(Context context, FlightSearchBean flightSearchBean, int seatPosition) {
        UserBean userBean = UserLiveData.userLive.getValue();
        if (userBean != null && userBean.getId() != null) {
            if (userBean.getIdcardStatus() !=  Constants.IdCardStatus.AUTH_SUCCESS.getCode()) {
                PopTool.showCertificatePop(context);
                return;
            }
            Intent intent = new Intent(context, PlaneTicketPaymentActivity.class);
            intent.putExtra("flightSearchBean", flightSearchBean);
            intent.putExtra("seatPosition", seatPosition);
            context.startActivity(intent);
        } else {
            //没有登陆跳转到登陆页面
            toLoginActivity(context);

        }

    }


    /**
     * Holds the dialog shown when a logged-in user without AUTH_SUCCESS tries to pay.
     */
    private static class PopTool {

        private static void showCertificatePop(Context context) {
            NoticeDialog noticeDialog = new NoticeDialog(context);
            // The content colour is read from resources at call time. The close bar is hidden, so
            // the dialog ends only through its two buttons.
            noticeDialog.setContent(R.string.warm_unauth, context.getResources().getColor(R.color.font_black))
                    .setShowCloseBar(false)
                    .setOnConfirmClickListener("去认证", "取消", new OnConfirmClickListener<NoticeDialog>() {
                @Override
                public void onCancel(NoticeDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSure(NoticeDialog dialog) {
                    // The dialog is dismissed before navigating. toCertificationActivity then
                    // re-reads the user and repeats its checks. Here it opens
                    // HaveCertificationActivity for an AUTHING user and CertificationActivity for
                    // any other unsuccessful status.
                    dialog.dismiss();
                    toCertificationActivity(context);
                }
            });
            noticeDialog.show();
        }
    }


    /**
     * Hosts BaseAndroidWebFragment inside DefaultFragmentActivity, passing the URL in a Bundle
     * under "BaseAndroidWebFragment_web_url". With isShowShare true, it adds the share icon and a
     * right-click listener. Otherwise the page opens with just the title.
     */
    public static void toWebActivity(Activity activity, String url, String title,boolean isShowShare) {
        Bundle params = new Bundle();
        params.putString("BaseAndroidWebFragment_web_url", url);
        DefaultFragmentActivity.OnRightClickListener listener = null;
        if (isShowShare) {
            listener = new DefaultFragmentActivity.OnRightClickListener() {
                @Override
                public void onClick(DefaultFragmentActivity activity, View view) {
                    // url and title are the values captured from this call. The dialog is built on
                    // the hosting DefaultFragmentActivity passed to onClick, not on the activity
                    // that started the page.
                    ShareDialog dialog = new ShareDialog(activity,url, title);
                    dialog.show();
                }
            };
            DefaultFragmentActivity.startAct(activity, BaseAndroidWebFragment.class.getName(), params, title, R.drawable.icon_share, listener);
            // The early return keeps the plain startAct below from launching a second copy of the
            // page.
            return;
        }
        DefaultFragmentActivity.startAct(activity, BaseAndroidWebFragment.class.getName(), params, title);
    }


    /**
     * The short form never shows the share button.
     */
    public static void toWebActivity(Activity activity, String url, String title) {
        toWebActivity(activity, url, title, false);
    }

    public static void toMessageListActivity(Context context, int msgType) {
        Intent intent = new Intent(context, MessageListActivity.class);
        intent.putExtra("msgType", msgType);
        context.startActivity(intent);

    }


    public static void toSalesmanCashOutStatusActivity(Context context, String id) {
        Intent intent = new Intent(context, SalesmanCashOutStatusActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * "benefitId" goes as a String and "type" as an int, so the receiver reads them with different
     * getters.
     */
    public static void toSalesmanBusinessStatusActivity(Context context, String benefitId, int type) {
        Intent intent = new Intent(context, SalesmanShareBenefitStatusActivity.class);
        intent.putExtra("benefitId", benefitId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Only the type is checked, not the id. A null user and a user of type 0 both get the
     * not-salesman toast. Any other type opens the budget screen.
     */
    public static void toSalesmanBudgetDetailActivity(Context context) {
        UserBean userBean = UserLiveData.userLive.getValue();
        if (userBean != null && userBean.getType() !=  0) {
            to(context, SalesmanBudgetDetailActivity.class);
        } else {
            ToastUtils.showToast(context, R.string.warm_not_salesman);
        }
    }

    public static void toOrderRefundApplyActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderRefundApplyActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    public static void toOrderRefundDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderRefundDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    /**
     * The caller's orderId is stored under the key "orderNo". The four- and five-argument forms
     * use the same key.
     */
    public static void toPlaneTicketOrderDetailActivity(Context context, String orderId) {
        Intent intent = new Intent(context, PlaneTicketOrderDetailActivity.class);
        intent.putExtra("orderNo", orderId);
        context.startActivity(intent);

    }

    /**
     * Defaults "isBackHome" to false. Only the five-argument form lets the caller set it.
     */
    public static void toPlaneTicketOrderDetailActivity(Context context, String orderId, String depCity, String arrCity) {
        toPlaneTicketOrderDetailActivity(context,orderId,depCity,arrCity,false);
    }

    public static void toPlaneTicketOrderDetailActivity(Context context, String orderId, String depCity, String arrCity,boolean isbackMainActivity) {
        Intent intent = new Intent(context, PlaneTicketOrderDetailActivity.class);
        intent.putExtra("orderNo", orderId);
        intent.putExtra("depCname", depCity);
        intent.putExtra("arrCname", arrCity);
        intent.putExtra("isBackHome", isbackMainActivity);
        context.startActivity(intent);

    }


    /**
     * 推送消息跳转页面
     */
    public static void toPushInfoActivity(Context context, int pushType, String orderNo, String busType,
                                          String msgTitle, String msgId, String customParams, boolean appIsFront) {
        // A single Intent serves every case, and FLAG_ACTIVITY_NEW_TASK is added up front. Android
        // needs that flag to start an activity from a Context that is not an Activity.
        Intent intent = new Intent();
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // pushType 1 opens AppMainActivity at index 0, and 2 or 3 opens MainActivity at index 4.
        // Type 4 picks a membership or login screen, 5 or 6 an air-ticket order, and 7 or 8 a
        // cash-out record. Any other value falls through the switch and starts nothing.
        switch (pushType) {
            case 1:
                intent.setClass(context, AppMainActivity.class);
                intent.putExtra("index", 0);
                context.startActivity(intent);

                break;
            case 2:
            case 3:
                intent.setClass(context, MainActivity.class);
                intent.putExtra("index", 4);
                context.startActivity(intent);
                break;

            case 4:
                // The user is read again at push time. Only type exactly 2 reaches
                // VipHomepageActivity, and every other type, 1 included, goes to VipApplyActivity.
                // This differs from toVipActivity, where any non-zero type opens the homepage.
                UserBean userBean = UserLiveData.userLive.getValue();
                if (userBean != null && userBean.getId() != null) {
                    if(userBean.getType()==2){
                        intent.setClass(context, VipHomepageActivity.class);
                    }else {
                        intent.setClass(context, VipApplyActivity.class);
                    }

                } else {
                    //没有登陆跳转到登陆页面
                    intent.setClass(context, LoginActivity.class);
                    // This guard matches toLoginActivity(Context, Integer). The break that follows
                    // skips the start below, so at most one login screen is started, and none
                    // while isCall is already true.
                    if (!LoginActivity.isCall) {
                        LoginActivity.isCall = true;
                        context.startActivity(intent);
                    }
                    break;
                }
                // Reached only on the logged-in branch, with the class chosen above.
                context.startActivity(intent);


                break;
            case 5:
            case 6:
                intent.setClass(context, PlaneTicketOrderDetailActivity.class);
                // In cases 5 to 8 the identifier comes from busType, not from the orderNo
                // parameter. Here it is put under "orderNo", and in the cash-out case under "id".
                intent.putExtra("orderNo", busType);
                context.startActivity(intent);
                break;
            case 7:
            case 8:
                intent.setClass(context, SalesmanCashOutStatusActivity.class);
                intent.putExtra("id", busType);
                context.startActivity(intent);
                break;
        }
    }
}
