/*
 * Request body for registering with phone, password, SMS code and inviter details. Each @JSONField
 * matches its field name, including inviteCode4Android_pro, so fastjson writes exactly those keys;
 * all five values come from the constructor in field order.
 */
package com.quarolin.agent.tabfour.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyRegist {
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "password")
    public String password;
    @JSONField(name = "smsCode")
    public String smsCode;
    @JSONField(name = "inviterUser")
    public String inviterUser;
    @JSONField(name = "inviteCode4Android_pro")
    public String inviteCode4Android_pro;

    public BodyRegist(String phone, String password, String smsCode, String inviterUser, String inviteCode4Android_pro) {
        this.phone = phone;
        this.password = password;
        this.smsCode = smsCode;
        this.inviterUser = inviterUser;
        this.inviteCode4Android_pro = inviteCode4Android_pro;
    }
}
