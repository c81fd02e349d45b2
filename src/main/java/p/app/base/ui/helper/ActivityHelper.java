/*
 * Sets the activity's window to resize, rather than pan, when the soft keyboard opens, so fields
 * above the keyboard stay reachable.
 */
package p.app.base.ui.helper;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 网页类页面的窗口设置：软键盘弹出时调整布局，使输入框不被遮挡。
 */
public class ActivityHelper {

    public static void setup(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
