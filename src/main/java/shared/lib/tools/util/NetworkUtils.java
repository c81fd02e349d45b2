/*
 * Tells whether the device has a connected active network. A missing connectivity service or no
 * active network both count as offline.
 */
package shared.lib.tools.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络连通性判断
 */
public class NetworkUtils {

    /** 有任一网络处于连接状态时返回 true */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
