// Stand-in for the handler MoEngage's real-time triggers module gives the core (R8 name
// com.moengage.core.internal.rtt.a_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.rtt;

import android.content.Context;

import com.moengage.core.internal.model.w;

public interface a_2 {
    /** Deletes the module's data of the instance. */
    void clearData(Context context, w sdkInstance);
}
