/*
 * Serializable user profile record; every field is a public String, so flags such as isReal and
 * authState and amounts such as proxyCommission are kept as text, not booleans or numbers.
 */
package com.quarolin.agent.tabfour.login.model;

import java.io.Serializable;

public class User implements Serializable {
    public String userId;
    public String userName;
    public String userRole;
    public String avatar;//头像
    public String tel; // 手机号
    public String idCard; // 身份证号
    public String idCardStr;// 加密身份证号
    public String parentName;//邀请人
    public String parentTel;
    public String createTime;//注册时间
    public String proxyCommission;
    public String companyName;
    public String isReal;
    public String authState;
    public String authStateName;
}
