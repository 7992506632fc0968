/*
 * Lazy log-message supplier that returns a fixed prefix for geofence fetch logging.
 */
package com.moengage.geofence.internal.repository.remote

internal  class FetchGeofenceLog(private val apiManager: GeofenceRequestData) : () -> Any {
    override fun invoke(): Any {
        return "Geofence_4.2.0_ApiManager fetchGeofence() : "
    }
}
