/*
 * Lists the user's vehicles with registration, fuel type, tag number and preset amount, and shows
 * at most one action button per row, chosen from the tag and preset. Click listeners for both
 * buttons are created on every bind from the bound position and the adapter. The row views are
 * looked up once, in VehicleViewHolder.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fastlane.VehicleClickListener;
import com.mitetix.model.MyVehicles;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class MyVehicleAdapter extends RecyclerView.Adapter {
    public final List<MyVehicles> vehicles;
    public final VehicleClickListener listener;


    public MyVehicleAdapter(ArrayList<MyVehicles> vehicles, VehicleClickListener listener) {
        this.vehicles = vehicles;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        return vehicles.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VehicleViewHolder vh = (VehicleViewHolder) holder;
        vh.registrationNumberView.setText(vehicles.get(position).getRegistrationNumber());
        vh.fuelTypeView.setText(vehicles.get(position).getFuelType());
        vh.tagNumberView.setText(vehicles.get(position).getTagNumber());
        vh.presetAmountView.setText(vehicles.get(position).getPresetAmount());
        // An empty tag shows only the tag button. A tag with a preset that parses to zero, such as
        // 0 or 0.00, shows only the preset button. Any other row hides both, for example a tag
        // with an empty preset or a preset of 500. The preset length is checked before
        // parseDouble, so an empty preset reaches the last branch instead of throwing. A
        // non-numeric preset such as abc throws NumberFormatException, and a null tag or preset
        // throws NullPointerException.
        if (vehicles.get(position).getTagNumber().length() == 0) {
            vh.tagVehicleButton.setVisibility(View.VISIBLE);
            vh.presetAmountButton.setVisibility(View.GONE);
        } else if (vehicles.get(position).getTagNumber().length() > 0
                && vehicles.get(position).getPresetAmount().length() > 0
                && Double.parseDouble(vehicles.get(position).getPresetAmount()) == 0.0) {
            vh.presetAmountButton.setVisibility(View.VISIBLE);
            vh.tagVehicleButton.setVisibility(View.GONE);
        } else {
            vh.tagVehicleButton.setVisibility(View.GONE);
            vh.presetAmountButton.setVisibility(View.GONE);
        }
        // Both listeners are replaced on every bind, so they carry the position from the latest
        // bind. The two listener classes take their arguments in different orders.
        vh.presetAmountButton.setOnClickListener(new RecyclerClickListener(this, position,3));
        vh.tagVehicleButton.setOnClickListener(new ActionClickListener(position,3, MyVehicleAdapter.this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_my_vehicle_cncl_preset, parent, false);
        return new VehicleViewHolder(view);
    }

    /**
     * Looks up the six row views once per holder, so binds only set text and visibility.
     */
    public final class VehicleViewHolder extends RecyclerView.ViewHolder {
        public final TextView registrationNumberView;
        public final TextView fuelTypeView;
        public final TextView tagNumberView;
        public final TextView presetAmountView;
        public final AppCompatButton presetAmountButton;
        public final AppCompatButton tagVehicleButton;

        public VehicleViewHolder(View itemView) {
            super(itemView);
            this.registrationNumberView = itemView.findViewById(R.id.tv_Registration_No);
            this.fuelTypeView = itemView.findViewById(R.id.tv_FuelType);
            this.tagNumberView = itemView.findViewById(R.id.tv_DisplayTagNo);
            this.presetAmountView = itemView.findViewById(R.id.tv_PresetAmnt);
            this.presetAmountButton = itemView.findViewById(R.id.presetAmountButton);
            this.tagVehicleButton = itemView.findViewById(R.id.tagVehicleButton);
        }
    }
}
