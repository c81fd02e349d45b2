/*
 * Supplies images to the Qiyu customer service SDK. loadImage fetches with Picasso on a fixed
 * worker pool and posts the outcome to the listener on the main thread. loadImageSync always
 * returns null, so synchronous requests never get a bitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

/**
 * 七鱼图片加载实现 — 在后台线程加载，主线程回调结果
 */
public class QiyuImageLoader implements UnicornImageLoader {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private ExecutorService executor;
    private Handler mainHandler;
    private Context context;

    public QiyuImageLoader(Context context) {
        this.context = context.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Pool size is the core count plus one, e.g. 9 threads on an 8-core device, and each
        // loader instance makes its own pool.
        this.executor = Executors.newFixedThreadPool(CPU_COUNT + 1);
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Picasso's blocking get() may not run on the main thread, hence the executor;
                // RGB_565 takes 2 bytes per pixel instead of 4.
                RequestCreator requestCreator = Picasso.get()
                        .load(uri)
                        .config(Bitmap.Config.RGB_565);

                // Resize and center-crop apply only when both sizes are positive; 0 for either
                // loads the image at its own size.
                if (width > 0 && height > 0) {
                    requestCreator = requestCreator.resize(width, height).centerCrop();
                }

                Bitmap bitmap = null;
                try {
                    bitmap = requestCreator.get();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // This check runs after the load, so the image is fetched even when nobody
                // receives it.
                if (listener == null) {
                    return;
                }
                // An IOException caught above leaves bitmap null, which is reported as
                // onLoadFailed with a null cause.
                if (bitmap == null || bitmap.isRecycled()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadFailed(null);
                        }
                    });
                } else {
                    final Bitmap loadedBitmap = bitmap;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadComplete(loadedBitmap);
                        }
                    });
                }
            }
        });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        return null;
    }
}
