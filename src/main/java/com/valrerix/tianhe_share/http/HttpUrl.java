/*
 * Fixed addresses for the app's network calls: one base server address, full addresses of in-app
 * web pages, and relative endpoint paths grouped by feature under the section comments. Interface
 * fields are implicitly public static final, and these String literals are compile-time constants,
 * so the compiler copies their values into each class that uses them; after changing one,
 * recompile those classes too. Several names hold the same path, and editing one constant does not
 * move the others.
 */
package com.valrerix.tianhe_share.http;

public interface HttpUrl {
    //  BaseUrl
    String BASE_URL = "http://www.share-app.example:8888/";

    String VERSION = "sys/version/version";

    //  H5链接地址
    String H5_HOME = "http://203.0.113.10/oph5/app/#/";
    String H5_STRATEGY = "http://203.0.113.10/oph5/app/#/strategy?v1";
    String H5_POLICY = "http://203.0.113.10/oph5/app/#/policy?v1";
    String H5_SHARE = "http://203.0.113.10/oph5/app/#/share?v1";
    String H5_AGREEMENT = "http://203.0.113.10/oph5/app/#/agreement?v1";
    String H5_DISCLAIMER = "http://203.0.113.10/oph5/app/#/disclaimer?v1";
    String H5_CHILD_RULE = "http://203.0.113.10/oph5/app/#/childRule?v1";
    String H5_HELP_SALESMAN = "http://203.0.113.10/oph5/app/#/help?v1";
    /**
     * Uses a different host from the neighboring pages and carries no "?v1" tail.
     */
    String H5_PURCHASE_AGREEMNET = "http://www.share-app.example/oph5/app/#/statement";
    String H5_HELP_CENTER = "http://203.0.113.10/oph5/app/#/allProblem?v1";
    /**
     * A plain page file rather than a "#/" route, so no fragment is involved.
     */
    String H5_TONGHANG = "http://203.0.113.10/oph5/tonghang.html";

    //  推荐链接地址
    String RECOMMENDED = "http://203.0.113.20/appH5/invitation.html?v1";

    //  登陆&注册
    String USER_REGISTER = "customer/user/register"; //注册
    String SEND_REGISTER_SMSCODE = "customer/user/sendVerCodeByRegister"; //获取注册时的短信验证码
    String SEND_FORGET_PWD_SMSCODE = "customer/user/sendVerCodeByForgetPassword"; //获取忘记密码时的短信验证码
    String USER_LOGIN = "customer/user/login"; //登陆
    String USER_UPDATE_PWD = "customer/user/updatePwd"; //修改密码
    String USER_FORGET_PWD = "customer/user/forgetPwd"; //忘记密码

    //  用户
    String USER_UPDATE_INFO = "customer/user/updateUser"; //更新用户信息
    String USER_CERTIFICATION = "customer/user/certification"; //实名认证
    String USER_LOGOUT = "customer/user/outLogin"; // 注销登录
    String GET_USER_INFO = "customer/user/userInfo"; //获取用户基本信息
    String USER_COUPON_LIST = "customer/user/findCardTicketByUserId"; // 用户优惠券列表
    String USER_COUPON_JIUDIAN_LIST = "user/uscardticket/findByUserIdAndGoodsTypeAndStatus"; // 用户优惠券列表
    /**
     * Same path as GOUMAI_TAOPIAO below; the two constants are separate copies of one endpoint.
     */
    String USER_COUPON_JIUDIAN_JINGQU_LIST = "policy/cardTicket/selectPage2"; // 用户优惠券列表
    String GOUMAI_TAOPIAO = "policy/cardTicket/selectPage2"; // 购买套票
    String USER_DIKOUJUAN = "customer/user/getHowCardTicketNums"; // 抵扣券数量
    /**
     * SALESMAN_APPLY_PAY_INFO_NEW holds this same path with a leading slash added.
     */
    String QUANBUYOUHUIJUAN = "customer/user/findCardTicketByVipId"; // 全部优惠券
    String SHENGCHANG_DINGDAN_TAOPIAO = "cardOrder/addCardOrder"; // 生成套票订单
    String ZHIFU_TAOPIAO = "cardOrder/payCardOrder"; // 支付套票

    //  首页
    String HOME_HISTORY = "policy/search/historySearch"; //查询用户历史搜索记录
    String HOME_SEARCH = "policy/search/search2"; //首页搜索上方芯片
    String DELETE_HISTORY = "policy/search/historyDelete"; //删除用户历史搜索记录
    String ADD_HISTORY = "policy/search/search"; //创建搜索条目

