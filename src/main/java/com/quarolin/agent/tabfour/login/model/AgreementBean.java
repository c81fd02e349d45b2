/*
 * Plain holder for one agreement: its code, title, content text and two signing flags.
 */
package com.quarolin.agent.tabfour.login.model;

public class AgreementBean {
    public String agtCode;
    public Boolean userSign;
    public String agtTitle;
    /**
     * 协议内容
     */
    public String agtValue;
    /**
     * 是否需要用户签署
     */
    public String needSign;
}
