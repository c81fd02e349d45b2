package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Umeng share platform settings: keeps the keys it is given. */
public final class PlatformConfig {

    /**
     * Nothing reads these keys back, so in this stub they affect nothing.
     */
    private static final Map<String, String> settings = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        settings.put("weixin.appId", appId);
        settings.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        settings.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        settings.put("qq.appId", appId);
        settings.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        settings.put("qq.fileProvider", authority);
    }
}
