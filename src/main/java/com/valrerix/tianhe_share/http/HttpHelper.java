/*
 * Static factories for OkHttp request bodies: a file as a PNG body, a file as a multipart part
 * named "file" carrying its own file name, and a map turned into JSON with Gson.
 */
package com.valrerix.tianhe_share.http;

import com.google.gson.Gson;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpHelper {

    private static final MediaType contentType = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType imageType = MediaType.parse("image/png");
    private static final MediaType streamType = MediaType.parse("application/octet-stream");

    public static RequestBody createImageBody(File file){
        return RequestBody.create(file,imageType);
    }

    public static MultipartBody.Part createMultipartBody(File file){
        RequestBody requestBody = RequestBody.create(file,streamType);
        return MultipartBody.Part.createFormData("file",file.getName(),requestBody);
    }

    public static RequestBody create(Map<String,Object> paramsMap) {
        // A new Gson per call; with default settings Gson drops map entries whose value is null.
        Gson mGson = new Gson();
        return RequestBody.create(mGson.toJson(paramsMap),contentType);
    }
}
