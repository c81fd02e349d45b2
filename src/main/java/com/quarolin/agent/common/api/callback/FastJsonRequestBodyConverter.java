/*
 * Turns a request object into an encrypted body: fastjson serializes it, CryptoUtils.encrypt
 * transforms the text, and the resulting string is sent under a JSON content type.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import app.core.base.util.crypto.CryptoUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        String requestStr = new String(com.alibaba.fastjson.JSON.toJSONBytes(value));
        Log.e("RequestClient","请求参数长度: "+requestStr.length());
        requestStr = CryptoUtils.encrypt(requestStr);
        return RequestBody.create(MEDIA_TYPE, requestStr);
    }
}
