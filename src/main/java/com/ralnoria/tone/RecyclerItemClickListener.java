/*
 * Seals and opens short text payloads with a key text. encrypt draws a fresh IV, encrypts, and
 * puts the IV in front before Base64. decrypt reverses that layout. Both derive the AES key
 * through secretKey, so the two sides need only the same key text.
 */
package com.ralnoria.tone;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The payload cipher of the partner tid exchange (TTUtils.decrypt/encrypt): AES/CBC/PKCS5Padding with the SHA-256
 * of the key text as the key, a random IV in front of the cipher text, the whole in Base64.
 */
final class RecyclerItemClickListener {
    /**
     * One generator is shared by every encrypt call, so each payload gets its own random IV even
     * when the text and key repeat.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private RecyclerItemClickListener() {
    }

    /**
     * The result is Base64 of the IV followed by the cipher text. For example, 5 UTF-8 bytes pad
     * to one 16-byte block, which gives 32 bytes and a 44-character string.
     */
    static String encrypt(String key, String plainText) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    static String decrypt(String key, String cipherText) throws GeneralSecurityException {
        byte[] in;
        // Bad Base64 is reported as GeneralSecurityException, so callers handle one exception type
        // for every failure.
        try {
            in = Base64.getDecoder().decode(cipherText.trim());
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("not Base64", e);
        }
        // 32 bytes is the 16-byte IV plus the smallest padded block, so shorter input cannot have
        // come from encrypt.
        if (in.length < 32) {
            throw new GeneralSecurityException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    /**
     * Hashing turns key text of any length into a 32-byte AES key.
     */
    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
