/*
 * Sends a broadcast that carries only an action and is limited to this app's package, so only
 * in-app receivers matching that action get it.
 */
package p.base.tools.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 应用内广播：只发给本应用（接收方用 registerReceiver 注册 IntentFilter）。
 */
public class LocalBroadcasts {

    public static void send(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
