package com.umeng.umverify.listener;

/** Stand-in for the Umeng one-click login token callback. */
public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
