/*
 * Reads the device ANDROID_ID, brand, model and OS release. Each null is turned into "", so
 * callers can concatenate the values or put them in a request body without null checks.
 */
package app.device.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备标识信息，用于登录请求体和 User-Agent。
 */
public class DeviceInfo {

    public static String getAndroidId(Context context) {
        // The value is read from secure settings through the given context's content resolver.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    /** 系统版本号，如 "13" */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }
}
