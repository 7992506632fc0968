// Stand-in for one of MoEngage's log messages of the storage encryption check (R8 name
// com.moengage.core.internal.storage.c_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    private final b_2 handler;

    public c_2(b_2 handler) {
        this.handler = handler;
    }

    @Override
    public String invoke() {
        return "Core_StorageEncryptionHandler onInitialisation() : checking the storage encryption of app id " + handler.b.a.a;
    }
}
