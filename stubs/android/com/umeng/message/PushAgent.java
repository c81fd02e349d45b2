package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Stand-in for the Umeng push agent (the served Umeng push artifact has another API). There is no
 * push service here: registration issues a device token of its own, once per process, and reports
 * it through the callback on the main thread, as the push service would.
 */
public class PushAgent {

    /** Umeng's common library checks that this field is declared (its mark of push 6.2.0+ and share 7.1.0+). */
    private static boolean isZyb;

    private static PushAgent instance;

    private final Context context;
    private String deviceToken;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private boolean packageListenerEnable;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /**
     * These settings and handlers are only stored; unlike Umeng, this stub never shows or routes a
     * notification through them.
     */
    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /**
     * Never calls onFailure; the token is a random UUID with its dashes removed, so a run of 32
     * hex digits.
     */
    public void register(final UPushRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        final String token = deviceToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public void onAppStart() {
        // No push service to report the start to.
    }
}