    String VIP_GRADE_LIST = "policy/appVip/findAllVip"; // 会员等级列表
    String VIP_PACKAGE_INFO = "customer/user/userSetmealInfo"; //vip价格套餐信息
    String VIP_ALL_EQUITY = "user/usergrade/findGradeByUser";           // 获取vip所有权益信息
    String VIP_APPLY_INFO = "customer/user/userApplyInfo";           // 会员申请信息
    String VIP_APPLY = "customer/user/ApplyVipPolicy";              // 会员申请信息提交
    /**
     * VIP_GRADE_INFO and VIP_USER_CENTER hold the same path.
     */
    String VIP_GRADE_INFO = "customer/user/usergradeInfo";              // 会员信息
    String VIP_USER_CENTER = "customer/user/usergradeInfo";              // 会员信息
    String VIP_USER_All_INFO = "customer/user/usergradeInfoQH";
    String VIP_APPLY_ON_SITE = "customer/user/userApply";              // 会员申请信息提交， 线下申请会员
    String VIP_APPLY_ONLINE = "viporder/addVipOrder";              // 自动申请会员线上支付
    String VIP_PROCESSING_PROGRESS = "user/usergrade/findAllApplyByUserId";              // 会员处理进度
    String VIP_CANCEL = "user/usergrade/roleBackByApply";              // 常旅注销
    String ADDITION_CHARGE = "user/hyFlight/getAdditionalCharge";              // 升舱费

    //  支付
    String PAY_ORDER = "order/payOrder"; //下单支付

    //  机票
    String KESHI_LIST_ONE = "policy/department/findAll"; // 科室列表一级
    String KESHI_LIST_TWO = "policy/department/findTwoDepartmentByHospitalId"; // 科室列表二级
    String YISHENG_LIST = "policy/doctor/findAll"; // 医生列表一级

    String JINGQU_ORDER_LIST = "sceneryOrder/sceneryOrderList"; // 景区订单列表
    // 服务咨询
    String JINGQU_DIDIAN_SOU_JINGQU = "policy/jq/getJQByCityName"; // 景区在线咨询 根据城市名称查询景区信息

    String AIRPORT_CITY_LIST = "user/hyFlight/getAirportData"; // 查询所有机场信息

    String FLIGHT_SEARCH = "user/hyFlight/search";                       // 查询当日航班信息票
    String ADD_ORDER = "order/addOrder";                            // 填写订单信息
    String ORDER_BACK_RULE = "order/getBackRule";                   // 查询退票规则
    String ORDER_REFUND_APPLY = "order/cancelOrder";                // 提交退票申请
    String ORDER_REFUND_APPLY_DETAIL = "order/refundApply";         // 退票申请详情
    String ORDER_REFUND_DETAIL = "order/refundDetails";             // 退票详情
    String FLIGHT_CALENDAR = "user/hyFlight/FlyFindLast_15Day";     // 获取15天航班日历信息
    /**
     * JIUDIAN_DIDIAN and JIUDIAN_TEXT_SEARCH point at the same path; their trailing comments
     * describe two uses of it.
     */
    String JIUDIAN_DIDIAN = "policy/hotal/HotalData";             // 查询酒店的当前地点
    String JIUDIAN_TEXT_SEARCH = "policy/hotal/HotalData";             // 旅宿 模糊查询关键词 可根据地址模糊搜索也可根据酒店名模糊搜索
    String JIUDIAN_ORDER_LIST = "hotelOrder/hotelOrderList";             // 查询列表订单(列表订单)
    String AUTH_RELATIVES = "customer/user/relativesAuthentication";    // 亲友认证
    /**
     * One of two paths here that start with "/". As a relative reference, a leading slash replaces
     * the base's whole path; BASE_URL's path is just "/", so both forms give the same address now,
     * but they would differ if BASE_URL gained a path segment.
     */
    String MESSAGE_LIST = "/message/list";             // 资讯消息列表

    String YIYUAN_LIST = "policy/hospital/findAll";                 // 医院列表
    String YIYUAN_DETAILS = "policy/hospital/findById";             // 医院详情
    String PINGJI_LIST = "policy/aviation/findAll";                 // 平机列表
    String PINGJI_DETAILS = "policy/aviation/findById";             // 平机详情
    String JIXING_LIST = "policy/aircraft/findAll";                 // 机型库列表
    String JIXING_DETAILS = "policy/aircraft/findById2";           // 机型详情

