// Stand-in for the handler MoEngage's push module gives the core
// (com.moengage.core.internal.push.base.PushBaseHandler). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.push.base;

import android.content.Context;

import com.moengage.core.internal.model.w;

public interface PushBaseHandler {
    /** Deletes the module's data of the instance. */
    void clearData(Context context, w sdkInstance);
}
