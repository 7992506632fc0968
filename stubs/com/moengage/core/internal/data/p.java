// Stand-in for MoEngage's attribute type detection (R8 name com.moengage.core.internal.data.p).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.data;

import android.location.Location;

import com.moengage.core.internal.model.AttributeType;

import java.util.Date;

public final class p {
    private p() {
    }

    /** Dates are stored as timestamps, locations as locations, everything else as it is. */
    public static AttributeType a(Object value) {
        if (value instanceof Date) {
            return AttributeType.TIMESTAMP;
        }
        if (value instanceof Location) {
            return AttributeType.LOCATION;
        }
        return AttributeType.GENERAL;
    }
}
