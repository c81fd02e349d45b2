/*
 * Every key arrives as Base64 text and is rebuilt on each call by publicKey or privateKey. rsa
 * then runs the cipher block by block and joins the pieces, so data longer than one block works.
 * The encrypt methods throw IllegalStateException on failure, while decrypt returns null and
 * verify returns false.
 */
package app.core.base.util.crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA of the login wrappers (RequestClient) and the login answer (LoginPresenter): keys are Base64
 * (X.509 public, PKCS#8 private), RSA/ECB/PKCS1Padding in blocks of the key size, results as Base64;
 * the server signs the answer SHA256withRSA.
 */
public class RsaUtil {

    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            // -11 leaves room for PKCS#1 v1.5 padding: a 2048-bit key takes at most 256 - 11 = 245
            // plain bytes per block.
            return Base64.encodeToString(rsa(Cipher.ENCRYPT_MODE, publicKey(publicKey), data.getBytes(StandardCharsets.UTF_8), -11), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed: " + e.getMessage(), e);
        }
    }

    /** The data under the app's private key; the server reads it back with the app's public key. */
    public static String encryptByPrivateKey(String data, String privateKey) {
        try {
            return Base64.encodeToString(rsa(Cipher.ENCRYPT_MODE, privateKey(privateKey), data.getBytes(StandardCharsets.UTF_8), -11), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encrypt failed: " + e.getMessage(), e);
        }
    }

    /** Decrypts with the private key; null when it cannot. */
    public static String decrypt(String data, String privateKey) {
        try {
            // Decryption reads whole cipher blocks, so less is 0: with a 2048-bit key the input is
            // cut every 256 bytes.
            return new String(rsa(Cipher.DECRYPT_MODE, privateKey(privateKey), Base64.decode(data, Base64.DEFAULT), 0), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean verify(String data, String sign, String publicKey) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey(publicKey));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            // A signature that does not match gives false, as does any exception, such as a bad
            // key or bad Base64.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private static PublicKey publicKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }

    private static Key privateKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
    }

    private static byte[] rsa(int mode, Key key, byte[] in, int less) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        // The keys KeyFactory builds here are RSAKeys. bitLength / 8 is the modulus byte count, so
        // 2048 bits give 256.
        int block = ((RSAKey) key).getModulus().bitLength() / 8 + less;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            // Each slice gets its own doFinal, so the output is a run of separately padded blocks.
            // For example, 300 plain bytes under a 2048-bit key split into 245 + 55 and become 512
            // cipher bytes.
            out.write(cipher.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return out.toByteArray();
    }
}
