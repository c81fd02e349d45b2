/*
 * Converts dp to whole pixels, rounding to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
 * truncated to 28px.
 */
package app.date;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
