/*
 * Serializable request body for a token-based login: a token plus deviceToken, three device
 * fields, a verification code, verifyPhone and an operation type. The @JSONField annotations keep
 * the fastjson keys equal to the present field names even if the fields are later renamed.
 */
package com.quarolin.agent.tabfour.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyOneLogin implements Serializable {
    @JSONField(name = "token")
    public String token;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    @JSONField(name = "verificationCode")
    public String verificationCode;
    @JSONField(name = "verifyPhone")
    public String verifyPhone;
    @JSONField(name = "operationType")
    public String operationType;

    /**
     * Arguments follow field order, and every value, null included, is stored unchanged.
     */
    public BodyOneLogin(String token, String deviceToken, String equipmentId, String equipmentName, String equipmentType, String verificationCode, String verifyPhone, String operationType) {
        this.token = token;
        this.deviceToken = deviceToken;
        this.equipmentId = equipmentId;
        this.equipmentName = equipmentName;
        this.equipmentType = equipmentType;
        this.verificationCode = verificationCode;
        this.verifyPhone = verifyPhone;
        this.operationType = operationType;
    }

    /**
     * Prints token, the device fields and verificationCode in declaration order; verifyPhone and
     * operationType are left out of the string.
     */
    @Override
    public String toString() {
        return "BodyOneLogin{" +
                "token='" + token + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", verificationCode='" + verificationCode + '\'' +
                '}';
    }
}
