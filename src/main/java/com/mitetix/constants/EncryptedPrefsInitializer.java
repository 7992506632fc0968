/*
 * Sets up, entirely in its constructor, the Tink keysets that AndroidX EncryptedSharedPreferences
 * relies on. It gets or creates the Keystore master key and registers several Tink configs. It
 * then builds a key-name keyset (AES256_SIV) and a value keyset (AES256_GCM); each is stored in
 * shared preferences under the AndroidX keyset entry names and encrypted with the master key. Next
 * it asks each keyset for its primitive and opens a private preferences file. Any exception,
 * checked or not, is rethrown unchanged.
 */
package com.mitetix.constants;

import android.content.Context;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.signature.SignatureConfig;

import java.util.ArrayList;

public final class EncryptedPrefsInitializer {
    public EncryptedPrefsInitializer(Context context) {
        try {
            // getOrCreate returns the Keystore alias and creates the key on first run; that alias
            // builds both master key URIs.
            String masterKeyAlias = androidx.security.crypto.MasterKeys.getOrCreate(androidx.security.crypto.MasterKeys.AES256_GCM_SPEC);
            final androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme aesTemplate = androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            final androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme gcmTemplate = androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            // Registration makes these Tink key types known before any keyset is built.
            com.google.crypto.tink.daead.DeterministicAeadConfig.register();
            com.google.crypto.tink.hybrid.HybridConfig.register();
            com.google.crypto.tink.prf.PrfConfig.register();
            SignatureConfig.register();
            com.google.crypto.tink.streamingaead.StreamingAeadConfig.register();
            final Context applicationContext = context.getApplicationContext();
            final com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder keyBuilder = new com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder();
            // Templates are looked up by the scheme enum's name.
            keyBuilder.withKeyTemplate(com.google.crypto.tink.KeyTemplates.get(aesTemplate.name()));
            // The keyset is loaded from this entry, or generated and saved there if it is absent.
            keyBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", null);
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.withMasterKeyUri(keyUri);
            com.google.crypto.tink.integration.android.AndroidKeysetManager keyManager;
            synchronized (keyBuilder) {
                keyManager = keyBuilder.build();
            }
            final KeysetHandle keyKeysetHandle = keyManager.getKeysetHandle();
            final com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder valueBuilder = new com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder();
            valueBuilder.withKeyTemplate(com.google.crypto.tink.KeyTemplates.get(gcmTemplate.name()));
            valueBuilder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", null);
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.withMasterKeyUri(valueUri);
            final KeysetHandle valueKeysetHandle = valueBuilder.build().getKeysetHandle();
            // Deterministic AEAD maps equal names to equal ciphertext, so entries stay findable by
            // name; values use randomized Aead.
            final com.google.crypto.tink.DeterministicAead keyPrimitive = keyKeysetHandle.getPrimitive(com.google.crypto.tink.DeterministicAead.class);
            final com.google.crypto.tink.Aead valuePrimitive = valueKeysetHandle.getPrimitive(com.google.crypto.tink.Aead.class);
            applicationContext.getSharedPreferences("com.paytm.hppay.singleton.PREF_FILE", Context.MODE_PRIVATE);
            new ArrayList<>();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the leading throw only satisfies Java's flow rules, so
            // checked exceptions pass out undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
