/*
 * Lists the user's vehicles with registration number, fuel type, tag number and preset amount, and
 * decides for each row which of two action buttons to show. Each holder records the layout's
 * initial button visibility once. Every bind resets both buttons to that visibility before
 * applying the tag and preset rules, so recycled rows don't keep a previous row's choice. The
 * preset button gets an ItemClickListener2 and the tag button an ItemClickListener3, both holding
 * this adapter and the row position.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fastlane.VehicleSelectListener;
import com.mitetix.model.MyVehicles;

import java.util.ArrayList;
import java.util.List;

public final class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {

    public final List<MyVehicles> vehicles;
    public final VehicleSelectListener vehicleListener;

    public VehicleAdapter(ArrayList<MyVehicles> vehicles, VehicleSelectListener vehicleListener) {
        this.vehicles = vehicles;
        this.vehicleListener = vehicleListener;
    }


    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_my_vehicle_cncl_preset, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {
        holder.registrationNo.setText(vehicles.get(position).getRegistrationNumber());
        holder.fuelType.setText(vehicles.get(position).getFuelType());
        holder.tagNumber.setText(vehicles.get(position).getTagNumber());
        holder.presetAmount.setText(vehicles.get(position).getPresetAmount());

        // A vehicle with no tag shows only the tag button. A tag with a preset that parses to
        // zero, such as "0" or "0.00", shows only the preset button. In every other case both
        // buttons keep the visibility they have in the layout.
        holder.presetButton.setVisibility(holder.presetDefaultVisibility);
        // Without this reset, a holder that hid a button for an earlier row would keep it hidden
        // for a row that matches neither rule.
        holder.tagButton.setVisibility(holder.tagDefaultVisibility);
        if (vehicles.get(position).getTagNumber().isEmpty()) {
            holder.tagButton.setVisibility(View.VISIBLE);
            holder.presetButton.setVisibility(View.GONE);
        } else if (vehicles.get(position).getTagNumber().length() > 0 && vehicles.get(position).getPresetAmount().length() > 0) {
            // The preset must parse as a number here; text such as "abc" makes parseDouble throw
            // NumberFormatException during binding. For "0.00" the parsed value is 0.0, which
            // equals 0.
            if (Double.parseDouble(vehicles.get(position).getPresetAmount()) == 0) {
                holder.presetButton.setVisibility(View.VISIBLE);
                holder.tagButton.setVisibility(View.GONE);
            }
        }

        // The numbers 4 and 2 are passed unchanged to the listeners, along with the position
        // captured at bind time.
        holder.presetButton.setOnClickListener(new ItemClickListener2(this, position, 4));
        holder.tagButton.setOnClickListener(new ItemClickListener3(this, position, 2));

    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    public final class VehicleViewHolder extends RecyclerView.ViewHolder {

        public final TextView registrationNo, fuelType, tagNumber, presetAmount;
        public final AppCompatButton presetButton, tagButton;
        private final int presetDefaultVisibility, tagDefaultVisibility;

        public VehicleViewHolder(@NonNull View itemView) {
            super(itemView);

            registrationNo = itemView.findViewById(R.id.tv_Registration_No);
            fuelType = itemView.findViewById(R.id.tv_FuelType);
            tagNumber = itemView.findViewById(R.id.tv_DisplayTagNo);
            presetAmount = itemView.findViewById(R.id.tv_PresetAmnt);
            presetButton = itemView.findViewById(R.id.presetAmountButton);
            tagButton = itemView.findViewById(R.id.tagVehicleButton);
            // These are read before any bind changes them, so they hold the visibility set in the
            // layout file.
            presetDefaultVisibility = presetButton.getVisibility();
            tagDefaultVisibility = tagButton.getVisibility();

        }
    }

}
