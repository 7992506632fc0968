// Stand-in for MoEngage's in-app campaign state (R8 name com.moengage.inapp.internal.model.meta.b_2): how
// often the campaign was shown (a), when it was last shown (b) and whether it was clicked (c). Plain
// stand-in of an analytics SDK.
package com.moengage.inapp.internal.model.meta;

public final class b_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public b_2(long showCount, long lastShowTime, boolean isClicked) {
        this.a = showCount;
        this.b = lastShowTime;
        this.c = isClicked;
    }
}
