package com.mitetix.encription;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the KYC fields (Aadhaar number, date of birth, bank account, IFSC) before they are sent:
 * AES/CBC/PKCS5Padding under the app's fixed 128-bit key and IV, Base64 without line breaks.
 */
public final class AesEncryptor {

    private static final byte[] KEY = "MitetixKycKey#16".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "MitetixKycIv#016".getBytes(StandardCharsets.UTF_8);

    private AesEncryptor() {
    }

    /** A null value is encrypted as the empty string. */
    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            byte[] encrypted = cipher.doFinal((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }
}
