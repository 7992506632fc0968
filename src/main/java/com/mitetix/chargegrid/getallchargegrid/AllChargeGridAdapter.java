/*
 * Adapter that shows a list of charger entries in a RecyclerView, one card per entry with name,
 * distance and address. onCreateViewHolder inflates the card and resolves its four child views
 * into a binding, and it fails fast if any of them is absent. onBindViewHolder fills those views
 * from the entry at the given position and attaches click listeners to the icon and to the card.
 * The chargers list is the adapter's only data and is also edited from outside by
 * SearchFilterRunnable, which empties it with clearItems and then adds entries directly.
 */
package com.mitetix.chargegrid.getallchargegrid;

import app.payment.validate.StringBuilderAppender;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.ItemClickListener3;
import com.mitetix.adapter.RecyclerClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.constants.IndexListener;
import com.mitetix.constants.PositionListener;
import com.mitetix.databinding.ListItemChargeGridBinding;
import com.payu.socketverification.util.a_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class AllChargeGridAdapter extends BaseRecyclerAdapter {
    /**
     * Kept as the very list passed to the constructor, so any caller that adds to it must send its
     * own change notifications, as the search filter does.
     */
    public final List<AllChargerList> chargers;
    public PositionListener filterListener;
    public IndexListener clickListener;

    public AllChargeGridAdapter(ArrayList<AllChargerList> chargers) {
        this.chargers = chargers;
    }

    public final class AllChargeGridViewHolder extends BaseViewHolder {

        public static final int viewType = 0;

        public final ListItemChargeGridBinding binding;

        public AllChargeGridViewHolder(ListItemChargeGridBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Removes the head entry until the list is empty, sending one removal per entry. The item is
     * always taken from index 0, so indexOf finds it at 0: three entries give three
     * notifyItemRemoved(0) calls, and an empty list gives none.
     */
    public final void clearItems() {
        while (getItemCount() > 0) {
            AllChargerList item = chargers.get(0);
            int position = chargers.indexOf(item);
            if (position > -1) {
                chargers.remove(item);
                notifyItemRemoved(position);
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_get_all_charge_grid, parent, false);
        CardView cardView = (CardView) view;
        // Tracks the view id being looked up so a missing one can be reported
        int id = R.id.chargeGridAddress;
        AppCompatTextView chargeGridAddress = (AppCompatTextView) a_2.W(R.id.chargeGridAddress, view);
        if (chargeGridAddress != null) {
            id = R.id.chargeGridDistance;
            AppCompatTextView chargeGridDistance = (AppCompatTextView) a_2.W(R.id.chargeGridDistance, view);
            if (chargeGridDistance != null) {
                id = R.id.chargeGridIcon;
                AppCompatImageView chargeGridIcon = (AppCompatImageView) a_2.W(R.id.chargeGridIcon, view);
                if (chargeGridIcon != null) {
                    id = R.id.chargeGridName;
                    AppCompatTextView chargeGridName = (AppCompatTextView) a_2.W(R.id.chargeGridName, view);
                    if (chargeGridName != null) {
                        ListItemChargeGridBinding binding = new ListItemChargeGridBinding(cardView, cardView,
                                chargeGridAddress, chargeGridDistance, chargeGridIcon, chargeGridName);
                        return new AllChargeGridViewHolder(binding);
                    }
                }
            }
        }
        // Reached only when a lookup came back null; id then holds the first missing view, so a
        // card lacking chargeGridIcon reports that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return chargers.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AllChargeGridViewHolder.
        AllChargeGridViewHolder allChargeGridHolder = ((AllChargeGridViewHolder) holder);
        AllChargerList charger = chargers.get(position);
        ListItemChargeGridBinding binding = allChargeGridHolder.binding;
        binding.chargeGridName.setText(charger.getName());
        StringBuilderAppender.setTextPair("Distance - ", charger.getDistance(),
                binding.chargeGridDistance);
        binding.chargeGridAddress.setText(charger.getAddress());
        // Each listener keeps the position it was bound with, so it matches the row only until the
        // list changes and the row is bound again.
        binding.chargeGridIcon.setOnClickListener(
                new ItemClickListener3(AllChargeGridAdapter.this, position, 4));
        binding.chargeGridCard.setOnClickListener(
                new RecyclerClickListener(AllChargeGridAdapter.this, position, 5));
    }

}
