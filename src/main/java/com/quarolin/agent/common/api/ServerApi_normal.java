/*
 * Retrofit endpoints for device commands, registration, SMS codes, password recovery, version
 * checks, image upload, agreements, configuration and signing with face detection. The device
 * commands are GETs whose map goes into the query string; the other methods are POSTs whose
 * argument, where present, is the request body. Every method emits an HttpResult envelope.
 */
package com.quarolin.agent.common.api;

import com.quarolin.agent.common.model.AppInfo;
import com.quarolin.agent.common.model.BodyCheckVersion;
import com.quarolin.agent.common.model.BodySignBean;
import com.quarolin.agent.common.model.BodyUploadPic;
import com.quarolin.agent.tabfour.login.model.AgreementBean;
import com.quarolin.agent.tabfour.login.model.body.BodyCodeWrapper;
import com.quarolin.agent.tabfour.login.model.body.BodyForgetPassword;
import com.quarolin.agent.tabfour.login.model.body.BodyRegist;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import io.reactivex.Observable;

/**
 * openForceBst and restartDevice use the same cmd/send path with the same parameter type, so only
 * the query map they are given tells the two requests apart.
 */
public interface ServerApi_normal {
    /**
     * 发动
     */
    @GET("sw/proxy/operate/machine/popup")
    Observable<HttpResult<Object>> openBst(@QueryMap Map<String, String> param);

    /**
     * 锁定bst
     */
    @GET("sw/proxy/operate/machine/lock")
    Observable<HttpResult<Object>> openLockBst(@QueryMap Map<String, Object> param);

    /**
     * 发动强制bst
     */
    @GET("sw/proxy/operate/cmd/send")
    Observable<HttpResult<Object>> openForceBst(@QueryMap Map<String, String> param);

    /**
     * 重启
     */
    @GET("sw/proxy/operate/cmd/send")
    Observable<HttpResult<Object>> restartDevice(@QueryMap Map<String, String> param);

    /**
     * 注册
     */
    @POST("userMgr/userRegister")
    Observable<HttpResult<Object>> register(@Body BodyRegist bodyRequest);

    /**
     * 短信验证码发送
     */
    @POST("auth/sendSms")
    Observable<HttpResult<Object>> smsSendCode(@Body BodyCodeWrapper bodyCodeWrapper);

    /**
     * 找回密码
     */
    @POST("userMgr/getPassword")
    Observable<HttpResult<Object>> findPassword(@Body BodyForgetPassword bodyForgetPassword);

    /**
     * 忘记密码
     */
    @POST("proxyApp/proxy/user/forgotPwd")
    Observable<HttpResult<Object>> forgotPwd(@Body BodyCodeWrapper body);


    /**
     * Same path and types as ServerAPI_user.getAppInfo, so either interface can check for updates.
     */
    @POST("proxyApp/version/getLastVersion")
    Observable<HttpResult<AppInfo>> getAppInfo(@Body BodyCheckVersion bodyRequest);

    @POST("proxyApp/common/uploadImg")
    Observable<HttpResult<String>> uploadImg(@Body BodyUploadPic body);

    /**
     * Sends no body; the payload maps each key to an AgreementBean.
     */
    @POST("proxyApp/agt/all/public")
    Observable<HttpResult<Map<String, AgreementBean>>> getAgreementList();

    @POST("configure/getParamConfigInfo")
    Observable<HttpResult<Object>> getConfigureParamList();

    /**
     * Unlike the device GETs above, this command sends its parameter map as the request body.
     */
    @POST("sw/dianLaLa/api")
    Observable<HttpResult<Object>> openDll(@Body Map<String, String> param);

    /**
     * startFaceDetect and uploadSignImg take the same BodySignBean; the first returns a String
     * payload and the second an untyped one.
     */
    @POST("order/tencent/startFaceDetect")
    Observable<HttpResult<String>> startFaceDetect(@Body BodySignBean bodyRequest);

    @POST("order/tencent/uploadBodyInfo")
    Observable<HttpResult<Object>> uploadSignImg(@Body BodySignBean bodyRequest);
}
