/*
 * Lists the user's vehicles with registration number, fuel type, tag number and preset amount, and
 * shows exactly one of three action buttons per row: tag the vehicle, set a preset amount, or
 * cancel the preset. The choice depends on whether the vehicle has a tag and whether its preset
 * amount is non-zero. Each button gets a click listener built with this adapter and the row
 * position; the VehicleChoiceListener is held in a public field for code that has the adapter.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fastlane.VehicleChoiceListener;
import com.mitetix.model.MyVehicles;

import unnamed.ViewInflater;

import java.util.ArrayList;
import java.util.List;

public final class VehiclePresetAdapter extends RecyclerView.Adapter {
   /**
    * Caller's list, not copied; its order defines the row positions passed to the click listeners.
    */
   public final List<MyVehicles> vehicles;

    public final VehicleChoiceListener listener;

    public VehiclePresetAdapter(ArrayList<MyVehicles> vehicles, VehicleChoiceListener listener) {
         this.vehicles = vehicles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
         return vehicles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_my_vehicle_cncl_preset, parent,
                false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleViewHolder viewHolder = (VehicleViewHolder) holder;
        viewHolder.registrationNoText.setText(vehicles.get(position).getRegistrationNumber());

        viewHolder.fuelTypeText.setText(vehicles.get(position).getFuelType());

        viewHolder.tagNumberText.setText(vehicles.get(position).getTagNumber());

        viewHolder.presetAmountText.setText(vehicles.get(position).getPresetAmount());

        // Each branch sets all three buttons' visibility, because recycled holders keep whatever
        // the previous row left. An empty tag means only the tag button shows.
        if (vehicles.get(position).getTagNumber().length() == 0) {
             viewHolder.tagVehicleButton.setVisibility(View.VISIBLE);
            viewHolder.presetAmountButton.setVisibility(View.GONE);
            viewHolder.cancelPresetButton.setVisibility(View.GONE);
        } else {
            // With a tag: a non-empty preset that parses to zero ("0" or "0.00") shows Set Preset,
            // a non-zero one such as "250" shows Cancel Preset, and an empty preset also shows Set
            // Preset.
            if (vehicles.get(position).getTagNumber().length() > 0 && vehicles.get(position).getPresetAmount().length() > 0) {
                // A non-empty preset must be numeric; Double.parseDouble throws
                // NumberFormatException otherwise.
                Double convertedDouble = Double.parseDouble(vehicles.get(position).getPresetAmount());
                if (convertedDouble == 0) {
                     viewHolder.presetAmountButton.setVisibility(View.VISIBLE);
                    viewHolder.tagVehicleButton.setVisibility(View.GONE);
                    viewHolder.cancelPresetButton.setVisibility(View.GONE);
                } else {
                    viewHolder.cancelPresetButton.setVisibility(View.VISIBLE);
                    viewHolder.presetAmountButton.setVisibility(View.GONE);
                    viewHolder.tagVehicleButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.presetAmountButton.setVisibility(View.VISIBLE);
                viewHolder.tagVehicleButton.setVisibility(View.GONE);
                viewHolder.cancelPresetButton.setVisibility(View.GONE);
            }


        }

        /* Set Preset Amount  */
        viewHolder.presetAmountButton.setOnClickListener(new RecyclerClickListener(this, position, 2));

        /*Tag Vehicle */
        viewHolder.tagVehicleButton.setOnClickListener(new ActionClickListener(position, 2, this));

        /* Cancel Preset  */
        viewHolder.cancelPresetButton.setOnClickListener(
                new DispatchClickListener(this, position, 3));

    }

    public final class VehicleViewHolder extends RecyclerView.ViewHolder  {
         public final TextView registrationNoText;
        public final TextView fuelTypeText;
        public final TextView tagNumberText;
        public final TextView presetAmountText;

        public final AppCompatButton presetAmountButton;
        public final AppCompatButton tagVehicleButton;
        public final AppCompatButton cancelPresetButton;

        /**
         * Views are found once per holder; a missing id leaves the field null and the bind that
         * uses it throws.
         */
        public VehicleViewHolder(View itemView) {
            super(itemView);
            this.registrationNoText = (TextView) itemView.findViewById(R.id.tv_Registration_No);

            this.fuelTypeText = (TextView) itemView.findViewById(R.id.tv_FuelType);

            this.tagNumberText = (TextView) itemView.findViewById(R.id.tv_DisplayTagNo);

            this.presetAmountText = (TextView) itemView.findViewById(R.id.tv_PresetAmnt);

            this.presetAmountButton = (AppCompatButton) itemView.findViewById(R.id.presetAmountButton);


            this.tagVehicleButton = (AppCompatButton) itemView.findViewById(R.id.tagVehicleButton);


            this.cancelPresetButton = (AppCompatButton) itemView.findViewById(R.id.cancelPresetButton);

        }
    }


}
