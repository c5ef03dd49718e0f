/*
 * Retrofit interface. login sends the user name, password and device ID as query parameters of a
 * POST and emits a StringHttpDto as an RxJava Observable; getCall fetches the hospital page as a
 * plain Call.
 */
package com.valrerix.tianhe_share.http.myhttp;

import io.reactivex.Observable;

import com.valrerix.tianhe_share.bean.YiyuanGsonBean;
import com.valrerix.tianhe_share.bean.dto.StringHttpDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MyApiService {

    @POST("customer/user/login")
    Observable<StringHttpDto> login(@Query("userName") String userName,
                                    @Query("passWord") String passWord,
                                    @Query("jgDeviceID") String jgDeviceId);


    @GET("policy/hospital/selectPage")
    Call<YiyuanGsonBean> getCall();
}
