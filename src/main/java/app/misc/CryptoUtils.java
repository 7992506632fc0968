/*
 * Offers two byte-level helpers: a SHA-256 digest of a Base64 key followed by UTF-8 data, and
 * AES-GCM encryption with a caller-supplied Base64 IV.
 */
package app.misc;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    private final static char[] DIGITS
            = "0123456789ABCDEF".toCharArray();

    /**
     * Returns null instead of throwing on any failure, such as malformed Base64, so callers must
     * check the result for null.
     */
    public final static byte[] sha256WithKey(final String data, final String keyBase64) {
        try {
            final byte[] key = Base64.decode(keyBase64, Base64.NO_WRAP);
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The key bytes go into the digest first, so the result is SHA-256 over key then data,
            // not an HMAC.
            digest.update(key);
            return digest.digest(data.getBytes("UTF-8"));
        } catch (Exception ex) {
            return null;
        }
    }

    public static byte[] aesGcmEncrypt(String iv, byte[] plaintext, byte[] key) throws Exception
    {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // The IV string is Base64-decoded; doFinal returns the ciphertext with the GCM
        // authentication tag appended, as the JCE GCM mode does.
        IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(iv.getBytes(),Base64.NO_WRAP));
        Cipher in = Cipher.getInstance("AES/GCM/NoPadding");
        in.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return in.doFinal(plaintext);
    }
}
