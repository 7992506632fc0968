// Stand-in for the Places SDK's com.google.android.libraries.places.widget.AutocompleteSupportFragment:
// a search box; the typed place is looked up with the platform Geocoder (there is no Places server
// here) and offered as one prediction, which a tap hands to the listener with the fields asked for.
// The views carry the SDK's ids (places_autocomplete_*), which the app's resources declare.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText input;
    private TextView prediction;

    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> fields) {
        placeFields.clear();
        placeFields.addAll(fields);
        return this;
    }

    public AutocompleteSupportFragment setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds an inline box: a text field with one prediction row under it. The Places SDK's
        // fragment instead shows a search bar that opens its own autocomplete screen when tapped.
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(inflater.getContext());
        input.setId(sdkId("places_autocomplete_search_input"));
        input.setHint("Search");
        input.setSingleLine(true);
        prediction = new TextView(inflater.getContext());
        prediction.setId(sdkId("places_autocomplete_prediction_primary_text"));
        prediction.setVisibility(View.GONE);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { search(s.toString()); }
        });
        box.addView(input);
        box.addView(prediction);
        return box;
    }

    private int sdkId(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    private void search(String query) {
        prediction.setVisibility(View.GONE);
        if (listener == null || query.trim().isEmpty()) {
            return;
        }
        if (!Places.isInitialized()) {
            listener.onError(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first."));
            return;
        }
        List<Address> addresses;
        try {
            // Looks the query up with the platform Geocoder and keeps only the first match. The
            // Places SDK instead asks the Places API for a list of predictions.
            addresses = new Geocoder(requireContext()).getFromLocationName(query, 1);
        } catch (IOException e) {
            listener.onError(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for " + query));
            return;
        }
        Address address = addresses.get(0);
        String name = address.getFeatureName() != null ? address.getFeatureName() : query;
        Place.Builder place = Place.builder();
        // Only NAME and LAT_LNG are ever filled in, and any other requested field stays unset. The
        // Places SDK returns every field passed to setPlaceFields.
        if (placeFields.contains(Place.Field.NAME)) {
            place.setName(name);
        }
        if (placeFields.contains(Place.Field.LAT_LNG) && address.hasLatitude() && address.hasLongitude()) {
            place.setLatLng(new LatLng(address.getLatitude(), address.getLongitude()));
        }
        Place picked = place.build();
        prediction.setText(name);
        prediction.setOnClickListener(view -> {
            prediction.setVisibility(View.GONE);
            listener.onPlaceSelected(picked);
        });
        prediction.setVisibility(View.VISIBLE);
    }
}
