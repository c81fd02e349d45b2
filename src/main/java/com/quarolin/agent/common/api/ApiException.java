/*
 * Carries the server's result code in type, alongside the error message.
 */
package com.quarolin.agent.common.api;

/**
 * 描    述：自定义异常类
 */
public class ApiException extends RuntimeException {

    public String type;

    public ApiException(String type, String msg) {
        super(msg);
        this.type = type;
    }
}
