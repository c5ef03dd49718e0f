/*
 * BaseApi subclass whose initRetrofit builds a Retrofit with a Gson converter and an RxJava2 call
 * adapter on a fixed address. It takes its OkHttpClient from setClient, which returns
 * HttpClient.getOkHttpClient(0).
 */
package com.valrerix.tianhe_share.http.myhttp;

import com.valrerix.tianhe_share.http.HttpClient;
import com.valrerix.tianhe_share.http.api.BaseApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApi extends BaseApi {

    /**
     * setClient is called inside this method, so a subclass that overrides setClient changes the
     * client but never the address, and each call asks HttpClient for a client again.
     */
    @Override
    public Retrofit initRetrofit(String baseUrl) {
        // 固定使用本地环境地址，忽略传入的 baseUrl
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://192.168.100.71:2020/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(setClient())
                .build();
        return retrofit;
    }

    @Override
    protected OkHttpClient setClient() {
        return HttpClient.getOkHttpClient(0);
    }
}
