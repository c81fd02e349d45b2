/*
 * Plugs the plain converters into Retrofit, so bodies go out as unencrypted fastjson text and
 * envelopes come back parsed without decryption. As neither method returns null, this factory
 * handles every type it is asked about.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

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
