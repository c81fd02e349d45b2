/*
 * Sets the Authorization header of every request to the fixed value given at construction, then
 * proceeds down the chain.
 */
package com.quarolin.agent.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    private final String authorization;

    public AuthorizationInterceptor(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // header() replaces any existing Authorization value rather than appending, so the request
        // carries exactly one.
        Request request = chain.request().newBuilder().header("Authorization", authorization).build();
        return chain.proceed(request);
    }
}
