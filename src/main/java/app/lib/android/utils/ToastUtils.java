/*
 * Shows short toasts through the stored application context. show checks the calling thread's
 * looper: on the main thread the toast appears at once, and on any other thread it is posted to
 * MAIN. Before init, and for null or empty text, nothing is shown.
 */
package app.lib.android.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局短提示：不需要传 Context，持有 Application 的 Context（由 Application 启动时 init）。
 * 任意线程都可调用，提示总在主线程显示。
 */
public class ToastUtils {

    private static Context appContext;
    /**
     * Bound to the main looper once, so posts from any thread run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        // Only the application context is kept, so this static field does not hold an activity.
        appContext = context.getApplicationContext();
    }

    public static void show(CharSequence msg) {
        if (appContext == null || TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
