/*
 * Sets up the update-address map once Google Maps reports it is ready. It stores the map on the
 * fragment and adds a draggable marker at the first point, titled with that point's address. It
 * then animates the camera to fit the bounds spanned by the two points.
 */
package com.mitetix.suvidha

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.jvm.internal.Ref

class UpdateAddressMapReadyCallback(
    private val fragment: UpdateAddressFragment,
    private val bounderyBuilderFirst: Ref.ObjectRef<LatLng>,
    private val bounderyBuilderSecond: Ref.ObjectRef<LatLng>
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        fragment.dismissLoadingDialog()
        fragment.googleMap = googleMap
        // LatLngBounds takes southwest then northeast, and its constructor throws
        // IllegalArgumentException if the first point's latitude is greater than the second's. A
        // padding of 0 puts the bounds at the map edges.
        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds(
                    bounderyBuilderFirst.element,
                    bounderyBuilderSecond.element
                ), 0
            )
        fragment.googleMap?.addMarker(
            MarkerOptions().position(bounderyBuilderFirst.element).title(
                fragment.getAddressFromLatLng(
                    bounderyBuilderFirst.element
                )
            ).draggable(true)
        )
        // The camera update is built before the marker is added but applied only here, after the
        // marker exists.
        fragment.googleMap?.animateCamera(cameraUpdate)
    }
}
