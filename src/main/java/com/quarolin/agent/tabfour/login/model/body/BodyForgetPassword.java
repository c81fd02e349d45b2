/*
 * Request body for resetting a password from phone, password, SMS code and verifyPhone. Each
 * @JSONField pins the fastjson key to the current field name, so renaming a Java field leaves the
 * JSON keys unchanged.
 */
package com.quarolin.agent.tabfour.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyForgetPassword {
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "password")
    public String password;
    @JSONField(name = "smsCode")
    public String smsCode;
    @JSONField(name = "verifyPhone")
    public String verifyPhone;

    public BodyForgetPassword(String phone, String password, String smsCode, String verifyPhone) {
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.verifyPhone = verifyPhone;
    }
}
