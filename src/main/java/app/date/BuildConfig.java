package app.date;

/**
 * 构建开关：是否连测试环境（测试服务器、体验版小程序）。
 */
public final class BuildConfig {

    public static final boolean isTest = false;
}
