// Stand-in for MoEngage's rich-notification image repository (R8 name
// com.moengage.richnotification.internal.repository.a_2): the SDK instance (a) and the file store of the
// notification images (b). Plain stand-in of an analytics SDK.
package com.moengage.richnotification.internal.repository;

import com.moengage.core.internal.model.w;

public final class a_2 {
    public final w a;
    public final ImageFileStore b;

    public a_2(w sdkInstance) {
        this.a = sdkInstance;
        this.b = new ImageFileStore("moe_rich_push_images");
    }
}