    String JIUDIAN_LIST = "policy/hotal/HotalList";                 // 旅宿列表
    String JIUDIAN_DETAILS = "policy/hotal/HotalById";              // 查询详情

    String RELATIVES_ID_VIPID_LIST = "user/relatives/findByUserIdandUserGradeId";       // 查询亲友账号vipid
    String USER_CANCEL_INFO = "user/uscancellation/insert";             // 新增注销信息
    String ADD_RELATIVE = "user/relatives/save";                   // 常旅申请
    String DEL_RELATIVES = "user/relatives/delete";             // 删除常旅
    String CHANGE_RELATIVES = "user/relativesedit/applyChange";             // 更换常旅
    String RELATIVES_LIST = "user/relatives/findByUserId";                   // 常旅人列表
    String USER_AND_RELATIVES_LIST = "user/relatives/userAndRelativesList";  // 按条件查询常旅人
    String UPDATE_RELATIVE = "customer/user/addRelativesEdit";              // 修改常旅人 申请常旅更换

    String SALESMAN_INFO = "customer/user/findUserAll";                // 获取用户所有信息
    String SALESMAN_CASH_OUT_INFO = "customer/appCashOut/withdrawData";                // 提现信息
    String SALESMAN_CASH_OUT_APPLY = "customer/appCashOut/save";                // 提现申请
    String SALESMAN_CASH_OUT_DETAIL = "customer/appCashOut/withdrawInfo";                // 提现明细(列表)
    String SALESMAN_BUDGET_DETAIL = "customer/appCashOut/budgetDetailedPage";                // 预算明细(列表)
    String SALESMAN_BENEFIT_DETAIL = "customer/uscashout/saleBusinessInfo";                // 明细页签(各个详情)
    String SALESMAN_BUDGET_STATISTICS = "customer/appCashOut/statistics";                // 账目统计 预算、提现统计
    String SALESMAN_BUSINESS_TOTAL_MONEY = "customer/user/userdistributionTotal";                // 店员业务总金额
    String SALESMAN_BUSINESS_DETAIL = "customer/user/userdistributionList";                // 店员业务详情
    String SALESMAN_APPLY_PAY_INFO = "customer/user/customergradeInfo";                // 业务员申请支付页信息
    /**
     * Leading "/" as with MESSAGE_LIST; apart from it, this is the path of QUANBUYOUHUIJUAN.
     */
    String SALESMAN_APPLY_PAY_INFO_NEW = "/customer/user/findCardTicketByVipId";                // 业务员申请支付页信息
    String SALESMAN_APPLY_COMFIRM = "customer/user/applySalemanConfirm";                // 业务员申请确认
    String SALESMAN_PAY = "viporder/payVipOrder";               // 店主支付
    String SALESMAN_BILL = "account/getBills";                      // 业绩账单列表
    String SALESMAN_CONSTITUTION = "customer/user/customerconstitutionList";                // 店员(业务员)列表
    String SALESMAN_POSTER_LIST = "customer/user/sharingPosterList";                // 推广海报列表
    String SALESMAN_POSTER_INFO = "customer/user/sharingPosterInfo";                // 推广海报详情
    String SALESMAN_SHARE_BENEFIT_DETAIL = "customer/appCashOut/businessInfo";                // 日账单 根据号源返回精准金额

    String PASSENGER_LIST = "user/passenger/findByUserId";              // 乘机人列表
    String USER_AND_PASSENGER_LIST = "user/passenger/userAndPassengerList";              // 按条件查询当年乘机人
    String ADD_PASSENGER = "user/passenger/save";               // 乘机人增加
    String UPDATE_PASSENGER = "user/passenger/update";               // 乘机人修改
    String DEL_PASSENGER = "user/passenger/delete";               // 乘机人删除
    String ORDER_CANCEL_TIME = "order/cancelOrderByTime";           // 订单超时取消
    String ORDER_LIST = "order/getUserOrder";
    String ORDER_DETAILS = "order/orderDetails";                    //机票订单详情
    String SCENERY_XIANGQING = "policy/jq/selectXQ";                    // 景区详情
    String SCENERY_LIST = "policy/jq/selectJQJS";                        // 景区列表
    String SCENERY_CITY_LIST = "policy/jq/selectJQData";             // 景区地点
    String MESSAGE_UNREAD_COUNT = "customer/notice/noReadTotal";       // 消息中心未读数量
    String MESSAGE_READ = "customer/notice/insertNoticeRead";       // 消息中心设为已读

    String UPLOAD_FILE = "upload/upload";                           // 文件上传

}
