/*
 * Declares a static hook for reporting upload progress to an OssUploadManager listener.
 */
package app.upload;

public final class UploadUtils {

    /**
     * 上传进度上报（空实现）
     */
    public static void reportProgress(OssUploadManager.UploadListener uploadListener, int total) {
    }
}
