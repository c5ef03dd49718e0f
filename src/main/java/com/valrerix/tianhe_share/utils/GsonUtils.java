/*
 * Gson wrappers that turn JSON text into objects and back, plus an org.json helper that turns text
 * into a JSONObject. Most fromJson overloads catch any failure and return null, so null can mean
 * bad input or a JSON null; jsonToList and beanToJSONString let exceptions pass. Each call creates
 * its own Gson, so no state is shared.
 */
package com.valrerix.tianhe_share.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GsonUtils {

    public static <T> T fromJson(String result, Class<T> clz){
        try {
            return new Gson().fromJson(result,clz);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
            }
            return null;
        }
    }

    public static <T> T fromJson(String result, Type type){
        try {
            return new Gson().fromJson(result,type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pretty printing and HTML escaping only affect output, so this parses like a plain Gson.
     */
    public static <T> T fromJson(String result, TypeToken typeToken){
        try {
            return  new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().fromJson(result,typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the Type overload, but failures return null without printing a stack trace.
     */
    public static <T> T fromJson(String result, Type type,boolean unHandlerException){
        try {
            return new Gson().fromJson(result,type);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> List<T> jsonToList(String result, Class<? extends T[]> clazz){
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove
        // throws; malformed JSON throws to the caller.
        return Arrays.asList(new Gson().fromJson(result,clazz));
    }

    public static String beanToJSONString(Object object) {
        // A null object serializes to the text null.
        return new Gson().toJson(object);
    }

    /**
     * A top-level array is wrapped as {"result": [...]}, so callers always get an object; any
     * parse error, or a null content, is rethrown.
     */
    public static JSONObject jsonParseString(String content) throws Exception {
        JSONObject j = null;
        try {
            // 防止object前空格，object前有空格解析没法区分出是object
            String str = content.toString().trim();
            if (str.startsWith("[")) {
                j = new JSONObject();
                JSONArray jsonArray = new JSONArray(str);
                j.put("result", jsonArray);
            } else if (str.startsWith("{")) {
                j = new JSONObject(str);
            } else {
                // For text with a prefix, parsing starts at whichever of '[' or '{' comes first;
                // with neither, the whole text is parsed and fails as an object.
                int array = str.indexOf("[");
                int object = str.indexOf("{");
                // Example: for callback({"a":[1]}), '{' is at 9 and '[' at 14, so the text is cut
                // at index 9 and parsed as an object.
                if (array == -1 || (object != -1 && object < array)) {
                    array = object;
                }
                // Index 0 cannot occur on this branch, and -1 means neither bracket was found, so
                // no cut is made.
                if (array > 0) {
                    str = str.substring(array);
                }
                // Input that is cut at '[' is wrapped under the "result" key like a top-level array.
                if (str.startsWith("[")) {
                    j = new JSONObject();
                    j.put("result", new JSONArray(str));
                } else {
                    j = new JSONObject(str);
                }
            }
        } catch (Exception e) {
            throw e;
        }
        return j;
    }
}
