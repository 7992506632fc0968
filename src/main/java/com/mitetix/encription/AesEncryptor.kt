package com.mitetix.encription

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the sensitive fields of a request (date of birth, Aadhaar, bank account, IFSC) before
 * they are put in the JSON body: AES/CBC with PKCS5 padding and a zero IV, sent as Base64.
 */
object AesEncryptor {

    /**
     * The app's own field key. The source does not carry the production key, so this build uses
     * its own; the backend stand-in reads the fields with the same key.
     */
    private const val KEY = "mitetixFieldKey1"

    @JvmStatic
    fun encrypt(value: String?): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(StandardCharsets.UTF_8), "AES"),
            IvParameterSpec(ByteArray(16))
        )
        val encrypted = cipher.doFinal((value ?: "").toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
}
