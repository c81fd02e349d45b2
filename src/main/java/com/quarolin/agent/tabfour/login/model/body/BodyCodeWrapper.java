/*
 * Serializable request envelope that pairs a data string with its sign string, both filled by the
 * constructor.
 */
package com.quarolin.agent.tabfour.login.model.body;

import java.io.Serializable;

public class BodyCodeWrapper implements Serializable {
    public String data;
    public String sign;

    public BodyCodeWrapper(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
