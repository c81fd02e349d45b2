package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

/** Stand-in for the Umeng notification click handler: launching the app is its default. */
public class UmengNotificationClickHandler {

    public void dismissNotification(Context context, UMessage message) {
    }

    public void launchApp(Context context, UMessage message) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Starts no activity, where Umeng's default opens the one the message names.
     */
    public void openActivity(Context context, UMessage message) {
    }
}
