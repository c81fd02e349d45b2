/*
 * Hides the soft keyboard of an Activity using the focused view's window token, or the decor
 * view's token when nothing has focus. A non-Activity context does nothing.
 */
package lib.app.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyboardUtils {

    /** 收起当前页面的软键盘；context 须是 Activity */
    public static void hide(Context context) {
        if (!(context instanceof Activity)) return;
        View view = ((Activity) context).getCurrentFocus();
        // Any view in the window gives the same token.
        if (view == null) view = ((Activity) context).getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
