// Stand-in for MoEngage's job-complete listener (R8 name com.moengage.core.internal.listeners.b_2).
// Plain stand-in of an analytics SDK.
package com.moengage.core.internal.listeners;

public interface b_2 {
    void jobComplete(com.moengage.core.internal.model.p meta);
}
