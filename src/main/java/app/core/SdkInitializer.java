/*
 * Sets up the Umeng share, analytics and push SDKs from the keys in AppConfig. initSdks first
 * registers WeChat and QQ credentials and the FileProvider authority on PlatformConfig. It then
 * creates the share API, initializes the common SDK and registers the push agent, whose success
 * callback stores the device token in SpUtils. isMainProcess wraps the SDK's own process check,
 * and setupPushHandlers installs message and click handlers whose overrides all defer to the SDK
 * defaults.
 */
package app.core;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import app.core.AppConfig;
import app.storage.SpUtils;

/**
 * 第三方 SDK 初始化统一管理器
 * <p>
 * 涵盖以下 SDK：
 * <ul>
 *   <li>友盟 UMShare 统计/分享 SDK</li>
 *   <li>友盟 Push 推送 SDK</li>
 * </ul>
 * </p>
 */
public class SdkInitializer {

    /** FileProvider authority */
    public static final String FILE_PROVIDER_AUTHORITY = "com.quarolin.agent.fileprovider";

    // ═════════════════════════════════════════════════════════
    //  友盟 SDK（UMShare + Push）
    // ═════════════════════════════════════════════════════════

    /**
     * 初始化友盟统计/分享 SDK 和 Push SDK
     *
     * @param context 上下文
     */
    public static void initSdks(Context context) {
        // UMShare
        PlatformConfig.setWeixin(AppConfig.wechatAppId, AppConfig.wechatAppSecret);
        // WeChat and QQ both get FILE_PROVIDER_AUTHORITY; the share SDKs build content URIs with
        // it, so it has to equal the FileProvider authority the app declares.
        PlatformConfig.setWXFileProvider(FILE_PROVIDER_AUTHORITY);
        PlatformConfig.setQQZone(AppConfig.qqAppId, AppConfig.qqAppKey);
        PlatformConfig.setQQFileProvider(FILE_PROVIDER_AUTHORITY);
        UMShareAPI.get(context);

        UMConfigure.init(
                context,
                AppConfig.channelId,
                AppConfig.PACKAGE_NAME,
                UMConfigure.DEVICE_TYPE_PHONE,
                AppConfig.signKey
        );

        // Push
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName("com.quarolin.agent");
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setPackageListenerEnable(false);
        // Registration is asynchronous and the token arrives only through this callback, so
        // "device_token" may be absent until the first success. A failure writes nothing, leaving
        // any previously stored token in place.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SpUtils.put("device_token", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * 判断当前是否为主进程
     *
     * @param context 当前上下文
     * @return true 表示当前是主进程
     */
    public static boolean isMainProcess(Context context) {
        // Delegates to UMUtils and returns true when called from the app's main process.
        return UMUtils.isMainProgress(context);
    }

    /**
     * 设置推送消息接收和点击处理
     *
     * @param context 当前上下文（用于获取 PushAgent）
     */
    private static void setupPushHandlers(Context context) {
        // Fetches the same PushAgent singleton used by initSdks and sets the notification number
        // to 0 again, so calling both leaves that setting unchanged.
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setDisplayNotificationNumber(0);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }
        });
    }

    private static void setupPlaceholder(Context context) {
    }
}
