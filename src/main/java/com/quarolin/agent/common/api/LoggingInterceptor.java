package com.quarolin.agent.common.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each outgoing request; the timings and the peeked body are taken but never logged.
 */
public class LoggingInterceptor implements Interceptor {
    public LoggingInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();

        // Only POST form bodies have their field names written out; other POST bodies and all other
        // methods log just the URL.
        if ("POST".equals(request.method())) {
            StringBuilder sb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                for (int i = 0; i < body.size(); i++) {
                    if (i == 0)
                        sb.append("?" + body.name(i));
                    else
                        sb.append("&" + body.name(i));

                }
                // Field names start with "?", so with a URL "u" and fields a=1,b=2 the line reads
                // "u&?a&b".
                Log.d("RequestClient1", "发送请求 " + String.format("%s&%s", request.url(), sb.toString()));

            } else if (request.body() instanceof RequestBody) {
                RequestBody body = request.body();
                Log.e("RequestClient2", "发送请求 " + String.format("%s", request.url()));
            }
        } else {
            Log.d("RequestClient3", "发送请求 " + String.format("%s", request.url()));
        }
        Response response = chain.proceed(request);

        long t2 = System.nanoTime();

        // Copies at most 1 MiB of the body without consuming it, so the response returned is still
        // readable downstream.
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        return response;
    }


}
