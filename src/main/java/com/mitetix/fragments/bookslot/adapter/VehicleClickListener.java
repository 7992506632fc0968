/*
 * Handles a tap on one vehicle row of VehicleNumberAdapter by passing that row's vehicle number to
 * the adapter's selection listener. An instance is created in each onBindViewHolder call for the
 * item and holder bound at that moment.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.view.View;

import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList;

public final class VehicleClickListener implements View.OnClickListener {

    public final VehicleResponseList vehicle;
    public final VehicleNumberAdapter adapter;
    public final VehicleNumberAdapter.VehicleNumberViewHolder holder;

    public VehicleClickListener(
            VehicleResponseList vehicle,
            VehicleNumberAdapter adapter,
            VehicleNumberAdapter.VehicleNumberViewHolder holder) {
        this.vehicle = vehicle;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Click tracking wraps the whole handler
        com.dynatrace.android.callback.a_2.p(view);
        // The finally block makes sure the closing call runs after the opening one, even when the
        // listener throws.
        try {
            String selectedNumber = vehicle.getVehicleNumber();
            // A vehicle with no number produces no selection callback.
            if (selectedNumber != null) {
                holder.getAdapterPosition();
                this.adapter.listener.onVehicleSelected(selectedNumber);
            }
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
