package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Qiyu (七鱼) customer-service SDK entry point, which no registry serves.
 * It keeps the user info it is given and opens a plain chat screen ({@link ServiceChatActivity}).
 */
public final class Unicorn {

    private static YSFUserInfo userInfo;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;

    private Unicorn() {
    }

    /** Keeps the options and image loader the app configures at start. */
    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        // appKey and context go unused and true is always returned, as no chat service is reached;
        // the real SDK uses the key to connect.
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void initSdk() {
        // Nothing to start: there is no chat service here.
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Intent intent = new Intent(context, ServiceChatActivity.class);
        intent.putExtra(ServiceChatActivity.EXTRA_TITLE, title);
        if (source != null) {
            intent.putExtra(ServiceChatActivity.EXTRA_SOURCE, source.sourceTitle);
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void logout() {
        userInfo = null;
    }
}
