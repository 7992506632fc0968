/*
 * Holds one vehicle item: a CardView root with fuel type and vehicle number texts. It only stores
 * the views passed to its constructor.
 */
package com.mitetix.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of layout_vehicle_settings.xml: one vehicle of the slot-booking vehicle settings (VehicleSettingsAdapter). */
public final class LayoutVehicleSettingsBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView tvFuelType;
    public final TextView tvVehicleNumber;

    /**
     * Both TextViews are positional, fuel type first and then vehicle number. A swap compiles but
     * shows each value in the other field.
     */
    public LayoutVehicleSettingsBinding(CardView rootView, TextView tvFuelType, TextView tvVehicleNumber) {
        this.rootView = rootView;
        this.tvFuelType = tvFuelType;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
