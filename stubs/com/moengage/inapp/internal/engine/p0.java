// Stand-in for MoEngage's in-app view engine (R8 name com.moengage.inapp.internal.engine.p0): the context
// (a_5), SDK instance (l) and screen size (i_3) an in-app message is laid out for. Plain stand-in of an
// analytics SDK (it fetches no campaigns, so nothing builds an engine in the app).
package com.moengage.inapp.internal.engine;

import android.content.Context;
import android.graphics.Point;

import com.moengage.core.internal.model.w;

public final class p0 {
    public final Context a_5;
    public final w l;
    public final Point i_3;
    /** The campaign payload the in-app view is built for. */
    public com.moengage.inapp.internal.model.d_2 d;

    public p0(Context context, w sdkInstance, Point screenSize) {
        this.a_5 = context;
        this.l = sdkInstance;
        this.i_3 = screenSize;
    }
}
