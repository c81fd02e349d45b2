/*
 * Removes everything under the app's internal and external cache directories but keeps the two
 * directories themselves.
 */
package app.agent.core.util.common;

import android.content.Context;

import java.io.File;

/**
 * 缓存清理：删除内部与外部缓存目录下的全部内容。
 */
public class CacheUtils {

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory. A
            // failed delete is ignored.
            if (child.isDirectory()) deleteDir(child);
            child.delete();
        }
    }
}
