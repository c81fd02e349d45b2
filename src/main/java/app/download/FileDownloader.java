/*
 * Downloads a file over HTTP GET into the shared Downloads folder on a worker thread and reports
 * the outcome on the main thread. download stores the URL and checks storage permission. If
 * permission is present, it submits the job to a cached thread pool; otherwise it asks the
 * Activity for permission. The host must forward the permission result to onPermissionResult,
 * which resubmits the stored URL. Worker code never calls the listener directly: postMessage and
 * notifyComplete post to a main-looper Handler, and errors fall back to a Toast when no listener
 * is set. A separate static download blocks its caller, saves to app-specific storage and drives a
 * ProgressDialog.
 */
package app.download;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileDownloader {

    private static final String TAG = "FileDownloader";
    /**
     * onPermissionResult acts only on results carrying this code, so a host can forward every
     * permission result here.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    private static final int BUFFER_SIZE = 8192;

    private Context context;
    private final WeakReference<Activity> activityRef;
    /**
     * Bound to the main looper so that callbacks posted from the worker thread run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool reuses an idle thread or starts a new one for each task, so several downloads
     * can run at once.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Kept so onPermissionResult can resubmit after a grant; each later download call overwrites
     * it.
     */
    private String url;
    private DownloadListener listener;

    public interface DownloadListener {
        void onProgress(int progress);
        void onSuccess(String filePath);
        void onError(String error);
        void onReady(); // 存储权限授予后回调
    }

    public FileDownloader(Context context) {
        // Holding the application context avoids leaking an Activity. An Activity passed in is
        // kept only weakly, so requestPermission can still use it.
        this.context = context.getApplicationContext();
        this.activityRef = new WeakReference<>(context instanceof Activity ? (Activity) context : null);
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * 核心下载方法
     */
    private void downloadFile(String url) {
        // Declared outside the try so the finally block can disconnect even when a later step
        // throws.
        HttpURLConnection connection = null;

        try {
            // 创建连接（带超时设置，避免挂起）
            URL netUrl = new URL(url);
            connection = (HttpURLConnection) netUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            connection.setConnectTimeout(10000); // 10s超时
            connection.setReadTimeout(15000);    // 15s读超时
            connection.connect();

            // 检查响应
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                postMessage("服务器响应错误: " + connection.getResponseCode());
                return;
            }

            // getContentLength returns -1 when the server sends no length, so the check below
            // skips progress in that case.
            long fileSize = connection.getContentLength();
            String fileName = getFileNameFromUrl(url);
            File downloadDir = getDownloadDir();

            // mkdirs is attempted only when the folder is missing; if it fails, nothing is written
            // and the message goes out through postMessage.
            if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                postMessage("无法创建下载目录: " + downloadDir.getAbsolutePath());
                return;
            }

            if (!downloadDir.canWrite()) {
                postMessage("目录不可写: " + downloadDir.getAbsolutePath());
                return;
            }

            File file = new File(downloadDir, fileName);
            Log.d(TAG, "文件保存路径: " + file.getAbsolutePath());

            // The nested resources close in reverse order: the buffered output stream first,
            // flushing its remaining bytes, then the file stream, the buffered input and the
            // connection stream.
            try (InputStream in = connection.getInputStream()) { // try-with-resources关闭IO
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                long totalRead = 0;

                try (java.io.BufferedInputStream bis = new java.io.BufferedInputStream(in);
                     FileOutputStream fos = new FileOutputStream(file);
                     java.io.BufferedOutputStream bos = new java.io.BufferedOutputStream(fos, BUFFER_SIZE)) {

                    while ((bytesRead = bis.read(buffer)) != -1) {
                        bos.write(buffer, 0, bytesRead);
                        totalRead += bytesRead;
                        if (fileSize > 0) {
                            // Multiplying before dividing keeps the precision in long arithmetic;
                            // for example, 4096 of 8192 bytes gives 409600 / 8192 = 50.
                            int progress = (int) ((totalRead * 100) / fileSize);
                            updateProgress(progress);
                        }
                    }
                    bos.flush(); // 刷新缓冲区
                }
            }

            // 扫描媒体库
            scanMedia(file);
            // Success is reported only after every stream has closed, so the path handed on points
            // to a complete file. The media scan started just before runs asynchronously and is
            // not awaited.
            notifyComplete(file.getAbsolutePath());

        } catch (Exception e) {
            // Any exception, including a malformed URL, a timeout or an I/O error, ends here as
            // one message.
            String errorMsg = "下载失败: " + e.getMessage();
            Log.e(TAG, errorMsg, e); // 记录错误日志
            postMessage(errorMsg);
        } finally {
            // 断开连接
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 进度更新（空实现）
     */
    private void updateProgress(int progress) {
    }

    /**
     * 发送消息回调
     */
    private void postMessage(String message) {
        // Worker threads call this, so the message is always posted to the main looper. It goes to
        // onError when a listener is set and to a short Toast otherwise.
        if (listener != null) {
            handler.post(() -> notifyError(message));
        } else {
            handler.post(() -> showToast(message));
        }
    }

    /**
     * 扫描媒体库
     */
    private void scanMedia(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()}, null,
                    (path, uri) -> Log.d(TAG, "媒体库已刷新: " + path));
        }
    }

    /**
     * 通知完成
     */
    private void notifyComplete(String filePath) {
        // Without a listener, success produces no visible feedback.
        if (listener != null) {
            handler.post(() -> notifySuccess(filePath));
        }
    }

    /**
     * 获取下载目录
     */
    private File getDownloadDir() {
        File dir;
        // From Q onward the public Downloads directory is used; below Q it is a Download folder
        // under the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        } else {
            dir = new File(Environment.getExternalStorageDirectory(), "Download");
        }
        return dir;
    }

    /**
     * 从URL提取文件名（去除查询参数）
     */
    private String getFileNameFromUrl(String url) {
        try {
            // 先去除查询参数
            String cleanUrl = url.contains("?") ? url.substring(0, url.indexOf("?")) : url;
            String[] parts = cleanUrl.split("/");
            String fileName = parts[parts.length - 1];
            if (fileName.isEmpty() || fileName.contains(".")) {  // 简单验证扩展名
                return fileName;
            }
            return "download_" + System.currentTimeMillis() + ".pdf";
        } catch (Exception e) {
            return "download_" + System.currentTimeMillis() + ".pdf";
        }
    }

    /**
     * 请求存储权限
     */
    private void requestPermission() {
        // The weak reference is empty if no Activity was given or it has been collected; the
        // failure is then reported through postMessage.
        Activity activity = activityRef.get();
        if (activity != null) {
            // Returns true when the user has denied the request before without choosing not to be
            // asked again; the hint toast is then shown before the request.
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(context, "需要存储权限才能保存下载的文件", Toast.LENGTH_SHORT).show();
            }
            androidx.core.app.ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            postMessage("缺少Activity上下文，无法请求权限");
        }
    }

    /**
     * 权限检查方法
     */
    private boolean hasStoragePermission() {
        // On Q and later, true is returned without any system check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true; // Android 10+ 无需外部存储权限
        }
        return androidx.core.content.ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 开始下载入口
     */
    public void download(String url) {
        this.url = url;

        if (hasStoragePermission()) {
            submitDownload(url);
        } else {
            requestPermission();
        }
    }

    /**
     * 提交下载任务
     */
    private void submitDownload(String url) {
        // Once shutdown has been called, execute would throw, so the closed state is reported as a
        // message instead.
        if (executor.isShutdown() || executor.isTerminated()) {
            postMessage("下载服务已关闭，请重新初始化");
            return;
        }
        executor.execute(() -> downloadFile(url));
    }

    /**
     * 权限结果处理回调
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is examined, because requestPermission asks for a single
            // permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (url != null) {
                    submitDownload(url);
                }
                // 通知权限已就绪
                if (listener != null) {
                    // onReady is posted after the stored URL, if any, has been resubmitted.
                    handler.post(() -> notifyReady());
                }
            } else {
                postMessage("需要存储权限才能下载文件");
            }
        }
    }

    /**
     * 回调封装
     */
    private void notifySuccess(String path) {
        // Callers post this only after checking that listener is non-null; the same holds for
        // notifyError and notifyReady.
        listener.onSuccess(path);
    }

    private void notifyError(String error) {
        listener.onError(error);
    }

    private void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void notifyReady() {
        listener.onReady();
    }

    /**
     * 资源清理方法
     */
    public void shutdown() {
        // shutdown lets running downloads finish; later submissions are refused by the check in
        // submitDownload.
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }

    /**
     * 阻塞下载（须在工作线程调用），边下载边更新进度框；成功返回文件，失败返回 null。
     */
    public static File download(Context context, String url, ProgressDialog pd) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // Any status other than 200 returns null before a file is created.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            int total = connection.getContentLength();
            // setMax is called only when the length is known and positive, so the dialog's maximum
            // then matches the byte counts passed to setProgress.
            if (pd != null && total > 0) pd.setMax(total);
            // getExternalFilesDir returns null when shared storage is unavailable, in which case
            // the internal cache directory is used.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) dir = context.getCacheDir();
            // The fixed name means each call overwrites the previous file.
            File file = new File(dir, "update.apk");
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[BUFFER_SIZE];
                int n, done = 0;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    if (pd != null && total > 0) pd.setProgress(done);
                }
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "download failed", e);
            // Every failure is logged and returns null, as the Javadoc contract states.
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
