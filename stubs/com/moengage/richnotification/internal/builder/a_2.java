// Stand-in for MoEngage's rich-notification builder (R8 name com.moengage.richnotification.internal.builder.a_2):
// the notification being built (c, whose a.b is the app context) and the SDK instance (d). Plain stand-in
// of an analytics SDK.
package com.moengage.richnotification.internal.builder;

import android.content.Context;

import com.moengage.core.internal.model.w;

public final class a_2 {
    public final Meta c;
    public final w d;

    public a_2(Context context, w sdkInstance) {
        this.c = new Meta(new Payload(context.getApplicationContext()));
        this.d = sdkInstance;
    }

    /** The notification's meta: its payload (a). */
    public static final class Meta {
        public final Payload a;

        public Meta(Payload payload) {
            this.a = payload;
        }
    }

    /** The notification's payload: the context it is built in (b). */
    public static final class Payload {
        public final Context b;

        public Payload(Context context) {
            this.b = context;
        }
    }
}
