// Stand-in for MoEngage geofence's hit listener (R8 name com.moengage.geofence.listener.a_2), which the
// application implements. Plain stand-in of an analytics SDK.
package com.moengage.geofence.listener;

public interface a_2 {
    /** Called when a geofence was hit. */
    void a();
}
