/*
 * Serializable login envelope that carries clientId and grantType alongside a data payload and its
 * sign, all set by the constructor in field order.
 */
package com.quarolin.agent.tabfour.login.model.body;

import java.io.Serializable;

public class BodyLoginWrapper implements Serializable {

    public String clientId;
    public String grantType;
    public String data;
    public String sign;

    public BodyLoginWrapper(String clientId, String grantType, String data, String sign) {
        this.clientId = clientId;
        this.grantType = grantType;
        this.data = data;
        this.sign = sign;
    }
}
