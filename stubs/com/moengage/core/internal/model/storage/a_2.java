// Stand-in for MoEngage's storage states (R8 name com.moengage.core.internal.model.storage.a_2): plain,
// or encrypted in the first or second format. Stored by name. Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model.storage;

public enum a_2 {
    NON_ENCRYPTED,
    ENCRYPTED_V1,
    ENCRYPTED_V2
}
