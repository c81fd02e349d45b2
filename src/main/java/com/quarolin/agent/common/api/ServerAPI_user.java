/*
 * Retrofit endpoints for the user service: a GET that logs out and a POST that fetches the latest
 * app version. Each emits the raw HttpResult envelope rather than the payload.
 */
package com.quarolin.agent.common.api;

import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyCheckVersion;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Observable;

public interface ServerAPI_user {
    @GET("exit")
    Observable<HttpResult<Object>> logout();

    @POST("proxyApp/version/getLastVersion")
    Observable<HttpResult<AppInfo>> getAppInfo(@Body BodyCheckVersion bodyRequest);
}
