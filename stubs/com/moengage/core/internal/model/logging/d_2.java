// Stand-in for MoEngage's remote-log source type (R8 name com.moengage.core.internal.model.logging.d_2).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model.logging;

public enum d_2 {
    SDK_DEBUGGER,
    REMOTE_CONFIG
}
