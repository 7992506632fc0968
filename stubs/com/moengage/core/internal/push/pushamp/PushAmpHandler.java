// Stand-in for the handler MoEngage's push-amp module gives the core
// (com.moengage.core.internal.push.pushamp.PushAmpHandler). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.push.pushamp;

import android.content.Context;

import com.moengage.core.internal.model.w;

public interface PushAmpHandler {
    /** Deletes the module's data of the instance. */
    void clearData(Context context, w sdkInstance);
}
