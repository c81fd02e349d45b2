package app.core;

/**
 * 应用编译期配置常量
 */
public final class AppConfig {

    /** 是否为 Debug 构建 */
    public static final boolean DEBUG_MODE = false;

    /** Build type 名称 */
    public static final String BUILD_TYPE = "release";

    /** 产品 flavor */
    public static final String FLAVOR = "product";

    /**
     * Ten seconds, in milliseconds.
     */
    public static final int DEFAULT_TIMEOUT_MS = 10000;

    /** 应用版本名 */
    public static final String VERSION_NAME = "1.0.0";

    /** 应用包名 */
    public static final String PACKAGE_NAME = "com.quarolin.agent";
    /**
     * Kept false along with DEBUG_MODE for release builds.
     */
    public static final boolean LOG_ENABLED =false;

    /** 微信开放平台 AppID / AppSecret（分享、绑定、小程序） */
    public static final String wechatAppId = "wx_app_id";
    public static final String wechatAppSecret = "wx_app_secret";

    /** QQ 互联 AppID / AppKey（分享） */
    public static final String qqAppId = "qq_app_id";
    public static final String qqAppKey = "qq_app_key";

    /** 友盟渠道与签名 */
    public static final String channelId = "official";
    public static final String signKey = "umeng_sign_key";

    /** 一键登录 SDK 密钥 */
    public static final String rsaPublicKey = "umverify_sdk_key";

    /** 七鱼客服 AppKey */
    public static final String qiyuAppKey = "qiyu_app_key";

    /**
     * 平台编码：随首页配置请求上送；与后台 androidCheckCode 相同时按审核版本处理。
     */
    public static final String platformType = "1";
}
