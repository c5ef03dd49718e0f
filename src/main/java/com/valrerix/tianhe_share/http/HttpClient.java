/*
 * Builds and hands out the OkHttp clients for the app's network calls. A private constructor, run
 * once through a lazy holder class, sets timeouts plus a header and a logging interceptor on one
 * builder, builds the custom client, then adds a body interceptor and builds the default client.
 * getOkHttpClient picks a client: types 0 and 1 get the two shared clients, type 2 gets a fresh
 * bare client on each call, and any other value gets the default client.
 */
package com.valrerix.tianhe_share.http;

import android.util.Log;

import com.valrerix.tianhe_share.application.THShareHelper;
import com.valrerix.tianhe_share.utils.GsonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClient {

    /**
     * Default client: header, logging and body-rewriting interceptors, run in that order.
     */
    private OkHttpClient okHttpClient;
    /**
     * Same settings as okHttpClient but without the body interceptor, so query parameters stay in
     * the URL.
     */
    private OkHttpClient customHttpClient;

    /**
     * In milliseconds: 10 * 1000 = 10 seconds, for both connect and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 10*1000;
    public static final int DEFAULT_CLIENT = 0;
    public static final int CUSTOM_CLIENT = 1;

    public static final int DOWNLOAD_CLIENT = 2;

    /**
     * 单例持有HttpClient
     */
    private static class SingletonHolder {
        /**
         * Class initialization runs once, on first use of SingletonHolder, so both shared clients
         * are built exactly once; asking only for DOWNLOAD_CLIENT never triggers it.
         */
        private static final HttpClient instance = new HttpClient();
    }


    /**
     * 根据传入不同参数返回网络请求client
     */
    public static OkHttpClient getOkHttpClient(int clientType) {
        switch (clientType) {
            case DEFAULT_CLIENT :
                return SingletonHolder.instance.okHttpClient;
            case CUSTOM_CLIENT :
                return SingletonHolder.instance.customHttpClient;
            case DOWNLOAD_CLIENT :
                // A new client on every call with no interceptors: no auth headers, no logging,
                // and its own connection pool rather than the singleton's.
                return new OkHttpClient.Builder()
                        .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//设置连接超时时间
                        .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//设置读取超时时间
                        .build();
            default :
                return SingletonHolder.instance.okHttpClient;
        }
    }

    private HttpClient() {
        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.i("HttpLoggingInterceptor","message====" + message);
            }
        });

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // Read per request, so a new token applies to the next call without rebuilding the
                // client; OkHttp rejects a null header value, so both getters must return
                // non-null, and addHeader appends, so a header the caller already set is sent
                // twice.
                Request requestBuilder = originalRequest.newBuilder()
                        .addHeader("Authorization", THShareHelper.getInstance().getToken())
                        .addHeader("clientInfo",THShareHelper.getInstance().getClientInfo())
                        .addHeader("Content-Type","application/json;charset=UTF-8")
                        .build();
                return chain.proceed(requestBuilder);
            }};

        Interceptor bodyInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Moves query parameters into a JSON body for non-GET requests. Example: POST
                // login?phone=1&pwd=2 with an empty body goes out as POST login with body
                // {"phone":"1","pwd":"2"}; key order follows the HashMap.
                Request request = chain.request();
                // Check if get
                if(request.method().equals("GET")) return chain.proceed(request);
                // Check if any param exist
                Set<String> keys = request.url().queryParameterNames();
                if(keys.size() == 0) return chain.proceed(request);
                // Check if we already have a body
                if(request.body() != null && request.body().contentLength() != 0) {
                    return chain.proceed(request);
                }
                // Add body from URL params and remove params from URL
                FormBody.Builder builder = new FormBody.Builder();
                okhttp3.HttpUrl.Builder urlBuilder = request.url().newBuilder();
                Map<String,Object> params = new HashMap<>();
                for(String key : keys) {
                    // queryParameter gives the first decoded value while removeAllQueryParameters
                    // drops every occurrence, so a repeated key keeps only its first value; all
                    // values become JSON strings.
                    String value = request.url().queryParameter(key);
                    builder.addEncoded(key, value);
                    params.put(key, value);
                    urlBuilder.removeAllQueryParameters(key);
                }
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(GsonUtils.beanToJSONString(params), mediaType);

                okhttp3.HttpUrl url = urlBuilder.build();
                request = request.newBuilder().url(url).method(request.method(),requestBody).build();
                return chain.proceed(request);
            }
        };

        // Checked once at construction: BODY logging only if this tag is loggable at DEBUG,
        // otherwise none.
        httpLoggingInterceptor.level(Log.isLoggable("HttpLoggingInterceptor", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // 日志中不输出登录令牌
        httpLoggingInterceptor.redactHeader("Authorization");
        // Headers are attached before logging, so the log shows them; on the default client
        // logging runs before the body interceptor, so it records the request before its
        // parameters move into the body.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//设置连接超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)//设置读取超时时间
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor);
        // build() copies the builder's interceptor list, so the bodyInterceptor added next never
        // reaches this client.
        customHttpClient = builder.build();
        okHttpClient =  builder
                .addInterceptor(bodyInterceptor)
                .build();
    }
}
