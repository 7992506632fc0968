// Stand-in for the handler MoEngage's in-app module gives the core (R8 name
// com.moengage.core.internal.inapp.a_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.inapp;

import android.content.Context;

import com.moengage.core.internal.model.w;

public interface a_2 {
    /** Deletes the module's data of the instance. */
    void clearData(Context context, w sdkInstance);

    /** Initialisation of the instance is complete. */
    void g(Context context, w sdkInstance);
}
