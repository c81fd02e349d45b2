/*
 * Turns a digits-only version string into an int for comparison, e.g. "172" becomes 172.
 */
package p.base.tools.utils;

/**
 * 版本号比较：调用方已去掉 "V" 和 "."，这里把剩下的数字串转成整数。
 */
public class VersionUtils {

    /** 非数字或空串返回 0 */
    public static int parseVersion(String version) {
        // Null also ends here: trim throws, and the catch returns 0.
        try {
            return Integer.parseInt(version.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
