/*
 * Plugs the encrypting JSON converters into Retrofit. Neither method returns null, so this factory
 * accepts every type and Retrofit never falls through to a converter factory added after it.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new FastJsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The service method's declared return type is handed on so that parsing can target it.
        return new FastJsonResponseBodyConverter<>(type);
    }
}
