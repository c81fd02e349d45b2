/*
 * Turns a string into a square QR code bitmap with black modules on a transparent background,
 * using ZXing with a UTF-8 character set hint.
 */
package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;
import java.util.Map;

public final class QrCodeEncoder {
    private static final int BLACK_PIXEL = 0xFF000000;

    /**
     * 根据内容生成二维码图片
     *
     * @param url 二维码内容
     * @param size 二维码大小
     * @return 二维码Bitmap
     */
    public static Bitmap encodeToBitmap(String url, int size)
            throws WriterException {

        Map<EncodeHintType, String> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix bitMatrix =
                writer.encode(url, BarcodeFormat.QR_CODE, size, size, hints);

        // Dimensions come from the matrix, not from size, because the writer can return a larger
        // matrix when size is below what the code needs.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];

        // 只写入黑色像素，其余保持透明
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    // Row-major index: with width 200, pixel (x 3, y 2) is 2 × 200 + 3 = 403.
                    // Unset entries stay 0, which is fully transparent in ARGB.
                    pixels[y * width + x] = BLACK_PIXEL;
                }
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
