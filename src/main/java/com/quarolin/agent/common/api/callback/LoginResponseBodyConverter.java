/*
 * Parses a login response envelope without decryption, choosing the result by its code string and
 * data field. Codes 200 and 600 with data are handed whole to fastjson as the declared type; 200
 * without data and any other code produce an HttpResult built by hand. Exceptions are logged and
 * rethrown unchecked, and the body is closed in finally.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import com.quarolin.agent.common.api.HttpResult;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public class LoginResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Type mType;

    public LoginResponseBodyConverter(Type type) {
        this.mType = type;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        HttpResult result;
        try {
            JSONObject json = new JSONObject(response);
            Log.e("json", "convert: length=" + response.length());

            String code = json.getString("code");
            String message = json.optString("msg", "");
            if (code.equals("200") && (json.isNull("data") || json.getString("data").isEmpty())) {
                result = new HttpResult();
                result.setCode(code);
                result.setErrorMsg(message);
                // Requires mType to be a parameterized type such as HttpResult<X>; otherwise this
                // cast throws and the catch turns it into a RuntimeException.
                Type[] t=((ParameterizedType)mType).getActualTypeArguments();
                boolean isArray = t.getClass().isArray();
                if(isArray){
                    result.setResult(new ArrayList<>());
                }else {
                    result.setResult(new Object());
                }

            } else if (code.equals("200") && !json.isNull("data")) {
                // The raw response text is parsed, not a re-serialized JSONObject.
                return com.alibaba.fastjson.JSON.parseObject(response, mType);
            }else if (code.equals("600") && !json.isNull("data")) {
                return com.alibaba.fastjson.JSON.parseObject(response, mType);
            }else {
                // Example: {"code":"500","msg":"bad"} yields an HttpResult with code 500 and
                // message bad.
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
