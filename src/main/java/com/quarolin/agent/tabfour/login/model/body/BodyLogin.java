/*
 * Serializable login request body built in one constructor call from phone, password, deviceToken,
 * three device fields, a verification code and an operation type. The @JSONField annotations fix
 * the fastjson keys, so the Java field names can change without altering the JSON that is sent.
 */
package com.quarolin.agent.tabfour.login.model.body;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BodyLogin implements Serializable {

    @JSONField(name = "tel")
    public String tel;
    @JSONField(name = "pwd")
    public String pwd;
    @JSONField(name = "deviceToken")
    public String deviceToken;
    @JSONField(name = "equipmentId")
    public String equipmentId;
    @JSONField(name = "equipmentName")
    public String equipmentName;
    @JSONField(name = "equipmentType")
    public String equipmentType;
    @JSONField(name = "verCode")
    public String verCode;
    @JSONField(name = "operationType")
    public String operationType;


    /**
     * Arguments follow field order, and every value, null included, is stored exactly as given.
     */
    public BodyLogin(String tel, String pwd, String deviceToken, String equipmentId, String equipmentName, String equipmentType, String verCode, String operationType) {
        this.tel = tel;
        this.pwd = pwd;
        this.deviceToken = deviceToken;
        this.equipmentId = equipmentId;
        this.equipmentName = equipmentName;
        this.equipmentType = equipmentType;
        this.verCode = verCode;
        this.operationType = operationType;
    }

    /**
     * Builds a readable string of the fields in declaration order, ending at verCode;
     * operationType is not printed.
     */
    @Override
    public String toString() {
        return "BodyLogin{" +
                "tel='" + tel + '\'' +
                ", pwd='" + pwd + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", equipmentId='" + equipmentId + '\'' +
                ", equipmentName='" + equipmentName + '\'' +
                ", equipmentType='" + equipmentType + '\'' +
                ", verCode='" + verCode + '\'' +
                '}';
    }
}
