/*
 * Implements PictureSelector's compress hook. For every source URI it reports to the callback,
 * under that URI's key, either the path of a downsampled JPEG in the cache folder or null.
 * compress reads each picture twice through open: first only for its dimensions, then at a
 * power-of-two sample size. onStartCompress forwards the results in source order.
 */
package app.ui.click

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses the picked or taken pictures before upload: scaled down to at most 1280 px on the
 * long side and saved as JPEG in the cache folder. A picture that cannot be read is passed on
 * uncompressed (null path).
 */
class CompressEngineImpl : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        for (uri in source) {
            // The key is the path the picker started from: a file path, or the content URI.
            val key = if (uri.scheme == "file") uri.path else uri.toString()
            call?.onCallback(key, compress(context, uri))
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(context, uri).use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample until the long side divided by it is at most MAX_SIDE. For a 4000
            // x 3000 picture, 4000/1 and 4000/2 are too large and 4000/4 = 1000 fits, so the
            // sample is 4 and the result is about 1000 x 750.
            while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // A new stream is opened because the bounds pass used up the first one; a null bitmap
            // ends the method with null.
            val bitmap = open(context, uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null
            // The time and the URI hash in the name make name clashes within one batch unlikely.
            val out = File(context.cacheDir, "compress_${System.currentTimeMillis()}_${uri.hashCode()}.jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            bitmap.recycle()
            out.absolutePath
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A URI with no scheme is read as a plain file path. Other schemes go through the
     * ContentResolver, and a null stream becomes an exception that compress catches.
     */
    private fun open(context: Context, uri: Uri) =
        if (uri.scheme == null || uri.scheme == "file") {
            File(uri.path ?: uri.toString()).inputStream()
        } else {
            context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
        }

    private companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
