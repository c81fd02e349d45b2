/*
 * Wraps one private SharedPreferences file held in a static field. init must run before any getter
 * or setter, because each one uses sp directly. Writes use apply, so they return before the data
 * reaches disk, while later reads in the same process already see the new values.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全局 SharedPreferences 存取：整个应用只用这一个文件。
 * 由 Application 在启动时 init；缺失的字符串键返回 ""（调用方直接 equals / 与 "" 比较）。
 */
public class SpUtils {

    /** 应用唯一的偏好文件名 */
    public static final String FILE_NAME = "quarolin_agent";

    private static SharedPreferences sp;

    public static void init(Context context) {
        // A null context leaves sp as it was. A repeated init replaces it with a handle to the
        // same file.
        if (context != null) {
            sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key) {
        return sp.getString(key, "");
    }

    public static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A missing boolean key reads as false.
        return getBoolean(key, false);
    }

    /**
     * def is returned when the key is absent.
     */
    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
