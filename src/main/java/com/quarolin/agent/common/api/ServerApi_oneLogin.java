/*
 * Second Retrofit interface that posts a login body to auth/safeLogin, with the same path and
 * types as ServerApi_login.login.
 */
package com.quarolin.agent.common.api;

import com.quarolin.agent.tabfour.login.model.body.BodyLoginWrapper;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ServerApi_oneLogin {

    //登录
    @POST("auth/safeLogin")
    Observable<HttpResult<Object>> oneLogin(@Body BodyLoginWrapper bodyRequest);
}
