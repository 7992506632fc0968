// Stand-in for the reasons MoEngage deletes an instance's data (R8 name
// com.moengage.core.internal.model.d_2). Plain stand-in of an analytics SDK.
package com.moengage.core.internal.model;

public enum d_2 {
    OTHER
}
