/*
 * Keeps only the application context of the context it is given, so holding this helper never
 * keeps an activity alive.
 */
package p.tools.base.helper;

import android.content.Context;

/**
 * 网页持有的网络助手；页面只创建并保存它。
 */
public class NetworkHelper {

    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
