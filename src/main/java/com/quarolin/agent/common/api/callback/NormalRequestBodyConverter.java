package com.quarolin.agent.common.api.callback;

import a0.Converter;

import android.util.Log;

import v.MediaType;
import v.RequestBody;

public class NormalRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Public, unlike the other converters' media types, so other classes can reference the same
     * JSON content type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.d("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) {
        String requestStr = new String(p.b.a.a.N(value));
        Log.e("RequestClient","请求参数明文: "+requestStr);
        return RequestBody.create(MEDIA_TYPE, requestStr);
    }
}
