/*
 * Application start-up. It stores the application Context statically, initializes SpUtils,
 * ToastUtils and LoadingUtil, then configures Unicorn with a YSFOptions held in QiyuHolder. The
 * remaining SDKs are started here only once the privacy_agreement flag has been stored.
 */
package com.quarolin.agent;

import android.content.Context;

import com.libray.basetools.BaseAppContext;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

import app.core.AppConfig;
import app.core.QiyuHolder;
import app.core.QiyuImageLoader;
import app.core.SdkInitializer;
import app.date.LoadingUtil;
import app.lib.android.utils.ToastUtils;
import app.storage.SpUtils;

/**
 * 应用入口：初始化需要 Context 的工具类、配置七鱼客服；用户同意隐私协议后的启动再初始化三方 SDK。
 */
public class ApplicationContext extends BaseAppContext {

    public static Context appContext;
    /** 用户主动退出登录后置为 true */
    public static boolean isLogout;

    /** 接口返回未登录时只跳一次登录页 */
    public boolean loginRedirected;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Must come first, because the privacy check below reads from SpUtils.
        SpUtils.init(this);
        ToastUtils.init(this);
        LoadingUtil.init(this);

        QiyuHolder.appContext = appContext;
        // The options instance passed to Unicorn.config is the same one kept in QiyuHolder.
        QiyuHolder.ysfOptions = new YSFOptions();
        Unicorn.config(this, AppConfig.qiyuAppKey, QiyuHolder.ysfOptions, new QiyuImageLoader(this));

        // 首次启动在隐私弹窗“同意”里初始化，之后的启动在这里初始化
        if (SpUtils.getBoolean("privacy_agreement")) {
            SdkInitializer.initSdks(this);
        }
    }
}
