// Stand-in for MoEngage's local storage of an SDK instance: the events and user attributes that the
// stand-in keeps on the device for one app id (nothing is sent). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.moengage.core.internal.model.w;

public final class LocalStore {
    private LocalStore() {
    }

    /** The preferences that hold the data of this instance. */
    public static SharedPreferences of(Context context, w sdkInstance) {
        return context.getApplicationContext()
                .getSharedPreferences("moengage_" + sdkInstance.a.a, Context.MODE_PRIVATE);
    }

    /** Deletes all data of this instance. */
    public static void clear(Context context, w sdkInstance) {
        of(context, sdkInstance).edit().clear().commit();
    }
}
