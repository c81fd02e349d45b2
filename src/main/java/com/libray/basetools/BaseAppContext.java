/*
 * Keeps a static reference to the Application, set in onCreate, so that code without a Context can
 * reach it.
 */
package com.libray.basetools;

import android.app.Application;
import android.content.Context;

/**
 * 基础库的 Application：保存唯一实例，供不便持有 Context 的地方取用。
 */
public class BaseAppContext extends Application {

    private static BaseAppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseAppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Before onCreate has run, instance is null and this call throws.
        return instance.getApplicationContext();
    }
}
