/*
 * Relative endpoint paths for user and VIP requests, plus a base address. The paths carry no
 * leading slash, so Retrofit appends them to the base URL's path.
 */
package com.valrerix.tianhe_share.http.myhttp;

public interface MyHttpUrl {
    // 用户模块，请求用户信息
    String VIP_USER_CENTER = "customer/user/userCenter";
    // vip等级信息
    String VIP_GRADE_INFO = "customer/user/usergradeInfo";
    // vip套餐信息
    String VIP_PACKAGE_INFO = "customer/user/userSetmealInfo";
    // vip等级列表
    String VIP_GRADE_LIST = "customer/user/usergradeList";

    String BASE_URL = "http://192.168.100.71:2020/";
}
