/*
 * Parses an unencrypted response envelope by its code string and data field: 200 with data is
 * parsed by fastjson into the declared type, while 200 without data and any other code give a
 * hand-built HttpResult. Exceptions, including a failed read of the body, are logged and rethrown
 * unchecked, and the body is closed in finally.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import com.quarolin.agent.common.api.HttpResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public class NormalResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type mType;

    public NormalResponseBodyConverter(Type type) {
        this.mType = type;
    }


    @Override
    public T convert(ResponseBody value) {
        HttpResult result;
        try {
            String response = value.string();
            Log.e("json", "data -------: " + response);
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            String message = json.optString("msg", "");
            if (code.equals("200") && (json.isNull("data") || json.getString("data").isEmpty())) {
                result = new HttpResult();
                result.setCode(code);
                result.setErrorMsg(message);
                // mType must be parameterized, for example HttpResult<X>; a plain class makes this
                // cast fail into the catch.
                Type[] t=((ParameterizedType)mType).getActualTypeArguments();
                boolean isArray = t.getClass().isArray();
                if(isArray){
                    result.setResult(new ArrayList<>());
                }else {
                    result.setResult(new Object());
                }
                return (T) result;
            }
            else if (code.equals("200") && !json.isNull("data")) {
                // fastjson parses the re-serialized JSONObject, not the raw text.
                return com.alibaba.fastjson.JSON.parseObject(json.toString(), mType);
            }
            else {
                // Example: code "403" yields an HttpResult carrying 403 and the msg text, or an
                // empty message when msg is absent.
                result = new HttpResult();
                result.setCode(code);
                result.setErrorMsg(message);
            }

        } catch (Exception e) {
            Log.e("jsonException", mType.toString() + " convert: " + e.getMessage());
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }
        return (T) result;
    }
}
