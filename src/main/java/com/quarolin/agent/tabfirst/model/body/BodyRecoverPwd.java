/*
 * Request body for resetting a password, sent as tel, code and newPwd JSON keys.
 */
package com.quarolin.agent.tabfirst.model.body;

import com.alibaba.fastjson.annotation.JSONField;

public class BodyRecoverPwd {

    @JSONField(name = "tel")
    public String tel;
    @JSONField(name = "code")
    public String code;
    @JSONField(name = "newPwd")
    public String newPwd;

    /**
     * The values are stored without checks; the code and newPwd are serialized as plain strings.
     */
    public BodyRecoverPwd(String tel, String code, String newPwd) {
        this.tel = tel;
        this.code = code;
        this.newPwd = newPwd;
    }

}
