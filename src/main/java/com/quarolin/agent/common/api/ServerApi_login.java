/*
 * Retrofit endpoint that posts the login body to auth/safeLogin and emits the raw result envelope
 * with an untyped payload.
 */
package com.quarolin.agent.common.api;

import com.quarolin.agent.tabfour.login.model.body.BodyLoginWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ServerApi_login {

    //登录
    @POST("auth/safeLogin")
    Observable<HttpResult<Object>> login(@Body BodyLoginWrapper bodyRequest);
}
