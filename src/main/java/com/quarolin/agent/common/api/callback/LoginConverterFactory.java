/*
 * Plugs the login converters into Retrofit: request bodies are sent as plain fastjson text and
 * responses are parsed without decryption. Because neither method returns null, every type goes
 * through these converters.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class LoginConverterFactory extends Converter.Factory {

    public static LoginConverterFactory create() {
        return new LoginConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new LoginRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new LoginResponseBodyConverter<>(type);
    }
}
