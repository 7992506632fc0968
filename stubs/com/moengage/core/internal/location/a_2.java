// Stand-in for the handler MoEngage's location module gives the core (R8 name
// com.moengage.core.internal.location.a_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.location;

import android.content.Context;

import com.moengage.core.internal.model.w;

public interface a_2 {
    /** Deletes the module's data of the instance. */
    void clearData(Context context, w sdkInstance);
}
