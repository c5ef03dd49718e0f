/*
 * Lazily builds one shared ApiService with the holder-class idiom: the first getInstance call
 * loads ApiHolder, which creates an Api and builds Retrofit for the fixed base URL. setClient
 * returns HttpClient.getOkHttpClient(0).
 */
package com.valrerix.tianhe_share.http.api;

import com.valrerix.tianhe_share.http.ApiService;
import com.valrerix.tianhe_share.http.HttpClient;

import okhttp3.OkHttpClient;

public class Api extends BaseApi {

    public static ApiService getInstance(){
        return ApiHolder.apiService;
    }

    private static class ApiHolder{
        private static Api api = new Api();
        private static final ApiService apiService = api.initRetrofit("http://www.share.example:8888/").create(ApiService.class);
    }

    @Override
    protected OkHttpClient setClient() {
        return HttpClient.getOkHttpClient(0);
    }

}
