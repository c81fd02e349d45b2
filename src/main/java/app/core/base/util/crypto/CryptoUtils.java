/*
 * encrypt turns UTF-8 text into single-line Base64 of the AES output, and decrypt reverses it.
 * Both build a new Cipher per call from the stored key and wrap any failure in
 * IllegalStateException.
 */
package app.core.base.util.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.storage.SpUtils;

/**
 * Body encryption of the encrypted API pipeline (FastJsonRequestBodyConverter and
 * FastJsonResponseBodyConverter): AES/ECB/PKCS5Padding under the session key the login hands out
 * (LoginBean.encryptKey, stored as SpUtils "aes_key", 16 characters), carried as Base64 text.
 */
public class CryptoUtils {

    public static String encrypt(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed: " + e.getMessage(), e);
        }
    }

    public static String decrypt(String text) {
        try {
            // Base64.DEFAULT also accepts line breaks, so both wrapped and unwrapped input decode.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed: " + e.getMessage(), e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key bytes are the UTF-8 bytes of the stored string, so 16 ASCII characters give a
        // 128-bit key. A length AES rejects fails in init and reaches the caller wrapped.
        cipher.init(mode, new SecretKeySpec(SpUtils.getString("aes_key").getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher;
    }
}
