package com.quarolin.agent.common.api.callback;

import a0.Converter;
import a0.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import v.RequestBody;
import v.ResponseBody;

/**
 * Plain JSON both ways: requests are not encrypted and responses are not decrypted. Neither method
 * returns null, so Retrofit uses it for every body type.
 */
public class NormalConverterFactory extends Converter.Factory {

    public static NormalConverterFactory create() {
        return new NormalConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new NormalRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new NormalResponseBodyConverter<>(type);
    }
}
