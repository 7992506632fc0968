// Stand-in for MoEngage's initialisation listener (R8 name com.moengage.core.listeners.d_2): told once
// the SDK instance is initialised. Plain stand-in of an analytics SDK.
package com.moengage.core.listeners;

public interface d_2 {
    void a();
}
