package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

/**
 * Stand-in for Umeng one-click login (a sign-in service of the carriers, not reachable here).
 * Asking for a login token always reports through onTokenFailed that one-click login is
 * unavailable, so the app falls back to its other ways of signing in.
 */
public class UMVerifyHelper {

    /** Code reported when one-click login cannot be used. */
    public static final String CODE_UNAVAILABLE = "600002";

    private final UMTokenResultListener listener;
    private String authSdkInfo;
    private boolean closeAuthPageReturnBack;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
        authSdkInfo = info;
    }

    public void closeAuthPageReturnBack(boolean returnBack) {
        closeAuthPageReturnBack = returnBack;
    }

    /**
     * Both arguments are ignored. The failure is posted to the main looper, so it arrives after
     * this call returns, as Umeng's asynchronous answer would.
     */
    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed("{\"code\":\"" + CODE_UNAVAILABLE
                            + "\",\"msg\":\"一键登录不可用，请使用其他方式登录\"}");
                }
            }
        });
    }

    public void quitLoginPage() {
        // No authorization page is ever shown.
    }
}
