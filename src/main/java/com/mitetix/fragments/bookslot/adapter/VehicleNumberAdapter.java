/*
 * Lists vehicle numbers as tappable cards and reports a tap through VehicleSelectionListener.
 * onCreateViewHolder inflates a card layout and builds its binding. onBindViewHolder writes the
 * number and attaches a fresh VehicleClickListener, which reads this adapter's listener field when
 * clicked. The adapter stores the caller's list itself, so later changes to it show only once the
 * caller notifies the adapter.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.databinding.LayoutFilterVehicleSettingsBinding;

import com.mitetix.R;
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class VehicleNumberAdapter extends RecyclerView.Adapter {

  public interface VehicleSelectionListener {
    void onVehicleSelected(String vehicleNumber);
  }

  public final VehicleSelectionListener listener;
  public final List<VehicleResponseList> vehicles;

  public VehicleNumberAdapter(
      final ArrayList<VehicleResponseList> vehicles, final VehicleSelectionListener listener) {
    this.vehicles = vehicles;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.layout_filter_vehicle_settings, parent, false);
    // The layout root must be a CardView. It is passed both as the binding's root and as its
    // cardView field, so the click listener set on cardView covers the whole row.
    CardView cardView = (CardView) view;
    TextView numberView =
        (TextView) com.payu.socketverification.util.a_2.W(R.id.tvVehicleNumber, view);
    // A missing tvVehicleNumber is reported here with its resource name, instead of causing a
    // failure later during binding.
    if (numberView == null) {
      String message =
          "Missing required view with ID: "
              .concat(view.getResources().getResourceName(R.id.tvVehicleNumber));
      throw new NullPointerException(message);
    }
    LayoutFilterVehicleSettingsBinding binding = new LayoutFilterVehicleSettingsBinding(cardView, cardView, numberView);
    parent.getContext();
    return new VehicleNumberViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    VehicleNumberViewHolder vh = (VehicleNumberViewHolder) holder;
    final VehicleResponseList item = vehicles.get(position);

    String vehicleNumber = item.getVehicleNumber();
    // A null number shows as empty text, so a recycled row never keeps the previous vehicle's
    // number.
    vh.binding.tvVehicleNumber.setText(vehicleNumber == null ? "" : vehicleNumber);

    // Each bind sets a new listener, replacing the one from the holder's previous item, so a tap
    // always reports the item bound now.
    vh.binding.cardView.setOnClickListener(new VehicleClickListener(item, this, vh));
  }

  @Override
  public int getItemCount() {
    return vehicles.size();
  }

  public final class VehicleNumberViewHolder extends RecyclerView.ViewHolder {
    public final LayoutFilterVehicleSettingsBinding binding;

    public VehicleNumberViewHolder(final LayoutFilterVehicleSettingsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
