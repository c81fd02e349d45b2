/*
 * Shows one spinner dialog over whichever activity was last resumed, so callers need no Context.
 * init must run first to register the lifecycle callbacks that keep current up to date; until then
 * show does nothing. The dialog field is shared with the destroy callback, which closes a dialog
 * whose owner activity is being destroyed.
 */
package app.date;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 全局加载框：show() 不带 Context，显示在当前前台页面上。
 * Application 启动时 init，借生命周期回调记住前台 Activity。
 */
public class LoadingUtil {

    /**
     * Last resumed activity; cleared when that same activity is destroyed. It is not cleared on
     * pause.
     */
    private static Activity current;
    /**
     * The one spinner that may be open; null when none has been shown or after dismiss.
     */
    private static Dialog dialog;

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { current = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) {
                // The owner is set in show, so this matches exactly a dialog opened over the
                // activity now going away.
                if (dialog != null && dialog.getOwnerActivity() == activity) dismiss();
                if (current == activity) current = null;
            }
        });
    }

    public static void show() {
        Activity activity = current;
        // A finishing activity cannot host a new window, so the call is dropped.
        if (activity == null || activity.isFinishing()) return;
        // Only one dialog at a time: a second show while one is visible is ignored, and a single
        // dismiss closes it.
        if (dialog != null && dialog.isShowing()) return;
        dialog = new Dialog(activity);
        // Recorded so the destroy callback can tell which activity this dialog belongs to.
        dialog.setOwnerActivity(activity);
        FrameLayout box = new FrameLayout(activity);
        box.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(box);
        // Taps outside do not close the spinner. Back can still cancel it, because cancelable is
        // left at the Dialog default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Nulled even when not showing, so the next show builds a fresh dialog on the current
        // activity.
        dialog = null;
    }
}
