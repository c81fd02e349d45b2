package stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Server side of the app's crypto (app.core.base.util.crypto.CryptoUtils and RsaUtil), the same
 * algorithms: bodies of the encrypted pipeline are AES/ECB/PKCS5Padding under the 16-character
 * session key, as Base64 text; the login wrappers are RSA/ECB/PKCS1Padding in blocks (X.509 public,
 * PKCS#8 private keys, Base64), the login answer is signed SHA256withRSA.
 */
final class Crypto {
    private Crypto() {
    }

    static String aesEncrypt(String text, String key) throws Exception {
        return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String aesDecrypt(String text, String key) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }

    private static Cipher aes(int mode, String key) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    static PublicKey publicKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    static PrivateKey privateKey(String base64) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(base64)));
    }

    /** Encrypts with either key, in blocks of the key size less the padding. */
    static String rsaEncrypt(String text, Key key) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, key, text.getBytes(StandardCharsets.UTF_8), -11));
    }

    static String rsaDecrypt(String text, Key key) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(text), 0), StandardCharsets.UTF_8);
    }

    private static byte[] rsa(int mode, Key key, byte[] in, int less) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(mode, key);
        int block = ((RSAKey) key).getModulus().bitLength() / 8 + less;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i += block) {
            out.write(c.doFinal(in, i, Math.min(block, in.length - i)));
        }
        return out.toByteArray();
    }

    static String sign(String text, PrivateKey key) throws Exception {
        Signature s = Signature.getInstance("SHA256withRSA");
        s.initSign(key);
        s.update(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(s.sign());
    }
}
