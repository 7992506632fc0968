// Stand-in for MoEngage's storage encryption flag (R8 name com.moengage.core.internal.model.storage.b_2).
// Stored by ordinal, so the order stays. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model.storage;

public enum b_2 {
    NON_ENCRYPTED,
    ENCRYPTED
}
