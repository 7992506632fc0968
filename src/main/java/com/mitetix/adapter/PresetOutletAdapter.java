/*
 * Shows a fixed list of nine preset-fuel outlet rows, all drawn from the list_presetfuel_outlets
 * layout. Binding only gives each row's direction arrow a ClickDispatcher3 built from this adapter
 * and the value 7. The row's texts keep whatever the layout defines.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ClickDispatcher3;

import com.mitetix.R;

import unnamed.ViewInflater;

public final class PresetOutletAdapter extends RecyclerView.Adapter {
    public final FragmentActivity activity;

    public PresetOutletAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at nine and does not come from any data, so every row is created and
        // bound from the same layout.
        return 9;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutletViewHolder vh = (OutletViewHolder) holder;

        // A new dispatcher is created on every bind. It receives the adapter but not the position,
        // so each row's arrow gets an equivalent listener.
        ClickDispatcher3 listener = new ClickDispatcher3(PresetOutletAdapter.this, 7);

        vh.directionArrow.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_presetfuel_outlets, parent, false);
        return new OutletViewHolder(view);
    }

    /**
     * Because it is a static nested class, the holder keeps no reference to the adapter. It holds
     * only the arrow view that the bind needs.
     */
    public static final class OutletViewHolder extends RecyclerView.ViewHolder {
        public final ImageView directionArrow;

        public OutletViewHolder(View itemView) {
            super(itemView);
            this.directionArrow = itemView.findViewById(R.id.outletsDirectionArrow);

            TextView outletAddressView = itemView.findViewById(R.id.outletAddressView);
            TextView outletMSPriceViewValue = itemView.findViewById(R.id.outletMSPriceViewValue);
            TextView outletTurboJetViewValue = itemView.findViewById(R.id.outletTurboJetViewValue);
            TextView outletPowerViewValue = itemView.findViewById(R.id.outletPowerViewValue);
            TextView outletHSDViewValue = itemView.findViewById(R.id.outletHSDViewValue);
        }
    }
}
