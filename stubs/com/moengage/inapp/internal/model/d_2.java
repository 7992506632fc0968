// Stand-in for MoEngage's in-app campaign payload (R8 name com.moengage.inapp.internal.model.d_2): its
// campaign id (a). Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.model;

public final class d_2 {
    public final String a;

    public d_2(String campaignId) {
        this.a = campaignId;
    }
}
