/*
 * Reads display values from the context's resources. getNavHeight returns dp; getScreenWidth
 * returns raw pixels.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具。getNavHeight 的结果拼到 H5 地址的 navHeight 参数上，
 * 供页面空出顶部状态栏，所以按 dp（网页 CSS 像素）返回。
 */
public class ScreenUtils {

    public static int getNavHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // Without the system dimen the height is 0.
        int px = id > 0 ? res.getDimensionPixelSize(id) : 0;
        // Dividing px by density gives dp: 63 px at density 2.625 gives 24.
        return Math.round(px / res.getDisplayMetrics().density);
    }

    /** 屏幕宽度，px */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
