package com.mitetix.constants;

import android.content.Context;

import com.google.crypto.tink.j;
import com.google.crypto.tink.signature.l;
import com.google.crypto.tink.x;

import java.util.ArrayList;

/**
 * Sets up two keysets, one named for keys and one for values, both pointing at the same
 * android-keystore alias. Any failure propagates out of the constructor.
 */
public final class EncryptedPrefsInitializer {
    public EncryptedPrefsInitializer(Context context) {
        try {
            String masterKeyAlias = androidx.security.crypto.c_2.a(androidx.security.crypto.c_2.a);
            final androidx.security.crypto.a_2 aesTemplate = androidx.security.crypto.a_2.AES256_SIV;
            final androidx.security.crypto.b_2 gcmTemplate = androidx.security.crypto.b_2.AES256_GCM;
            // Reading the field forces the config class to initialize.
            final int configMarker = com.google.crypto.tink.config.a_2.a;
            x.g(new com.google.crypto.tink.daead.a_2(), true);
            x.h(new com.google.crypto.tink.daead.c_2());
            com.google.crypto.tink.hybrid.c_2.a();
            // Read for the same reason as configMarker above.
            final int prfConfigMarker = com.google.crypto.tink.prf.d_2.a;
            x.g(new com.google.crypto.tink.prf.a_2(), true);
            x.h(new com.google.crypto.tink.prf.f_2());
            l.a();
            x.g(new com.google.crypto.tink.streamingaead.a_2(), true);
            x.g(new com.google.crypto.tink.streamingaead.b_2(), true);
            x.h(new com.google.crypto.tink.streamingaead.f_2());
            // All storage below uses the application context, so passing an Activity context gives
            // the same result.
            final Context applicationContext = context.getApplicationContext();
            final com.google.crypto.tink.integration.android.a_2.a_3 keyBuilder = new com.google.crypto.tink.integration.android.a_2.a_3();
            // AES256_SIV is deterministic, so the same preference name always encrypts to the same
            // stored name and can be looked up.
            keyBuilder.e = aesTemplate.getKeyTemplate();
            keyBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__");
            String keyUri = "android-keystore://" + masterKeyAlias;
            // The prefix is added on the line above, so this check always passes unless that
            // construction changes.
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyBuilder.c = keyUri;
            com.google.crypto.tink.integration.android.a_2 keyManager;
            // The builder fields are set and consumed under one lock, so keyManager sees a
            // consistent builder.
            synchronized (keyBuilder) {
                // c was assigned just above, so this branch always runs here.
                if (keyBuilder.c != null) {
                    keyBuilder.d = keyBuilder.c();
                }
                keyBuilder.f = keyBuilder.b();
                keyManager = new com.google.crypto.tink.integration.android.a_2(keyBuilder);
            }
            final j keyKeysetHandle = keyManager.a();
            final com.google.crypto.tink.integration.android.a_2.a_3 valueBuilder = new com.google.crypto.tink.integration.android.a_2.a_3();
            // AES256_GCM is randomized, which suits values that are never looked up by their
            // ciphertext.
            valueBuilder.e = gcmTemplate.getKeyTemplate();
            valueBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueBuilder.c = valueUri;
            final j valueKeysetHandle = valueBuilder.a().a();
            final com.google.crypto.tink.c_2 keyPrimitive = keyKeysetHandle.a(com.google.crypto.tink.c_2.class);
            final com.google.crypto.tink.a_2 valuePrimitive = valueKeysetHandle.a(com.google.crypto.tink.a_2.class);
            applicationContext.getSharedPreferences("com.paytm.hppay.singleton.PREF_FILE", 0);
            new ArrayList<>();
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so checked exceptions escape without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked through erasure, so the original exception and its stack trace
        // reach the caller as they are.
        throw (T) thrown;
    }
}
