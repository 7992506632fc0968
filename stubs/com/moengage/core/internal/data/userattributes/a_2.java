// Stand-in for MoEngage's user-attribute handler (R8 name com.moengage.core.internal.data.userattributes.a_2)
// of an SDK instance: it stores an attribute through the instance's data handler. Plain stand-in of an
// analytics SDK.
package com.moengage.core.internal.data.userattributes;

import android.content.Context;

import com.moengage.core.internal.model.w;

public final class a_2 {
    public final w a;

    public a_2(w sdkInstance) {
        this.a = sdkInstance;
    }

    /** Stores the attribute. */
    public void d(Context context, com.moengage.core.internal.model.b_2 attribute) {
        new com.moengage.core.internal.data.b_2(a).setUserAttribute(context, attribute);
    }
}
