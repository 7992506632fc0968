package com.mitetix.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import timber.log.Timber

/**
 * Receives the transitions of the 1 km geofence the home page registers around the user's last
 * location (HomeLocationCallback). Only entering is registered; each event is logged with the
 * geofence ids (the customer id) that triggered it.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            Timber.tag("Geofence").d(GeofenceStatusCodes.getStatusCodeString(event.errorCode))
            return
        }
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            val ids = event.triggeringGeofences?.joinToString { it.requestId }.orEmpty()
            Timber.tag("Geofence").d("Entered geofence: %s", ids)
        }
    }
}
