/*
 * Receives location updates for the home page; a non-null location triggers the readiness callback
 * and is stored as latitude and longitude strings in AppConstants, while a null location changes
 * nothing.
 */
package com.mitetix.dashboard

import android.location.Location
import com.mitetix.constants.AppConstants

class LocationUpdateHandler(
    private val activity: HomePageActivity,
    private val onLocationReady: () -> Unit
) : (Location?) -> Unit {

    // Location update lambda function
    override fun invoke(location: Location?) {

        fun setCurrentLatValue(lat: Double) {
            AppConstants.setLatCurrent(
                try {
                   lat.toString()
                } catch (e: NumberFormatException) {
                    "0.00"
                }
            )
        }
        fun setCurrentLngValue(long: Double) {
            AppConstants.setLngCurrent(
                try {
                    long.toString()
                } catch (e: NumberFormatException) {
                    "0.00"
                }
            )
        }
        location?.let {

            // Everything queued on the activity's handler is dropped before onLocationReady runs,
            // so nothing posted there earlier fires once a location is known.
            activity.handler?.removeCallbacksAndMessages(null)

            onLocationReady()

            it.latitude?.let { it1 -> setCurrentLatValue(it1) }
            it.longitude?.let { it1 -> setCurrentLngValue(it1) }
        }
    }
}
