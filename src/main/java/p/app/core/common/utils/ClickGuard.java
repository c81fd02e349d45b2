/*
 * Throttles clicks across the whole app with one shared timestamp: a call within 500 ms of the
 * last accepted one returns false and leaves the timestamp unchanged.
 */
package p.app.core.common.utils;

/**
 * 防重复点击：距上次放行超过间隔时返回 true（本次点击放行），否则返回 false。
 */
public class ClickGuard {

    private static final long INTERVAL = 500L;
    /**
     * Starts at 0, so the first call always passes.
     */
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
