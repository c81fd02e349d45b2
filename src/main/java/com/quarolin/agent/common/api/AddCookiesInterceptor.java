/*
 * Attaches stored cookies to each outgoing request. It reads the "CookieSet" string set from the
 * private "cookies" preferences, which ReceivedCookiesInterceptor fills from Set-Cookie headers,
 * and adds one Cookie header per entry before passing the request on.
 */
package com.quarolin.agent.common.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.libray.basetools.BaseAppContext;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        SharedPreferences sharedPreferences = BaseAppContext.getContext().getSharedPreferences("cookies", Context.MODE_PRIVATE);
        // When nothing has been stored yet, the empty default set is used, so the request goes on
        // with no Cookie headers.
        HashSet<String> cookies = (HashSet<String>) sharedPreferences.getStringSet("CookieSet", new HashSet<String>());
        for (String cookie: cookies) {
            builder.addHeader("Cookie", cookie);
        }

        return chain.proceed(builder.build());
    }
}
