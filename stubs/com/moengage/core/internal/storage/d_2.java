// Stand-in for one of MoEngage's log messages of the storage encryption check (R8 name
// com.moengage.core.internal.storage.d_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<String> {
    private final b_2 handler;
    private final com.moengage.core.internal.model.storage.b_2 savedEncryption;
    private final com.moengage.core.internal.model.storage.a_2 storageState;
    private final boolean encryptionEnabled;

    public d_2(b_2 handler, com.moengage.core.internal.model.storage.b_2 savedEncryption, com.moengage.core.internal.model.storage.a_2 storageState, boolean encryptionEnabled) {
        this.handler = handler;
        this.savedEncryption = savedEncryption;
        this.storageState = storageState;
        this.encryptionEnabled = encryptionEnabled;
    }

    @Override
    public String invoke() {
        return "Core_StorageEncryptionHandler onInitialisation() : saved encryption " + savedEncryption + ", storage " + storageState + ", encryption in config " + encryptionEnabled;
    }
}
