/*
 * Request body asking for a verification code, carrying the phone number and a request type
 * string.
 */
package com.quarolin.agent.tabfirst.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodySendCode {
    @JSONField(name = "tel")
    public String tel;
    @JSONField(name = "type")
    public String type;
    public BodySendCode(String tel, String type) {
        this.tel = tel;
        this.type = type;

    }
}
