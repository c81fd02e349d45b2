package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Umeng one-click login result: code, message and token read from its JSON. */
public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    /**
     * Reads only three keys, fewer than the library's result; a missing key becomes an empty
     * string.
     */
    public static UMTokenRet fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        UMTokenRet ret = new UMTokenRet();
        ret.code = object.optString("code");
        ret.msg = object.optString("msg");
        ret.token = object.optString("token");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
