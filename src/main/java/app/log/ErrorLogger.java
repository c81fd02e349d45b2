/*
 * Logs errors under a fixed tag and writes the text null when the message is null, since Log.e
 * needs a message string.
 */
package app.log;

import android.util.Log;

/**
 * 错误日志
 */
public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void e(String msg) {
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
