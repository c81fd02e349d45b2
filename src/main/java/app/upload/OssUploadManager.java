/*
 * Wraps an OSS client, built from temporary STS credentials, in one process-wide instance. init
 * builds that instance once under a class lock. Later init calls return the existing instance and
 * ignore their endpoint and credentials, so new credentials require release followed by init.
 * getInstance throws until init has run. upload checks the client and the local file, then starts
 * an asynchronous put whose progress, success and failure callbacks arrive from the SDK and are
 * reposted to the main looper.
 */
package app.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.signer.SignVersion;

import java.io.File;

/**
 *  OSS文件上传管理类（单例模式）
 *  使用前先调用init()初始化STS凭证，再调用upload()上传，回调通过Handler切换到主线程
 */
public class OssUploadManager {
    private static final String TAG = "OssUploadManager";

    // ------------------- OSS核心配置（必须替换）-------------------
    /** OSS Bucket名称 */
    private static final String BUCKET_NAME = "你的Bucket名称";
    // ------------------- 单例相关 -------------------
    private static OssUploadManager instance;
    /**
     * Null after release, in which case upload reports an error instead of sending.
     */
    private OSSClient client;
    // Handler：确保回调在主线程执行（避免UI线程异常）
    private Handler handler = new Handler(Looper.getMainLooper());

    // ------------------- 私有构造方法 -------------------
    private OssUploadManager() {
    }

    /**
     * Throws rather than creating the instance lazily, because building the client needs the
     * credentials that only init receives.
     */
    public static OssUploadManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("请先调用init方法初始化STS凭证！");
        }
        return instance;
    }


    /**
     * 动态初始化STS凭证
     *
     * @param context Context上下文
     */
    public static  OssUploadManager init( Context context,
                                                 String endpoint, String accessKeyId,
                                                 String accessKeySecret,
                                                 String securityToken,
                                                 String bucketRegion ) {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the first check from each building a client.
        if (instance == null) {
            synchronized (OssUploadManager.class) {
                if (instance == null) {
                    instance = new OssUploadManager();
                    // ------------------- 初始化STS凭证 -------------------
                    OSSStsTokenCredentialProvider stsCredentialProvider = new OSSStsTokenCredentialProvider(
                            accessKeyId, accessKeySecret, securityToken
                    );

                    // ------------------- 初始化OSS客户端 -------------------
                    ClientConfiguration configuration = new ClientConfiguration();
                    configuration.setSignVersion(SignVersion.V4);
                    configuration.setConnectionTimeout(15 * 1000);
                    configuration.setSocketTimeout(15 * 1000);
                    configuration.setMaxErrorRetry(2);

                    // The application context keeps the long-lived instance from holding on to an
                    // Activity.
                    instance.client = new OSSClient(context.getApplicationContext(), endpoint, stsCredentialProvider);
                    instance.client.setRegion(bucketRegion); // 设置区域
                }
            }
        }
        return instance;
    }

    // ------------------- 上传回调接口 -------------------
    public interface UploadListener {
        void onProgress(int progress); // 上传进度（0-100）
        void onSuccess(String fileUrl); // 上传成功
        void onError(String errorMsg); // 上传失败（返回错误信息）
    }

    /**
     * 带进度的回调方法（封装OSS进度监听）
     * @param listener 外部传入的进度监听器
     * @param request OSS请求对象
     * @param currentSize 当前已上传字节数
     * @param totalSize 文件总字节数
     */
    private void notifyProgress(UploadListener listener, PutObjectRequest request, long currentSize, long totalSize) {
        // 计算进度（0-100）
        int progress = (int) (currentSize * 100 / totalSize);
        // 切主线程回调进度
        handler.post(() -> listener.onProgress(progress));
    }


    /**
     * 释放OSS客户端资源
     */
    public void release() {
        // Dropping both the client and the instance makes getInstance throw until the next init
        // builds a fresh client.
        if (client != null) {
            client = null;
        }
        instance = null;
    }


    // ------------------- 核心上传方法 -------------------

    /**
     * 上传图片文件到OSS（核心方法）
     * @param localFilePath 本地图片路径（绝对路径）
     * @param objectKey OSS文件存储路径（避免文件名重复）
     * @param listener 上传回调（进度、成功、失败）
     */
    public void upload(String localFilePath, final String objectKey, final UploadListener listener) {
        // 1. 检查OSSClient是否初始化
        if (client == null) {
            // Failures found before sending are posted rather than thrown, so the listener hears
            // every outcome on the main thread.
            handler.post(() -> listener.onError("OSSClient未初始化"));
            return;
        }

        // 2. 检查本地图片文件是否存在
        File localFile = new File(localFilePath);
        // Only existence is checked here; a read failure would surface later through onFailure.
        if (!localFile.exists()) {
            handler.post(() -> listener.onError("图片文件不存在：" + localFilePath));
            return;
        }

        // 3. 创建上传请求
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, localFilePath);

        // 4. 设置进度回调（调用notifyProgress方法）
        request.setProgressCallback((putRequest, currentSize, totalSize) ->
                notifyProgress(listener, putRequest, currentSize, totalSize)
        );

        // 5. 执行异步上传（核心！）
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // Called by the SDK off the main thread, which is why the result is reposted through
            // the handler.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功
                String accessUrl = "";
                Log.d(TAG, "上传成功：" + objectKey );
                // 切主线程回调结果
                handler.post(() -> listener.onSuccess(accessUrl));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败（区分客户端/服务端错误）
                StringBuilder errorMsg = new StringBuilder("上传失败：");
                // A client exception covers local and network failures, and a service exception
                // covers error replies from the server. When both are present, only the client one
                // is reported; for example, a server reply gives a message like
                // "服务端错误：Code=NoSuchBucket, Msg=…".
                if (clientException != null) {
                    errorMsg.append("客户端错误：").append(clientException.getMessage());
                } else if (serviceException != null) {
                    errorMsg.append("服务端错误：")
                            .append("Code=").append(serviceException.getErrorCode())
                            .append(", Msg=").append(serviceException.getMessage());
                }
                // 切主线程回调错误
                Log.e(TAG, errorMsg.toString());
                // The lambda reads the builder later on the main thread; nothing appends to it
                // after this point.
                handler.post(() -> listener.onError(errorMsg.toString()));
            }
        });
    }
}
