/*
 * Wraps file and image helpers: reading a file into a Base64 string, taking a lowercase extension,
 * and decoding or saving bitmaps. Decoding makes two passes over the same file. The first reads
 * only the image size, which picks a power-of-two sample size. The second decodes at that reduced
 * size. Saving writes JPEG at quality 90 into the given file.
 */
package app.date

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.annotation.RequiresApi

import java.io.File
import java.util.Base64

/**
 * java.util.Base64 exists only from API 26, hence the O requirement on the whole object.
 */
@RequiresApi(Build.VERSION_CODES.O)
object FileUtils {

    /**
     * 传入文件路径，返回Base64编码字符串
     * @param filePath 文件路径（相对路径或绝对路径均可）
     * @return Base64字符串，失败返回null
     */
    fun fileToBase64(filePath: String): String? {
        return try {
            val file = File(filePath)

            // 仅检查文件是否存在且是文件（允许空文件）
            if (!file.exists() || !file.isFile) {
                println("文件不存在或不是有效文件: $filePath")
                return null
            }

            // 使用Kotlin扩展函数readBytes()读取文件内容
            val fileBytes = file.readBytes()

            // 使用Java 8+的Base64编码器
            Base64.getEncoder().encodeToString(fileBytes)

        } catch (e: Exception) {
            println("文件转换Base64失败: ${e.message}")
            e.printStackTrace()
            // Read failures such as an IOException or SecurityException end here and give null,
            // the same result as a missing path.
            null
        }
    }

    /**
     * 传入文件对象，返回文件扩展名
     * @param file 文件对象
     * @return 小写的文件扩展名，不是文件时返回空字符串，无扩展名时返回"jpg"
     */
    fun getFileExtension(file: File): String {
        if (!file.isFile) return ""

        val fileName = file.name
        val lastDotIndex = fileName.lastIndexOf('.')

        // The dot must be neither the first nor the last character: "photo.PNG" gives "png", while
        // ".hidden" and "name." both fall back to "jpg".
        return if (lastDotIndex > 0 && lastDotIndex < fileName.length - 1) {
            // 提取扩展名并转为小写
            fileName.substring(lastDotIndex + 1).lowercase()
        } else {
            "jpg"
        }
    }

    /** 路径中的文件名（含扩展名） */
    fun getFileName(path: String): String = File(path).name

    /**
     * 按目标宽高采样解码图片，解码失败返回 null
     */
    @JvmStatic
    fun decodeBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        // Doubles the sample while both halved sides still reach the target. For 4000x3000 with a
        // 1000x1000 target, 2000x1500 passes and 1000x750 fails, so sample is 2. If the bounds
        // read fails, the sizes are negative and sample stays 1.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }

    /** 把图片以 JPEG 写入文件；bitmap 为 null 时不写 */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File) {
        if (bitmap == null) return
        // use closes the stream even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
