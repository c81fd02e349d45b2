/*
 * Serializes a request object to JSON text with fastjson and sends it unencrypted under a JSON
 * content type, logging only a masked placeholder.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        String requestStr = new String(com.alibaba.fastjson.JSON.toJSONBytes(value));
        // 登录参数含账号凭据，不写入日志
        Log.e("RequestClient","登录请求参数: ***");
        return RequestBody.create(MEDIA_TYPE, requestStr);
    }
}
