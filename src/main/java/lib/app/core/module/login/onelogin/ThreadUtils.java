/*
 * Runs tasks on one shared background thread, so they run one at a time in the order they are
 * submitted.
 */
package lib.app.core.module.login.onelogin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程
 */
public class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void runAsync(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
