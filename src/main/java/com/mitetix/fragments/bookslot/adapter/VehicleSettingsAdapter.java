package com.mitetix.fragments.bookslot.adapter;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GestureDetectorCompat;
import androidx.navigation.s;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

/**
 * Lists vehicles with their number and fuel type and supports swipe to delete. The swipe helper is
 * built with the adapter and attaches itself when the adapter joins a RecyclerView.
 */
public final class VehicleSettingsAdapter extends RecyclerView.Adapter {

  public final VehicleDeleteListener listener;

  public interface VehicleDeleteListener {
    void onVehicleDeleted(int position, String vehicleNumber);
  }

  public final List<VehicleResponseList> vehicles;
  public final ItemTouchHelper touchHelper;

  public VehicleSettingsAdapter(
      final ArrayList<VehicleResponseList> vehicles, VehicleDeleteListener listener) {
    this.vehicles = vehicles;
    this.listener = listener;

    // The callback needs this adapter to read the swiped row's vehicle and reach the delete
    // listener.
    SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(this);
    touchHelper = new ItemTouchHelper(swipeToDeleteCallback);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.layout_vehicle_settings, parent, false);
    // missingId tracks the view being checked, so the exception names the first one that is
    // absent. For example, if tvFuelType is found but tvVehicleNumber is not, the message names
    // tvVehicleNumber.
    int missingId = R.id.tvFuelType;
    TextView fuelTypeView =
        (TextView) com.payu.socketverification.util.a_2.W(R.id.tvFuelType, view);
    if (fuelTypeView != null) {
      missingId = R.id.tvVehicleNumber;
      TextView numberView =
          (TextView) com.payu.socketverification.util.a_2.W(R.id.tvVehicleNumber, view);
      if (numberView != null) {
        CardView cardView = (CardView) view;
        s binding = new s(cardView, fuelTypeView, 3, numberView);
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

    // Null values are shown as empty text, so a recycled holder never keeps the previous row's
    // text.
    String vehicleNumber = item.getVehicleNumber();
    ((TextView) vh.binding.d).setText(vehicleNumber == null ? "" : vehicleNumber);
    String fuelType = item.getFuelType();
    ((TextView) vh.binding.c).setText(fuelType != null ? fuelType : "");
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    ItemTouchHelper helper = this.touchHelper;
    RecyclerView attached = helper.r;
    if (attached != recyclerView) {
      RecyclerView.OnItemTouchListener touchListener = helper.z;
      if (attached != null) {
        // Detach the helper from the previously attached list
        attached.c0(helper);
        RecyclerView previous = helper.r;
        previous.r.remove(touchListener);
        if (previous.s == touchListener) {
          previous.s = null;
        }
        ArrayList childAttachListeners = helper.r.D;
        if (childAttachListeners != null) {
          childAttachListeners.remove(helper);
        }
        // Pending recover animations from the old list are cancelled so they stop running against
        // it.
        ArrayList recoverAnimations = helper.p;
        int size = recoverAnimations.size();
        while (--size >= 0) {
          ItemTouchHelper.RecoverAnimation animation =
              (ItemTouchHelper.RecoverAnimation) recoverAnimations.get(0);
          animation.g.cancel();
          ItemTouchHelper.d_2.a(animation.e);
        }
        recoverAnimations.clear();
        helper.w = null;
        // The velocity tracker goes back to the platform pool and is cleared, so nothing from the
        // old list's gesture carries over.
        VelocityTracker velocityTracker = helper.t;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          helper.t = null;
        }
        ItemTouchHelper.ItemTouchHelperGestureListener gestureListener = helper.y;
        if (gestureListener != null) {
          gestureListener.a = false;
          helper.y = null;
        }
        if (helper.x != null) {
          helper.x = null;
        }
      }
      // Attach the helper to the new list
      helper.r = recyclerView;
      // Swipe velocity thresholds and touch slop are read from the new list's resources and
      // context, so the pixel values match that list's density.
      Resources resources = recyclerView.getResources();
      helper.f =
          resources.getDimension(
              androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity);
      helper.g =
          resources.getDimension(
              androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity);
      helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
      // Each registration below matches a removal in the detach branch above. Keep the two in step
      // when adding or removing one.
      helper.r.i(helper);
      helper.r.r.add(touchListener);
      RecyclerView current = helper.r;
      // The child-attach listener list starts out null, so it is created on first use.
      if (current.D == null) {
        current.D = new ArrayList<>();
      }
      current.D.add(helper);
      helper.y = helper.new ItemTouchHelperGestureListener();
      helper.x = new GestureDetectorCompat(helper.r.getContext(), helper.y);
    }
  }

  @Override
  public int getItemCount() {
    return vehicles.size();
  }

  public final class VehicleSettingsViewHolder extends RecyclerView.ViewHolder {
    public final s binding;

    public VehicleSettingsViewHolder(final s binding) {
      super((CardView) binding.b);
      this.binding = binding;
    }
  }
}
