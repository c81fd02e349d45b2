/*
 * Both checks read Build fields. The manufacturer is compared with a literal, ignoring case. The
 * display id is lowercased and searched, and an empty display id gives false.
 */
package app.core.base.util.common;

import android.os.Build;
import android.text.TextUtils;

/**
 * ROM 识别：MIUI 与 Flyme 在 6.0 以下也能设置深色状态栏图标。
 */
public class DeviceUtils {

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return !TextUtils.isEmpty(Build.DISPLAY) && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
