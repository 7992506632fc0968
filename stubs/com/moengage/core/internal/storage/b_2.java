// Stand-in for MoEngage's storage encryption handler (R8 name com.moengage.core.internal.storage.b_2) of
// an SDK instance: the stand-in keeps the instance's data in plain preferences (LocalStore), so when the
// encryption setting changes, the data written under the other setting is dropped; the flags of the
// current setting go to the SDK's shared preference file (u.a). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.preference.f_2;

public final class b_2 {
    public final Context a;
    public final w b;

    public b_2(Context context, w sdkInstance) {
        this.a = context;
        this.b = sdkInstance;
    }

    /** Encryption was turned off: the data written encrypted (in the given state) is deleted. */
    public void a(Context context, w sdkInstance, com.moengage.core.internal.model.storage.a_2 storageState) {
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
                () -> "Core_StorageEncryptionHandler deleting the " + storageState + " data of app id " + sdkInstance.a.a, 6);
        LocalStore.clear(context, sdkInstance);
    }

    /** Encryption was turned on: the data written unencrypted is deleted. */
    public void b(Context context, w sdkInstance) {
        com.moengage.core.internal.logger.g.b(sdkInstance.d, 3, null, null,
                () -> "Core_StorageEncryptionHandler deleting the unencrypted data of app id " + sdkInstance.a.a, 6);
        LocalStore.clear(context, sdkInstance);
    }

    /** Saves the encryption flag (by ordinal) and the storage state (by name) of the instance. */
    public void c(com.moengage.core.internal.model.storage.b_2 encryption, com.moengage.core.internal.model.storage.a_2 storageState) {
        f_2 preferences = u.a(a);
        String appId = b.a.a;
        preferences.putInt("is_storage_encryption_enabled".concat(appId), encryption.ordinal());
        preferences.putString("core_moengage_pref_state".concat(appId), storageState.name());
    }
}
