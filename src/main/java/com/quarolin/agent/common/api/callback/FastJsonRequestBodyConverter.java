package com.quarolin.agent.common.api.callback;

import a0.Converter;

import android.util.Log;

import app.core.base.util.crypto.CryptoUtils;
import v.MediaType;
import v.RequestBody;

public class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.d("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        String requestStr = new String(p.b.a.a.N(value));
        Log.e("RequestClient","请求参数明文: "+requestStr);
        // The body sent is the encrypted text, not the JSON itself, so the server must decrypt it
        // before parsing.
        requestStr = CryptoUtils.encrypt(requestStr);
        return RequestBody.create(MEDIA_TYPE, requestStr);
    }
}
