package com.mitetix.suvidha;

import android.view.View;
import android.widget.Toast;

import com.mitetix.extensions.ViewExtensionsKt;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

/**
 * PlaceSelectionListener for the address search.
 *
 * Each time the user picks a place:
 *  1. Clear old map pins and hide the address chip.
 *  2. If the new place has coordinates, drop a fresh pin and
 *     animate the camera to it.
 *  3. Show the chip again with the address for the new position.
 */
public final class AddressPlaceSelectionListener implements PlaceSelectionListener {
    /**
     * The fragment whose map, binding and selected position this listener updates on every
     * callback.
     */
    public final UpdateAddressFragment fragment;

    public AddressPlaceSelectionListener(UpdateAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlaceSelected(Place place) {
        // Remove the previous pin before dropping a new one
        if (fragment.getGoogleMap() != null) {
            fragment.getGoogleMap().clear();
        }
        // The chip is hidden before the coordinate check, so a place without coordinates leaves
        // the map cleared and the chip hidden.
        ViewExtensionsKt.hide(fragment.getBinding().chip);

        LatLng latLng = place.getLatLng();
        // A place without coordinates stops here, and selectedLatLng keeps its previous value.
        if (latLng == null) {
            return;
        }

        fragment.setSelectedLatLng(place.getLatLng());
        LatLng target = new LatLng(
                place.getLatLng() != null ? place.getLatLng().latitude : 0,
                place.getLatLng() != null ? place.getLatLng().longitude : 0);

        // Zoom camera to the selected place
        CameraPosition current = new CameraPosition.Builder()
                .target(target)
                .zoom(13)
                .tilt(30)
                .build();

        // Each map call checks for a null map on its own; with no map, the pin and camera move are
        // skipped but the chip is still shown.
        if (fragment.getGoogleMap() != null) {
            fragment.getGoogleMap().addMarker(new MarkerOptions()
                    .position(target)
                    .title(place.getName())
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
        if (fragment.getGoogleMap() != null) {
            fragment.getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(current));
        }


        fragment.getBinding().chip.setVisibility(View.VISIBLE);
        // The label text is looked up from the target position, not taken from the place's own
        // fields.
        fragment.getBinding().label.setText(fragment.getAddressFromLatLng(target));

    }

    @Override
    public void onError(Status status) {
        // requireContext throws if the fragment is no longer attached when the error arrives.
        Toast.makeText(fragment.requireContext(), status.toString(), Toast.LENGTH_SHORT).show();
    }
}
