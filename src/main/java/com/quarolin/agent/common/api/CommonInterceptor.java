/*
 * Passes each request on after rebuilding its URL from the original URL's own scheme and host,
 * keeping its method and body, and returns the response unchanged. A helper flattens a
 * form-encoded body into a name-to-value map.
 */
package com.quarolin.agent.common.api;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.storage.SpUtils;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonInterceptor implements Interceptor {

    /**
     * 序列化请求参数
     */
    private Map<String, String> getParams(Request request) {
        // A body that is not a FormBody, including a null body, gives an empty map. A repeated
        // field name keeps only its last value: a=1&a=2 maps a to 2.
        Map<String, String> bodyMap = new HashMap<>();
        if (request.body() instanceof FormBody) {
            FormBody body = ((FormBody) request.body());
            for (int i = 0; i < body.size(); i++) {
                bodyMap.put(body.name(i), body.value(i));
            }
        }
        return bodyMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpUtils.getString("token");

        // 用原地址的对应部分重新构建请求地址
        HttpUrl.Builder httpUrlBuilder = request.url().newBuilder()
                .scheme(request.url().scheme())
                .host(request.url().host());
        HttpUrl newUrl = httpUrlBuilder.build();
        Request newRequest = request.newBuilder()
                .method(request.method(), request.body())
                .url(newUrl).build();
        Response response = chain.proceed(newRequest);
        return response;
    }
}
