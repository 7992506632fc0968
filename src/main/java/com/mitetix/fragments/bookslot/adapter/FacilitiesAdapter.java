/*
 * Adapts a list of Facility items to a RecyclerView, one row per facility showing its name in a
 * single text view. onCreateViewHolder inflates the row layout, looks up the text view and wraps
 * both in a binding held by FacilityViewHolder. onBindViewHolder then writes the facility name for
 * each position into that holder. The list passed to the constructor is kept by reference, and its
 * size drives getItemCount.
 */
package com.mitetix.fragments.bookslot.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.mitetix.databinding.ListFacilitiesBookSlotBinding;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.Facility;

import java.util.List;

import unnamed.ViewInflater;

public final class FacilitiesAdapter extends BaseRecyclerAdapter {

  public final List<Facility> facilities;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FacilityViewHolder vh = (FacilityViewHolder) holder;
    final Facility item = facilities.get(position);

    if (facilities.isEmpty()) vh.binding.tVFacilities.setText("");
    else {
      vh.binding.tVFacilities.setText(item.getFacilityName());
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = ViewInflater.inflate(parent, R.layout.list_facilities_book_slot, parent, false);
    AppCompatTextView facilityView =
        (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tVFacilities, view);
    // A null result means the inflated layout has no tVFacilities view. Failing here, with the
    // view's resource name in the message, stops a row without its text view from reaching
    // onBindViewHolder.
    if (facilityView == null) {
      String resourceName = view.getResources().getResourceName(R.id.tVFacilities);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast holds only while the layout's root is a LinearLayoutCompat; any other root type
    // throws ClassCastException here.
    ListFacilitiesBookSlotBinding inflate = new ListFacilitiesBookSlotBinding((LinearLayoutCompat) view, facilityView);
    return new FacilityViewHolder(inflate);
  }

  public FacilitiesAdapter(final List<Facility> itemList) {
    facilities = itemList;
  }

  @Override
  public int getItemCount() {
    return facilities.size();
  }

  public final class FacilityViewHolder extends BaseViewHolder {
    public final ListFacilitiesBookSlotBinding binding;

    public FacilityViewHolder(final ListFacilitiesBookSlotBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
