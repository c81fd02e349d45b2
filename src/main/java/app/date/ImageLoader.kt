/*
 * Shows images in ImageView instances, either by decoding a Base64 string on a new background
 * thread and posting the result back through a main-looper Handler, or by passing a URL to Glide.
 */
package app.date

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.ByteArrayInputStream
import java.util.Base64

object ImageLoader {
    private val mainHandler = Handler(Looper.getMainLooper())

    // 后台任务：解码 + 主线程更新 UI
    private fun decodeAndShow(src: String, target: ImageView) {
        try {
            // 1. 解析 Base64
            val data = if (src.contains(";base64,")) {
                // Keeps only the text after the last ";base64," marker, so "prefix;base64,payload"
                // becomes "payload"; input without the marker is decoded as is.
                src.split(";base64,").last()
            } else src

            val bytes = Base64.getDecoder().decode(data)
            // BitmapFactory returns null for bytes it cannot decode, which then clears the view
            // rather than throwing.
            val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(bytes))

            // 2. 切换到主线程设置 UI
            mainHandler.post {
                setBitmapOnView(target, bitmap)
            }
        } catch (e: Exception) {
            // Invalid Base64 makes the decoder throw, so this branch also clears the view on the
            // main thread.
            e.printStackTrace()
            mainHandler.post {
                clearImageView(target)
            }
        }
    }

    // 主线程：设置图片
    private fun setBitmapOnView(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    // 主线程：清空图片
    private fun clearImageView(view: ImageView) {
        view.setImageBitmap(null)
    }

    fun loadBase64Image(target: ImageView, src: String?) {
        // Null or empty input clears the view synchronously, on the calling thread, without
        // starting a thread.
        if (src.isNullOrEmpty()) {
            target.setImageBitmap(null)
            return
        }

        // 切换到后台线程解码
        Thread {
            decodeAndShow(src, target)
        }.start()
    }

    // 网络图片
    fun loadImage(context: Context, url: String?, target: ImageView) {
        Glide.with(context).load(url).into(target)
    }
}
