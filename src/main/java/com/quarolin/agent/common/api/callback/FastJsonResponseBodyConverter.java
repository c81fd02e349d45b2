/*
 * Decodes a response envelope whose data field is encrypted, choosing the result by the code
 * string and the data field. A 200 code with data decrypts it, rewrites the envelope and lets
 * fastjson build the declared type; any other outcome builds an HttpResult by hand. Exceptions
 * raised while parsing are logged and rethrown unchecked, and the body is closed on every exit
 * from the try.
 */
package com.quarolin.agent.common.api.callback;

import retrofit2.Converter;

import android.util.Log;

import app.core.base.util.common.JsonValue;
import app.core.base.util.crypto.CryptoUtils;
import com.quarolin.agent.common.api.HttpResult;

import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONObject;

import okhttp3.ResponseBody;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    /**
     * Target type from the service method, used for fastjson parsing and in log lines.
     */
    private final Type mType;

    public FastJsonResponseBodyConverter(Type type) {
        this.mType = type;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        HttpResult result;
        try {
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            String message = json.optString("msg", "");
            // Example: {"code":"200","data":""} lands here and yields an HttpResult whose result
            // is the empty string; a missing or null data field does the same.
            if (code.equals("200") && (json.isNull("data") || json.getString("data").isEmpty())) {
                result = new HttpResult();
                result.setCode(code);
                result.setErrorMsg(message);
                result.setResult("");
            }
            else if (code.equals("200") && !json.isNull("data")) {

                String decrypt = CryptoUtils.decrypt(json.getString("data"));

                JsonValue jsonElement = JsonValue.parse(decrypt);
                JsonValue.JsonType type = jsonElement.getType();

                // Data that is not a JSON object (no type, an array or a plain value) is stored
                // back as a string in the envelope.
                if (type == null) {
                    json.put("data", decrypt);
                    Log.e("json", "data -------: " + mType.toString());
                    return com.alibaba.fastjson.JSON.parseObject(json.toString(), mType);
                }else if (JsonValue.JsonType.Array.equals(type)) {
                    json.put("data", decrypt);
                    Log.e("json", "data -------: " + mType.toString());
                    return com.alibaba.fastjson.JSON.parseObject(json.toString(), mType);
                }else if (JsonValue.JsonType.Value.equals(type)) {
                    json.put("data", decrypt);
                    Log.e("json", "data -------: " + mType.toString());
                    return com.alibaba.fastjson.JSON.parseObject(json.toString(), mType);
                }
                // Object data is nested as a real JSONObject, so the re-serialized envelope
                // carries it as an object rather than as quoted text.
                json.put("data", new JSONObject(decrypt));
                Log.e("json", "data -------: " + mType.toString());
                return com.alibaba.fastjson.JSON.parseObject(json.toString(), mType);
            }
            else {
                // Any other code, e.g. {"code":"401","msg":"expired"}, gives an HttpResult with
                // that code and message and no result set.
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
        // Unchecked cast: the service method's declared type must accept an HttpResult, or the
        // mismatch surfaces at the caller.
        return (T) result;
    }
}
