// Stand-in for MoEngage's in-app campaign state update type (R8 name com.moengage.inapp.internal.model.enums.m).
// Plain stand-in of an analytics SDK.
package com.moengage.inapp.internal.model.enums;

public enum m {
    SHOWN,
    CLICKED
}
