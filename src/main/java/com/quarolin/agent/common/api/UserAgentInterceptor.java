/*
 * Stamps each request with a User-Tag header from the constructor. When a non-empty "user_token"
 * is stored in SpUtils, it also sets Authorization to "Bearer " plus the token and clientId to the
 * stored "client_id".
 */
package com.quarolin.agent.common.api;

import java.io.IOException;

import app.storage.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
    private String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SpUtils.getString("user_token");
        Request newRequest;
        Request request = chain.request();
        // A null or empty token sends only User-Tag, so requests made before a token is stored get
        // no Authorization header from this interceptor.
        if (token != null && token.isEmpty() == false) {

            newRequest = request.newBuilder()
                    .header("User-Tag", userAgent)
                    .header("Authorization", "Bearer " + token)
                    .header("clientId", SpUtils.getString("client_id"))
                    .build();
        } else {
            newRequest = request.newBuilder()
                    .header("User-Tag", userAgent)
                    .build();
        }

        return chain.proceed(newRequest);
    }
}
