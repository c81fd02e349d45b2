/*
 * decodeImage opens the Uri through the content resolver and decodes it to a Bitmap. It then
 * copies the ARGB pixels into a zxing luminance source and runs MultiFormatReader over it. Every
 * failure, including no code found, comes back as null.
 */
package app.core.main.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 从相册图片中识别二维码/条码（zxing core）。识别不出返回 null。
 */
public class QrCodeUtils {

    public static Result decodeImage(Context context, Uri uri) {
        if (uri == null) return null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) return null;
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // The whole image is held in memory: a 4000 x 3000 picture needs 12 million ints.
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            // TRY_HARDER trades speed for accuracy, and UTF-8 is the charset assumed for the
            // decoded text.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            return new MultiFormatReader().decode(binaryBitmap, hints);
        } catch (Exception e) {
            return null;
        }
    }
}
