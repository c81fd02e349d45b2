package com.qiyukf.unicorn.api;

/** Stand-in for the Qiyu user info: the id and the JSON data the app fills in. */
public class YSFUserInfo {
    public String userId;
    public String data;
}
