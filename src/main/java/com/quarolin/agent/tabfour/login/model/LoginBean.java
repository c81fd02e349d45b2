/*
 * Serializable holder for a login response: access token, client id, expiry, first-login flag,
 * encryption key, login time and role, all kept as strings.
 */
package com.quarolin.agent.tabfour.login.model;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     * 登录成功token
     */
    public String accessToken;

    /**
     * clientId
     */
    public String clientId;

    /**
     * 过期时间
     */
    public String expireIn;

    /**
     * 首次登陆标识，1：表示首次登陆 0：非首次登陆
     */
    public String loginFlag;

    /**
     * 加密密钥
     */
    public String encryptKey;

    /**
     * 登录时间
     */
    public String loginTime;

    /**
     * 1司机 2代理
     */
    public String userRole;
}
