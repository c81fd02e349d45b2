/*
 * Serializes a request object with fastjson and sends the text unencrypted under a JSON content
 * type, logging the full body first.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NormalRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        String requestStr = new String(com.alibaba.fastjson.JSON.toJSONBytes(value));
        Log.e("RequestClient","请求参数明文: "+requestStr);
        return RequestBody.create(MEDIA_TYPE, requestStr);
    }
}
