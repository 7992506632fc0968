/*
 * Holds one vehicle number item: a CardView root, a card and the vehicle number text. It only
 * stores the views passed to its constructor.
 */
package com.mitetix.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_filter_vehicle_settings.xml: one vehicle number of the slot-booking vehicle filter (VehicleNumberAdapter). */
public final class LayoutFilterVehicleSettingsBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView cardView;
    public final TextView tvVehicleNumber;

    /**
     * Performs no lookup or check. rootView and cardView may be the same view if the caller passes
     * it twice.
     */
    public LayoutFilterVehicleSettingsBinding(CardView rootView, CardView cardView, TextView tvVehicleNumber) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
