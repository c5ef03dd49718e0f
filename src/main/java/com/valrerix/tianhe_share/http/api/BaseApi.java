/*
 * Builds a Retrofit instance that parses JSON with Gson and returns RxJava2 types, using the
 * OkHttpClient each subclass supplies through setClient.
 */
package com.valrerix.tianhe_share.http.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi {

    public Retrofit initRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                // 系统属性 tianhe.baseUrl 可把请求指向测试服务器，未设置时用传入的地址
                .baseUrl(System.getProperty("tianhe.baseUrl", baseUrl))
                .client(setClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Called on every initRetrofit call, so a subclass that builds a new client here gets a new
     * one each time.
     */
    protected abstract OkHttpClient setClient();
}
