// Stand-in for MoEngage's environment handler (R8 name com.moengage.core.internal.initialisation.a_2):
// deletes an instance's data when it moves to another environment. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.initialisation;

import android.content.Context;

import com.moengage.core.internal.model.w;
import com.moengage.core.internal.storage.LocalStore;

public final class a_2 {
    public a_2() {
    }

    /** Deletes the stored data of the instance. */
    public void a(Context context, w sdkInstance) {
        LocalStore.clear(context, sdkInstance);
    }
}
