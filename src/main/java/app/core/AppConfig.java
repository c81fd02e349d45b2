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
}
