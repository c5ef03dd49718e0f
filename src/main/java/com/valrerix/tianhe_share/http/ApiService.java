/*
 * Declares, for Retrofit, the HTTP calls the app makes to its server. Each method maps to one
 * relative path with GET or POST, and its arguments become URL query parameters, a serialized
 * request body or a multipart part. Retrofit builds the implementation at runtime from these
 * annotations, so the interface holds no state and its methods do not depend on one another. Every
 * method returns an RxJava 2 Observable, and the request is made when that Observable is
 * subscribed, not when the method is called. Several paths are reached by more than one method, so
 * one server reply can be read into different classes.
 */
package com.valrerix.tianhe_share.http;

import com.valrerix.tianhe_share.bean.AddCardOrderBean;
import com.valrerix.tianhe_share.bean.AddOrderReturnBean;
import com.valrerix.tianhe_share.bean.AllCouponBean;
import com.valrerix.tianhe_share.bean.CheckOrderBean;
import com.valrerix.tianhe_share.bean.CpjiudianJingquBean;
import com.valrerix.tianhe_share.bean.DikoujuanBean;
import com.valrerix.tianhe_share.bean.FenrunBean;
import com.valrerix.tianhe_share.bean.FlghtCalendarBean;
import com.valrerix.tianhe_share.bean.HSearchBean;
import com.valrerix.tianhe_share.bean.HomeHistoryBean;
import com.valrerix.tianhe_share.bean.HotelOrderBean;
import com.valrerix.tianhe_share.bean.OrderInfoBean;
import com.valrerix.tianhe_share.bean.OrderRefundBean;
import com.valrerix.tianhe_share.bean.PayCardOrderBean;
import com.valrerix.tianhe_share.bean.PayOrderBean;
import com.valrerix.tianhe_share.bean.SalesmanInfoBean;
import com.valrerix.tianhe_share.bean.SceneryOrderListBean;
import com.valrerix.tianhe_share.bean.TaopiaoBean;
import com.valrerix.tianhe_share.bean.TaopiaoOrderReturnBean;
import com.valrerix.tianhe_share.bean.TixianBean;
import com.valrerix.tianhe_share.bean.VipAllEquityBean;
import com.valrerix.tianhe_share.bean.VipAllInfoBean;
import com.valrerix.tianhe_share.bean.VipGradeInfo;
import com.valrerix.tianhe_share.bean.VipProgressBean;
import com.valrerix.tianhe_share.bean.VipReserve;
import com.valrerix.tianhe_share.bean.YiyuanDetailsBean;
import com.valrerix.tianhe_share.bean.YiyuanListBean;
import com.valrerix.tianhe_share.bean.dto.AdditionalChargeDto;
import com.valrerix.tianhe_share.bean.dto.BaseHttpDto;
import com.valrerix.tianhe_share.bean.dto.CashOutInfoDto;
import com.valrerix.tianhe_share.bean.dto.CityDto;
import com.valrerix.tianhe_share.bean.dto.ConstitutionListDto;
import com.valrerix.tianhe_share.bean.dto.DoubleHttpDto;
import com.valrerix.tianhe_share.bean.dto.FlightListDto;
import com.valrerix.tianhe_share.bean.dto.IntegerHttpDto;
import com.valrerix.tianhe_share.bean.dto.JiudianCityDao;
import com.valrerix.tianhe_share.bean.dto.MessageListDto;
import com.valrerix.tianhe_share.bean.dto.MessageUnreadDto;
import com.valrerix.tianhe_share.bean.dto.OrderBackRuleDto;
import com.valrerix.tianhe_share.bean.dto.OrderDetailDto;
import com.valrerix.tianhe_share.bean.dto.OrderRefundApplyDetailDto;
import com.valrerix.tianhe_share.bean.dto.OrderRefundDetailDto;
import com.valrerix.tianhe_share.bean.dto.PassengerListDto;
import com.valrerix.tianhe_share.bean.dto.PlaneOrderListDto;
import com.valrerix.tianhe_share.bean.dto.RelativeListDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBillDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetDetailDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBudgetStatisticsDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanBusinessDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanCashOutDetailDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanPosterInfoDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanPosterListDto;
import com.valrerix.tianhe_share.bean.dto.SalesmanShareBenefitDto;
import com.valrerix.tianhe_share.bean.dto.SceneryCityDao;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;
import com.valrerix.tianhe_share.bean.dto.UserVipApplyDto;
import com.valrerix.tianhe_share.bean.dto.VersionDto;
import com.valrerix.tianhe_share.bean.dto.VipGradeInfoDto;
import com.valrerix.tianhe_share.bean.dto.VipInfoListDto;
import com.valrerix.tianhe_share.bean.dto.VipPackageInfoDto;
import com.valrerix.tianhe_share.bean.dto.YihuijuanPageDto;
import com.valrerix.tianhe_share.bean.jiankang.OneKeshiBean;
import com.valrerix.tianhe_share.bean.jiankang.TwokeshiBean;
import com.valrerix.tianhe_share.bean.jiankang.YishengBean;
import com.valrerix.tianhe_share.bean.jingqu.JingdianListBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquInfoBean;
import com.valrerix.tianhe_share.bean.jingqu.JingquXqBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianDetailsBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianListBean;
import com.valrerix.tianhe_share.bean.jiudian.JiudianTextQueryBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingDetailsBean;
import com.valrerix.tianhe_share.bean.tonghang.JixingListbean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiDetailsBean;
import com.valrerix.tianhe_share.bean.tonghang.PingjiListBean;
import com.valrerix.tianhe_share.bean.vip.FindCardTicketByVipIdBean;
import com.valrerix.tianhe_share.bean.vip.OnlineVIP;
import com.valrerix.tianhe_share.bean.vip.PayMethodBean;
import com.valrerix.tianhe_share.bean.vip.ReponseVipOrderBean;
import com.valrerix.tianhe_share.bean.vip.RequestVIPListInfo;
import com.valrerix.tianhe_share.bean.vo.MessageReadVo;
import com.valrerix.tianhe_share.bean.xinde.NewUserDto;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * All three values go in the query string although the method is POST. For example, login("u",
     * "p", "d") requests customer/user/login?username=u&password=p&jgDeviceID=d.
     */
    @POST("customer/user/login")
    Observable<StringHttpDto> login(@Query("username") String username, @Query("password") String password, @Query("jgDeviceID") String deviceId);

    @POST("customer/user/sendVerCodeByRegister")
    Observable<StringHttpDto> sendRegisterSmsCode(@Query("mobile") String mobile);

    /**
     * The second argument, named code, is sent under the key password, and the SMS code goes under
     * smsCode. Callers must put the password in the second position whatever the parameter name
     * says.
     */
    @POST("customer/user/register")
    Observable<StringHttpDto> register(@Query("username") String mobile, @Query("password") String code, @Query("confirmpwd") String confirmPwd, @Query("smsCode") String smsCode, @Query("jgDeviceID") String deviceId);

    @POST("customer/user/sendVerCodeByForgetPassword")
    Observable<StringHttpDto> sendForgetPwdSmsCode(@Query("mobile") String mobile);

    /**
     * Query keys are sent exactly as spelled, so userName and newPassWord here are different keys
     * from username in login.
     */
    @POST("customer/user/forgetPwd")
    Observable<BaseHttpDto> forgetPwd(@Query("userName") String mobile, @Query("newPassWord") String newPassWord, @Query("confirmNewPassword") String confirmNewPassword, @Query("smsCode") String smsCode);

    @POST("customer/user/updatePwd")
    Observable<BaseHttpDto> updatePwd(@Query("passWord") String currentPassword, @Query("newPassWord") String newPassword, @Query("confirmNewPassword") String confirmNewPassword);

    /**
     * The device value goes under jgDeviceID, the same key login and register use.
     */
    @POST("customer/user/outLogin")
    Observable<BaseHttpDto> logout(@Query("jgDeviceID") String deviceId);

    @GET("customer/user/userInfo")
    Observable<NewUserDto> getNewUserInfo();

    @Multipart
    @POST("upload/upload")
    Observable<StringHttpDto> uploadFile(@Part MultipartBody.Part file);

    /**
     * Both values are query parameters, so passing null for one leaves that key out and only the
     * other is sent.
     */
    @POST("customer/user/updateUser")
    Observable<BaseHttpDto> updateInfo(@Query("headImg") String headImg, @Query("nickName") String nickName);

    /**
     * The parameter named contactNumber is sent under contractNumber, and the one named vipType
     * under userGradeId.
     */
    @POST("customer/user/userApply")
    Observable<BaseHttpDto> sendVipApplyData(@Query("invitationCode") String inviteCode, @Query("contractNumber") String contactNumber, @Query("userGradeId") String vipType);

    /**
     * The VipReserve object is written as the request body by whichever converter the Retrofit
     * instance was built with.
     */
    @POST("customer/user/ApplyVipPolicy")
    Observable<BaseHttpDto> sendApplyVip(@Body VipReserve vipReserve);

    @GET("customer/user/userApplyInfo")
    Observable<UserVipApplyDto> getUserVipApplyInfo();

    /**
     * The same path, customer/user/usergradeInfo, is read into VipGradeInfo here and into
     * VipGradeInfoDto by getVipGradeInfo.
     */
    @GET("customer/user/usergradeInfo")
    Observable<VipGradeInfo> getUserVipInfo();

    /**
     * Creating the order and paying for it are separate requests. This one posts an
     * AddCardOrderBean and returns a TaopiaoOrderReturnBean, while payCardOrder posts its own
     * PayCardOrderBean.
     */
    @POST("cardOrder/addCardOrder")
    Observable<TaopiaoOrderReturnBean> addCardOrderBean(@Body AddCardOrderBean addCardOrderBean);
    @POST("cardOrder/payCardOrder")
    Observable<StringHttpDto> payCardOrder(@Body PayCardOrderBean payCardOrderBean);


    /**
     * This call and getSceneryOrderList differ only in path and response type; each is a POST with
     * a single customerNo query.
     */
    @POST("hotelOrder/hotelOrderList")
    Observable<HotelOrderBean> getHotelOrderList(@Query("customerNo") String customerNo);

    @POST("sceneryOrder/sceneryOrderList")
    Observable<SceneryOrderListBean> getSceneryOrderList(@Query("customerNo") String customerNo);

    /**
     * The leading slash makes the path resolve from the host root, so any path segment in the base
     * URL is dropped here. limit, page and type are ints and always sent, while userId is omitted
     * when null.
     */
    @POST("/message/list")
    Observable<MessageListDto> getMessageList(@Query("limit") int limit, @Query("page") int page, @Query("type") int type, @Query("userId") String userId);

    @GET("user/usergrade/findGradeByUser")
    Observable<VipAllEquityBean> getVipAllEquity(@Query("userId") String userId);

    /**
     * current, goodType and size are primitive ints and so are always present in the URL.
     */
    @GET("policy/cardTicket/selectPage2")
    Observable<TaopiaoBean> getUserCouponJdJqList(@Query("current") int currentPge, @Query("goodType") int goodType, @Query("size") int pageSize);
    /**
     * The address text is URL-encoded, so spaces and non-ASCII characters reach the server
     * percent-escaped.
     */
    @GET("policy/jq/getJQByCityName")
    Observable<JingdianListBean> getJingquDidainSouJingdianInfo(@Query("address") String address);

    @GET("customer/user/usergradeInfoQH")
    Observable<VipAllInfoBean> getUserVipAllInfo(@Query("userId") String userId);

    @GET("user/usergrade/findAllApplyByUserId")
    Observable<VipProgressBean> getVipProcessingProgress(@Query("userId") String userId);

    /**
     * This is a GET without parameters on a path without a leading slash. getSalesmanApplyPayInfo
     * instead POSTs to the root-relative /customer/user/findCardTicketByVipId.
     */
    @GET("customer/user/findCardTicketByVipId")
    Observable<AllCouponBean> getAllCoupon();

    @GET("sys/version/version")
    Observable<VersionDto> getVersionInfo(@Query("type") String type);

    /**
     * getJiudianQueryText sends the same path and queryText key, but reads the reply as
     * JiudianTextQueryBean instead of JiudianCityDao.
     */
    @GET("policy/hotal/HotalData")
    Observable<JiudianCityDao> getJiudianCityList(@Query("queryText") String queryText);

    /**
     * The dates are passed as plain strings, so their format is set by the caller; pageIndex and
     * pageSize are always sent.
     */
    @GET("policy/hotal/HotalList")
    Observable<JiudianListBean> getJiudianList(@Query("arrivalDate") String arrivalDate,@Query("cityId") String cityId,@Query("departureDate") String departureDate,@Query("pageIndex") int pageIndex,@Query("pageSize") int pageSize);

    @GET("policy/hotal/HotalById")
    Observable<JiudianDetailsBean> getJiudianDetails(@Query("arrivalDate") String arrivalDate,@Query("departureDate") String departureDate,@Query("hotelIds") String hotelIds);

    /**
     * pageSize is a boxed Integer, so passing null removes that key while cityId, pageIndex and
     * provinceId are always sent.
     */
    @GET("policy/jq/selectJQJS")
    Observable<JingquInfoBean> getJingquInfo(@Query("cityId") int cityId,@Query("pageIndex") int pageIndex,@Query("pageSize") Integer pageSize,@Query("provinceId") int provinceId);

    @GET("policy/jq/selectXQ")
    Observable<JingquXqBean> getJingquDetailsInfo(@Query("sceneryId") String sceneryId);


    @GET("policy/hospital/findAll")
    Observable<YiyuanListBean> getYiyuanList();

    @GET("policy/aviation/findAll")
    Observable<PingjiListBean> getPingjiList();

    @GET("policy/aircraft/findAll")
    Observable<JixingListbean> getJingxingList();

    /**
     * Each of the three detail calls takes a String id but sends it under its own key:
     * hospiatalId, generalAviationId and aircraftModelId.
     */
    @GET("policy/hospital/findById")
    Observable<YiyuanDetailsBean> getYiyuanDetails(@Query("hospiatalId") String id);

    @GET("policy/aviation/findById")
    Observable<PingjiDetailsBean> getPingjiDetails(@Query("generalAviationId") String id);

    @GET("policy/aircraft/findById2")
    Observable<JixingDetailsBean> getJixingDetails(@Query("aircraftModelId") String id);

    @GET("policy/department/findAll")
    Observable<OneKeshiBean> getKeshiOneList(@Query("hospitalId") String id);

    /**
     * The argument is sent under the key pId, not under hospitalId as in getKeshiOneList.
     */
    @GET("policy/department/findTwoDepartmentByHospitalId")
    Observable<TwokeshiBean> getKeshiTwoList(@Query("pId") String id);

    /**
     * Either id may be null, and the request then carries only the other key.
     */
    @GET("policy/doctor/findAll")
    Observable<YishengBean> getYishengList(@Query("departmentId") String departmentId,@Query("hospitalId") String hospitalId);

    @GET("customer/user/findUserAll")
    Observable<SalesmanInfoBean> getSalesmanInfo(@Query("userId") String userId);
    /**
     * This POST carries no parameters or body, and the reply is read as a DoubleHttpDto.
     */
    @POST("customer/user/userdistributionTotal")
    Observable<DoubleHttpDto> getSalesmanMoney();

    /**
     * This call and getSalesmanBenefitDetail both send a single id key, but they hit different
     * paths and read different response types.
     */
    @GET("customer/appCashOut/businessInfo")
    Observable<FenrunBean> getSalesmanShareBenefitDetail(@Query("id") String id);

    @GET("customer/uscashout/saleBusinessInfo")
    Observable<SalesmanShareBenefitDto> getSalesmanBenefitDetail(@Query("id") String id);

    /**
     * The first argument, named type, is sent under date, and the second, named userId, under
     * customerNo.
     */
    @GET("account/getBills")
    Observable<SalesmanBillDto> getSalesmanBill(@Query("date") String type,@Query("customerNo") String userId);

    /**
     * type is a boxed Integer, so null leaves only limit, page and date, with date also dropped
     * when null.
     */
    @GET("customer/appCashOut/budgetDetailedPage")
    Observable<SalesmanBudgetDetailDto> getSalesmanBudgetDetail(@Query("limit") int limit,@Query("page") int page,@Query("type") Integer type,@Query("date") String date);

    /**
     * The key is transationOrder, spelled differently from transactionOrderNo used by the refund
     * and back-rule calls.
     */
    @GET("order/orderDetails")
    Observable<OrderDetailDto> getOrderDetail(@Query("transationOrder") String transactionOrderNo);

    @GET("order/refundDetails")
    Observable<OrderRefundDetailDto> getOrderRefundDetail(@Query("transactionOrderNo") String transactionOrderNo);

    @GET("customer/user/sharingPosterList")
    Observable<SalesmanPosterListDto> getSalesmanPosterList();

    /**
     * A POST whose int id travels in the query string, with no body.
     */
    @POST("customer/user/sharingPosterInfo")
    Observable<SalesmanPosterInfoDto> getSalesmanPosterInfo(@Query("id") int id);

    @GET("customer/user/userdistributionList")
    Observable<SalesmanBusinessDto> getSalesmanBusinessDetail();

    @GET("customer/user/customerconstitutionList")
    Observable<ConstitutionListDto> getSalesmanConstitution();

    @POST("customer/user/applySalemanConfirm")
    Observable<BaseHttpDto> confirmSalesApply();

    /**
     * This method and the next share the root-relative path and name. Java picks between them by
     * argument type: two Strings become userId and vipId query values, and a RequestVIPListInfo is
     * serialized as the body instead.
     */
    @POST("/customer/user/findCardTicketByVipId")
    Observable<FindCardTicketByVipIdBean> getSalesmanApplyPayInfo(@Query("userId") String userId, @Query("vipId") String vipId);

    @POST("/customer/user/findCardTicketByVipId")
    Observable<FindCardTicketByVipIdBean> getSalesmanApplyPayInfo(@Body RequestVIPListInfo requestVIPListInfo);

    /**
     * The PayMethodBean is posted to viporder/payVipOrder, the same viporder path family as
     * sendOnLineVip's addVipOrder.
     */
    @POST("viporder/payVipOrder")
    Observable<StringHttpDto> salesmanPay(@Body PayMethodBean payMethodBean);

    @GET("policy/appVip/findAllVip")
    Observable<VipInfoListDto> getVipInfoList();

    /**
     * getVipAllInfo hits the same path but sends its int under userId instead of userGradeId. The
     * reply type is the same VipPackageInfoDto.
     */
    @GET("customer/user/userSetmealInfo")
    Observable<VipPackageInfoDto> getVipPackageInfo(@Query("userGradeId") int userGradeId);

    @GET("customer/user/userSetmealInfo")
    Observable<VipPackageInfoDto> getVipAllInfo(@Query("userId") int userId);

    @POST("viporder/addVipOrder")
    Observable<ReponseVipOrderBean> sendOnLineVip(@Body OnlineVIP vipInfo);

    /**
     * The TixianBean goes as the body, and the reply is read as an IntegerHttpDto.
     */
    @POST("customer/appCashOut/save")
    Observable<IntegerHttpDto> sendCashOutApply(@Body TixianBean tixianBean);

    @GET("customer/appCashOut/withdrawData")
    Observable<CashOutInfoDto> getCashOutInfo(@Query("userId") String userId);

    @GET("customer/appCashOut/withdrawInfo")
    Observable<SalesmanCashOutDetailDto> getCashOutDetail(@Query("cashOutId") String cashOutId);

    @GET("customer/appCashOut/statistics")
    Observable<SalesmanBudgetStatisticsDto> getSalesmanBudgetStatistics(@Query("userId") String userId);

    /**
     * sex and cardtype are ints and always sent, while each String key is omitted when null.
     */
    @POST("user/passenger/save")
    Observable<BaseHttpDto> addPassenger(@Query("name") String name,@Query("sex") int sex,@Query("tel") String tel,@Query("address") String address,@Query("cardtype") int cardtype,@Query("cardnumber") String cardNumber,@Query("email") String email,@Query("userId") String userId);

    /**
     * The first parameter, named name, is sent as id, and the second, named name1, is sent as
     * name. The remaining keys match addPassenger.
     */
    @POST("user/passenger/update")
    Observable<BaseHttpDto> updatePassenger(@Query("id") String name,@Query("name") String name1,@Query("sex") int sex,@Query("tel") String tel,@Query("address") String address,@Query("cardtype") int cardtype,@Query("cardnumber") String cardNumber,@Query("email") String email,@Query("userId") String userId);

    /**
     * Deletion is a GET carrying only the id query value.
     */
    @GET("user/passenger/delete")
    Observable<BaseHttpDto> delPassenger(@Query("id") String id);

    @GET("user/passenger/findByUserId")
    Observable<PassengerListDto> getPassengerList(@Query("userId") String userId);

    @GET("user/passenger/userAndPassengerList")
    Observable<PassengerListDto> getUserAndPassengerList();

    @GET("user/relatives/userAndRelativesList")
    Observable<RelativeListDto> getUserAndRelativeList();

    /**
     * The single value is sent under the all-lowercase key userapplyId.
     */
    @GET("user/usergrade/roleBackByApply")
    Observable<StringHttpDto> cancelVipCertification(@Query("userapplyId") String userapplyId);

    @GET("user/hyFlight/getAdditionalCharge")
    Observable<AdditionalChargeDto> getAdditionalCharge();

    @GET("user/hyFlight/getAirportData")
    Observable<CityDto> getAirportCityList(@Query("airportPosition") String airportPosition);

    /**
     * Takes seven query values; cabinClass and passengerType are ints and always present, while
     * routeType is a String.
     */
    @GET("user/hyFlight/search")
    Observable<FlightListDto> flightSearch(@Query("airline") String airLine, @Query("arrivalAirport") String arrivalAirport, @Query("cabinClass") int cabinClass, @Query("departureAirport") String departureAirport, @Query("departureTime") String departureTime, @Query("passengerType") int passengerType, @Query("routeType") String routeType);

    /**
     * Takes the same seven keys as flightSearch, so the same arguments can be reused. Only the
     * path and the FlghtCalendarBean response differ.
     */
    @GET("user/hyFlight/FlyFindLast_15Day")
    Observable<FlghtCalendarBean> flightCalendarSearch(@Query("airline") String airLine, @Query("arrivalAirport") String arrivalAirport, @Query("cabinClass") int cabinClass, @Query("departureAirport") String departureAirport, @Query("departureTime") String departureTime, @Query("passengerType") int passengerType, @Query("routeType") String routeType);

    /**
     * Sends the same keys as addPassenger plus usergradeId.
     */
    @POST("user/relatives/save")
    Observable<BaseHttpDto> addRelative(@Query("name") String name, @Query("sex") int sex, @Query("tel") String tel, @Query("address") String address, @Query("cardtype") int cardtype, @Query("cardnumber") String cardNumber, @Query("email") String email, @Query("userId") String userId, @Query("usergradeId") String usergradeId);

    /**
     * The parameter relativesld is sent under the key relativesId.
     */
    @POST("user/relativesedit/applyChange")
    Observable<BaseHttpDto> changeRelative(@Query("name") String name, @Query("sex") int sex, @Query("tel") String tel, @Query("address") String address, @Query("cardtype") int cardtype, @Query("cardnumber") String cardNumber, @Query("email") String email, @Query("userId") String userId, @Query("usergradeId") String usergradeId, @Query("relativesId") String relativesld);

    /**
     * The keys cardType and cardNumber are camel-case here, unlike cardtype and cardnumber in
     * addRelative and changeRelative. relativesId comes first in the argument list.
     */
    @POST("customer/user/addRelativesEdit")
    Observable<BaseHttpDto> updateRelative(@Query("relativesId") String relativesld, @Query("name") String name, @Query("sex") int sex, @Query("tel") String tel, @Query("address") String address, @Query("cardType") int cardtype, @Query("cardNumber") String cardNumber, @Query("email") String email);

    @POST("customer/user/relativesAuthentication")
    Observable<BaseHttpDto> authRelative(@Query("passengerId") String passengerId);

    /**
     * goodType is a String here but an int in getUserCouponJdJqList; both end up as plain text in
     * the URL.
     */
    @GET("customer/user/getHowCardTicketNums")
    Observable<DikoujuanBean> getHowDeductionVolume(@Query("goodType") String goodType,@Query("userId") String userId);

    /**
     * This overload sends userId and usergradeId to findByUserIdandUserGradeId. The one-argument
     * getRelativeList goes to findByUserId instead.
     */
    @GET("user/relatives/findByUserIdandUserGradeId")
    Observable<RelativeListDto> getRelativeList(@Query("userId") String userId,@Query("usergradeId") String usergradeId);

    /**
     * The key here is goodsType, with an s, unlike goodType in the other coupon calls.
     */
    @GET("user/uscardticket/findByUserIdAndGoodsTypeAndStatus")
    Observable<CpjiudianJingquBean> getUserCouponJiudianJingQuList(@Query("goodsType") int goodsType,@Query("status") int status,@Query("userId") String userId);

    @GET("policy/jq/selectJQData")
    Observable<SceneryCityDao> getSceneryCityList();

    @GET("policy/hotal/HotalData")
    Observable<JiudianTextQueryBean> getJiudianQueryText(@Query("queryText") String queryText);

    /**
     * limit, page and status are always sent; userId is dropped when null.
     */
    @GET("customer/user/findCardTicketByUserId")
    Observable<YihuijuanPageDto> getUserCouponList(@Query("limit") int limit, @Query("page") int page, @Query("status") int status, @Query("userId") String userId);

    @GET("customer/user/usergradeInfo")
    Observable<VipGradeInfoDto> getVipGradeInfo();

    /**
     * The filter is posted as a CheckOrderBean body even though the call only reads a list.
     */
    @POST("order/getUserOrder")
    Observable<PlaneOrderListDto> getOrderList(@Body CheckOrderBean orderBean);

    /**
     * addOrder returns an AddOrderReturnBean, while payOrder posts a separate PayOrderBean and
     * reads a StringHttpDto.
     */
    @POST("order/addOrder")
    Observable<AddOrderReturnBean> addOrder(@Body OrderInfoBean orderInfoBean);

    @POST("order/payOrder")
    Observable<StringHttpDto> payOrder(@Body PayOrderBean payOrderBean);

    @GET("user/relatives/findByUserId")
    Observable<RelativeListDto> getRelativeList(@Query("userId") String userId);

    /**
     * The orderNo argument is sent under transactionOrderNo, as in getOrderRefundApplyDetail.
     */
    @GET("order/getBackRule")
    Observable<OrderBackRuleDto> getOrderBackRule(@Query("transactionOrderNo") String orderNo);

    /**
     * The OrderRefundBean is posted to order/cancelOrder, and the reply is a BaseHttpDto.
     */
    @POST("order/cancelOrder")
    Observable<BaseHttpDto> applyRefund(@Body OrderRefundBean applyRefundDto);

    @POST("user/uscancellation/insert")
    Observable<StringHttpDto> cancellationInfo(@Query("userId") String userId);

    /**
     * gender goes under sex, phone under tel and certCode under code; imgz and imgb are passed as
     * strings.
     */
    @POST("customer/user/certification")
    Observable<BaseHttpDto> certification(@Query("realname") String realname, @Query("sex") int gender, @Query("tel") String phone, @Query("code") String certCode, @Query("imgz") String imgz, @Query("imgb") String imgb);

    @GET("order/refundApply")
    Observable<OrderRefundApplyDetailDto> getOrderRefundApplyDetail(@Query("transactionOrderNo") String orderNo);

    @GET("customer/notice/noReadTotal")
    Observable<MessageUnreadDto> getMsgUnreadCount();

    /**
     * The MessageReadVo is sent as the body, unlike most calls here, which use query values.
     */
    @POST("customer/notice/insertNoticeRead")
    Observable<BaseHttpDto> readMessage(@Body MessageReadVo msgReadVo);


    /**
     * The parameter named phone is sent under userId in both history calls.
     */
    @GET("policy/search/historySearch")
    Observable<HomeHistoryBean> requestHomeHistory(@Query("userId") String phone);

    @GET("policy/search/historyDelete")
    Observable<StringHttpDto> requestDeleteHomeHistory(@Query("userId") String phone);

    /**
     * requestHomeSearch sends its argument only as name to search2, while requestAddHomeHistory
     * sends name plus userId to search. Both read an HSearchBean.
     */
    @GET("policy/search/search2")
    Observable<HSearchBean> requestHomeSearch(@Query("name") String phone);

    @GET("policy/search/search")
    Observable<HSearchBean> requestAddHomeHistory(@Query("name") String phone,@Query("userId") String userId);
}
