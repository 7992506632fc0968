/*
 * RecyclerView adapter that shows a list of distributor Data items, one row per entry, inflating
 * list_select_distributor into a RatingBinding for each view holder. onCreateViewHolder wraps each
 * binding in a DistributorViewHolder, and onBindViewHolder fills that holder from the item at the
 * same position: dealer name, dealer code and oil company as text, the rating as a star value, and
 * a BuyNowClickListener on the row container.
 */
package com.mitetix.fragments.lpgPortRqst;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.BuyNowClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.RatingBinding;
import com.mitetix.fragments.lpgPortRqst.communication.DistributorClickListener;
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data;

import java.util.ArrayList;
import java.util.List;

public final class DistributorAdapter extends BaseRecyclerAdapter {
   public DistributorClickListener listener;
   public final List<Data> distributors;

   /**
    * Keeps the passed list itself, not a copy; the raw ArrayList must hold only Data, or the get
    * in onBindViewHolder throws ClassCastException.
    */
   public DistributorAdapter(ArrayList distributors) {
      this.distributors = distributors;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView adds the row view to the parent itself.
      RatingBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_select_distributor, parent, false, DataBindingUtil.getDefaultComponent());
      parent.getContext();
      return new DistributorAdapter.DistributorViewHolder(binding);
   }

   @Override
   public final int getItemCount() {
      return this.distributors.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder here comes from onCreateViewHolder, so the cast to DistributorViewHolder
      // holds.
      DistributorAdapter.DistributorViewHolder viewHolder = (DistributorAdapter.DistributorViewHolder)holder;
      DistributorAdapter adapter = this;
      Data data = adapter.distributors.get(position);
      RatingBinding binding = viewHolder.binding;
      // The view names do not follow the data: commentText gets the dealer name, ratingLabel the
      // dealer code and titleText the oil company.
      binding.commentText.setText(data.getDealerName());
      binding.ratingLabel.setText(data.getDealerCode());
      binding.titleText.setText(data.getOilCompany());
      float rating = 0.0F;
      Double ratingValue = data.getRating();
      // A missing rating becomes "0.00", which parses to 0.0; a rating of 4.5 becomes "4.5" and
      // then 4.5f.
      String rate = ratingValue != null ? ratingValue.toString() : "0.00";
      try {
         if (rate == null || rate.length() == 0) {
            rating = 0.0F;
         } else {
            rating = Float.parseFloat(rate);
         }
      } catch (NumberFormatException e) {
         rating = 0.0F;
      }

      binding.ratingBar.setRating(rating);
      // A new listener is built on each bind with this position and item, so a recycled row never
      // keeps the previous row's listener.
      BuyNowClickListener clickListener = new BuyNowClickListener(position, 1, adapter, data);
      binding.container.setOnClickListener(clickListener);
   }

   public final class DistributorViewHolder extends BaseViewHolder {
      public final RatingBinding binding;

      public DistributorViewHolder(RatingBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
