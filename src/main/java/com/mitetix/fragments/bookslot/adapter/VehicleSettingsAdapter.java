/*
 * Shows each vehicle's number and fuel type in a card, and lets the user delete a vehicle by
 * swiping its row. The constructor builds an ItemTouchHelper around a SwipeToDeleteCallback that
 * points back at this adapter, and the helper is attached when the adapter joins a RecyclerView. A
 * completed swipe reaches VehicleDeleteListener with the position and number. The callback reads
 * these from this adapter's vehicles and listener fields, so those fields are shared with it.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.mitetix.databinding.LayoutVehicleSettingsBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class VehicleSettingsAdapter extends RecyclerView.Adapter {

  public final VehicleDeleteListener listener;

  /**
   * Receives the adapter position and vehicle number of a swiped row. The number is never null,
   * because the callback turns null into an empty string.
   */
  public interface VehicleDeleteListener {
    void onVehicleDeleted(int position, String vehicleNumber);
  }

  public final List<VehicleResponseList> vehicles;
  public final ItemTouchHelper touchHelper;

  public VehicleSettingsAdapter(
      final ArrayList<VehicleResponseList> vehicles, VehicleDeleteListener listener) {
    this.vehicles = vehicles;
    this.listener = listener;

    // The callback keeps this adapter so it can reach vehicles and listener at swipe time. Swiping
    // does nothing until onAttachedToRecyclerView attaches the helper.
    SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this);
    touchHelper = new ItemTouchHelper(swipeToDeleteCallback);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.layout_vehicle_settings, parent, false);
    // missingId tracks which lookup is in progress. It starts at tvFuelType and moves to
    // tvVehicleNumber only after the fuel type view is found, so the exception below names the
    // first absent view.
    int missingId = R.id.tvFuelType;
    TextView fuelTypeView =
        (TextView) com.payu.socketverification.util.a_2.W(R.id.tvFuelType, view);
    if (fuelTypeView != null) {
      missingId = R.id.tvVehicleNumber;
      TextView numberView =
          (TextView) com.payu.socketverification.util.a_2.W(R.id.tvVehicleNumber, view);
      if (numberView != null) {
        CardView cardView = (CardView) view;
        LayoutVehicleSettingsBinding binding = new LayoutVehicleSettingsBinding(cardView, fuelTypeView, numberView);
        parent.getContext();
        return new VehicleSettingsViewHolder(binding);
      }
    }
    String message =
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VehicleSettingsViewHolder vh = (VehicleSettingsViewHolder) holder;
    VehicleResponseList item = vehicles.get(position);

    // Both fields fall back to empty text when null, so a recycled holder never shows values from
    // its previous vehicle.
    String vehicleNumber = item.getVehicleNumber();
    vh.binding.tvVehicleNumber.setText(vehicleNumber == null ? "" : vehicleNumber);
    String fuelType = item.getFuelType();
    vh.binding.tvFuelType.setText(fuelType != null ? fuelType : "");
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // The swipe helper moves to the list this adapter joins (leaving the previous one).
    this.touchHelper.attachToRecyclerView(recyclerView);
  }

  @Override
  public int getItemCount() {
    return vehicles.size();
  }

  public final class VehicleSettingsViewHolder extends RecyclerView.ViewHolder {
    public final LayoutVehicleSettingsBinding binding;

    public VehicleSettingsViewHolder(final LayoutVehicleSettingsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
