/*
 * Turns each location update into a geofence around the newest position. A non-empty result marks
 * the activity's location as found, writes the coordinates as strings into SessionState, builds a
 * 1000 metre circle keyed by the customer id, and stores a new GeofencingRequest and a broadcast
 * PendingIntent on the activity. The geofence is added through the activity's geofencing client
 * only once fine location permission is granted, and success and failure are both ignored.
 */
package com.mitetix.dashboard

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import com.mitetix.constants.SessionState
import com.mitetix.receivers.GeofenceBroadcastReceiver
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng

class HomeLocationCallback(private val activity: HomePageActivity) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        // An empty batch returns before any shared state changes, so locationFound and the stored
        // coordinates keep their earlier values.
        if (locationResult.locations.isEmpty()) return

        activity.locationFound = true
        val currentLocation = locationResult.lastLocation
        SessionState.latitude = (currentLocation?.latitude ?: 0.0).toString()
        SessionState.longitude = (currentLocation?.longitude ?: 0.0).toString()
        // lastLocation is the final entry of the locations list, which is non-empty here, so the
        // !! holds.
        val myLatLng = LatLng(currentLocation!!.latitude, currentLocation.longitude)

        // The permission helper serves as the Context for the PendingIntent below, and a null
        // helper throws at this line.
        val context = activity.permissionHelper!!
        val id = activity.homeViewModel.customerIdValue

        // An expiration of -1 means the geofence never expires. The loitering delay is set even
        // though only enter transitions are requested.
        val geofence = Geofence.Builder()
            .setCircularRegion(myLatLng.latitude, myLatLng.longitude, 1000f)
            .setRequestId(id)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
            .setLoiteringDelay(5000)
            .setExpirationDuration(-1)
            .build()

        activity.permissionHelper!!.let {
            activity.geofencingRequest = GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(geofence)
                .build()
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every callback reuse one PendingIntent.
        // FLAG_MUTABLE lets the system fill in the transition data on Android 12 or later.
        activity.geofencePendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(context, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // When permission is missing, nothing is added on this callback. The next location result
        // repeats the whole setup and checks again.
        val hasPermission = activity.requestPermissionIfNeeded(1, Manifest.permission.ACCESS_FINE_LOCATION)

        if (hasPermission) {
            activity.geofencingClient!!.addGeofences(activity.geofencingRequest!!, activity.geofencePendingIntent)
                .addOnSuccessListener {}
                .addOnFailureListener {}
        }
    }
}
