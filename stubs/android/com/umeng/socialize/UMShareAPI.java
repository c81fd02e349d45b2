package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Stand-in for the Umeng share API; no share platform is reachable here. */
public class UMShareAPI {

    /** Umeng's common library checks that this field is declared (its mark of push 6.2.0+ and share 7.1.0+). */
    private static boolean isZyb;

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Drops the result, which Umeng hands to the pending share callback.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
