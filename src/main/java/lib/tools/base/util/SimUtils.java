/*
 * Reports whether the device has a SIM card. It returns false when there is no telephony service
 * or when the SIM state is absent or unknown; any other state, such as locked, counts as present.
 */
package lib.tools.base.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * SIM 卡状态，一键登录前检查。
 */
public class SimUtils {

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return false;
        int state = tm.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
