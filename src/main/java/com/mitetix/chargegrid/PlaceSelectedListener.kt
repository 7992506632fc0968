package com.mitetix.chargegrid

import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import timber.log.Timber

/**
 * The charging map's place search: a chosen place moves the map there, so the chargers around it
 * show.
 */
class PlaceSelectedListener(private val fragment: ChargeGridFragment) : PlaceSelectionListener {
    override fun onPlaceSelected(place: Place) {
        val latLng = place.latLng ?: return
        fragment.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
    }

    override fun onError(status: Status) {
        Timber.d("Place search: ${status.statusMessage}")
    }
}
