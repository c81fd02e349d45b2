/*
 * Captures cookies from responses. When a response has Set-Cookie headers, it merges them into the
 * "CookieSet" stored in the private "cookies" preferences, keyed by cookie name so that a new
 * header replaces a stored one with the same name. It also saves a token cookie's value under
 * "token" through SpUtils. The response itself passes through untouched, and AddCookiesInterceptor
 * sends the merged set on later requests.
 */
package com.quarolin.agent.common.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.libray.basetools.BaseAppContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.storage.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 接收cookie
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private void saveCookieToMap(HashSet<String> cookies, Map<String, String> map) {
        for (String cookie :
                cookies) {
            // The key is everything before the first "=", so "sid=1; Path=/" is keyed as "sid". An
            // entry with no "=" is keyed by the whole string.
            String[] cookieData = cookie.split("=");
            map.put(cookieData[0], cookie);
        }
    }

    //保存token
    private void saveToken(String cookie){
        try {
            // Only headers starting with "token" are used; "token=abc; Path=/" saves "abc",
            // since the attributes after the first ";" are dropped before splitting on "=".
            if (cookie.startsWith("token")) {
                String token = cookie.split(";")[0].split("=")[1];
                if (!TextUtils.isEmpty(token)) SpUtils.put("token", token);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response originalResponse = chain.proceed(request);

        // Responses without Set-Cookie leave the stored set and the token as they are.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            SharedPreferences sharedPreferences = BaseAppContext.getContext().getSharedPreferences("cookies", Context.MODE_PRIVATE);
            // Stored entries go into the map first and new headers second, so on a name clash the
            // new header wins. For example, stored "sid=1" plus received "sid=2" leaves only
            // "sid=2".
            HashSet<String> cookieSet = (HashSet<String>) sharedPreferences.getStringSet("CookieSet", new HashSet<String>());


            Map<String, String> cookieMap = new HashMap<>();
            saveCookieToMap(cookieSet, cookieMap);

            HashSet<String> cookies = new HashSet<>();
            for (String header : originalResponse.headers("Set-Cookie")) {  //可以循环写cookie中需要存储的值
                cookies.add(header);
                saveToken(header);
            }

            saveCookieToMap(cookies, cookieMap);

            HashSet<String> resultSet = new HashSet<>();
            for (String cookie : cookieMap.values()) {
                resultSet.add(cookie);
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putStringSet("CookieSet", resultSet);
            // commit() writes synchronously, so the merged set is saved before intercept returns.
            editor.commit();
        }

        return originalResponse;
    }
}
