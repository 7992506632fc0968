/*
 * Creates an AES key in the Android Keystore under the alias default_biometric_key that can only
 * be used after the user authenticates. The key store is loaded first, then the generator is
 * configured with CBC block mode and PKCS7 padding before the key is generated.
 */
package com.mikhaellopez.biometric;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

public final class BiometricKeyHelper {
    public void createBiometricKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyStore.load(null);
        // The key is limited to the declared CBC mode and PKCS7Padding, so a cipher used with it
        // must use the same transformation or its init fails.
        keyGenerator.init(new KeyGenParameterSpec.Builder("default_biometric_key", 3).setBlockModes(new String[]{"CBC"}).setUserAuthenticationRequired(true).setEncryptionPaddings(new String[]{"PKCS7Padding"}).build());
        keyGenerator.generateKey();
    }
}
