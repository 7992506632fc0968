// Stand-in for MoEngage's storage security config inside the initialisation config (its field k_2):
// the storage encryption config (a), whose a says whether the SDK's storage is encrypted (off by
// default). Plain stand-in of an analytics SDK.
package com.moengage.core.config;

public final class StorageSecurityConfig {
    public Encryption a = new Encryption(false);

    public static final class Encryption {
        public final boolean a;

        public Encryption(boolean enabled) {
            this.a = enabled;
        }
    }
}
