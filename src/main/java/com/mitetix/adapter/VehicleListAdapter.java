/*
 * Shows the user's vehicles with registration, fuel type, tag and preset amount, and decides per
 * row whether to offer a tag button, a preset button or neither. Both buttons reach the same
 * selection listener through two dispatchers. The preset button goes through RecyclerClickListener
 * code 0, and the tag button through ActionClickListener action 0. The two differ only in the
 * action type they send.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fastlane.VehicleSelectionListener;
import com.mitetix.model.MyVehicles;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class VehicleListAdapter extends RecyclerView.Adapter {
    /**
     * Caller's list, not copied. Each item's tag number and preset amount must be non-null, since
     * bind calls length() on them.
     */
    public final List<MyVehicles> vehicles;
    public final VehicleSelectionListener actionHandler;

    @Override
    public final int getItemCount() {
        return this.vehicles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VehicleViewHolder vehicleViewHolder = (VehicleViewHolder) holder;
        vehicleViewHolder.registrationNumberText.setText(this.vehicles.get(i).getRegistrationNumber());
        vehicleViewHolder.fuelTypeText.setText(this.vehicles.get(i).getFuelType());
        vehicleViewHolder.tagNumberText.setText(this.vehicles.get(i).getTagNumber());
        vehicleViewHolder.presetAmountText.setText(this.vehicles.get(i).getPresetAmount());
        // Example: tag "" shows only the tag button. A non-empty tag with preset "0" or "0.00"
        // shows only the preset button. A non-empty tag with preset "500" matches neither branch,
        // so both buttons are hidden; an empty preset skips parsing and, as no preset yet, shows
        // only the preset button. A non-numeric preset makes parseDouble throw
        // NumberFormatException.
        boolean z = this.vehicles.get(i).getTagNumber().length() == 0;
        // Every branch sets both buttons, so a recycled holder never keeps the visibility of a
        // previous row.
        if (z) {
            vehicleViewHolder.tagVehicleButton.setVisibility(View.VISIBLE);
            vehicleViewHolder.presetAmountButton.setVisibility(View.GONE);
        } else if (this.vehicles.get(i).getTagNumber().length() > 0
                && this.vehicles.get(i).getPresetAmount().length() > 0
                && Double.parseDouble(this.vehicles.get(i).getPresetAmount()) == 0.0d) {
            // Tagged vehicle without a preset amount yet
            vehicleViewHolder.presetAmountButton.setVisibility(View.VISIBLE);
            vehicleViewHolder.tagVehicleButton.setVisibility(View.GONE);
        } else {
            vehicleViewHolder.presetAmountButton.setVisibility(this.vehicles.get(i).getPresetAmount().length() == 0 ? View.VISIBLE : View.GONE);
            vehicleViewHolder.tagVehicleButton.setVisibility(View.GONE);
        }
        // Both buttons get listeners on every bind, even when hidden. The listeners are rebuilt so
        // they carry this row's index. The two listener constructors take their arguments in
        // different orders.
        vehicleViewHolder.presetAmountButton.setOnClickListener(new RecyclerClickListener(this, i, 0));
        vehicleViewHolder.tagVehicleButton.setOnClickListener(new ActionClickListener(i, 0, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates list_my_vehicle_cncl_preset with the attach flag false, since RecyclerView adds
        // the row itself.
        return new VehicleViewHolder(ViewInflater.inflate(viewGroup, R.layout.list_my_vehicle_cncl_preset, viewGroup, false));
    }

    /**
     * Keeps the given list and listener. The listener receives the clicks from both dispatchers.
     */
    public VehicleListAdapter(ArrayList list, VehicleSelectionListener vehicleSelectionListener) {
        this.vehicles = list;
        this.actionHandler = vehicleSelectionListener;
    }

    public final class VehicleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once per holder, after super(view) has set itemView.
         */
        public final TextView registrationNumberText = (TextView) itemView.findViewById(R.id.tv_Registration_No);
        public final TextView fuelTypeText = (TextView) itemView.findViewById(R.id.tv_FuelType);
        public final TextView tagNumberText = (TextView) itemView.findViewById(R.id.tv_DisplayTagNo);
        public final TextView presetAmountText = (TextView) itemView.findViewById(R.id.tv_PresetAmnt);
        public final AppCompatButton presetAmountButton = (AppCompatButton) itemView.findViewById(R.id.presetAmountButton);
        public final AppCompatButton tagVehicleButton = (AppCompatButton) itemView.findViewById(R.id.tagVehicleButton);

        public VehicleViewHolder(View view) {
            super(view);
        }
    }
}
