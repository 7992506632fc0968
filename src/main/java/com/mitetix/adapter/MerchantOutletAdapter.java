/*
 * Lists merchant outlets in a data-bound two-label row. When a row is tapped,
 * RecyclerClickListener code 1 hands that row's merchant to the Kotlin function given at
 * construction.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.bottomsheetdialog.MerchantSelectedHandler;
import com.mitetix.databinding.TwoLabelBinding;
import com.mitetix.model.MerchantDetailFroLatLng;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MerchantOutletAdapter extends RecyclerView.Adapter {
    /**
     * Caller's list, kept without copying. Row i shows merchants.get(i).
     */
    public final List<MerchantDetailFroLatLng> merchants;
    /**
     * Holds the MerchantSelectedHandler passed to the constructor, so that handler must implement
     * this Function1 type.
     */
    public final Function1<MerchantDetailFroLatLng, Unit> onMerchantClick;

    @Override
    public final int getItemCount() {
        return this.merchants.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MerchantOutletViewHolder merchantOutletViewHolder = (MerchantOutletViewHolder) holder;
        TwoLabelBinding binding = merchantOutletViewHolder.binding;
        TextView subtitleText = binding.subtitleText;
        // The merchant name goes into subtitleText, and the address goes into titleText.
        subtitleText.setText(this.merchants.get(i).getMerchant_name());
        String merchant_Address = this.merchants.get(i).getMerchant_Address();
        binding.titleText.setText(merchant_Address);
        // A new listener per bind carries the current index. On click it invokes onMerchantClick
        // with the merchant at that index.
        binding.rootLayout.setOnClickListener(new RecyclerClickListener(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches the row itself.
        TwoLabelBinding binding = DataBindingUtil.inflate(from, R.layout.item_merchant_outlet, viewGroup, false,
                DataBindingUtil.getDefaultComponent());
        return new MerchantOutletViewHolder(binding);
    }

    public MerchantOutletAdapter(List<MerchantDetailFroLatLng> list, MerchantSelectedHandler merchantSelectedHandler) {
        this.merchants = list;
        this.onMerchantClick = merchantSelectedHandler;
    }

    public final class MerchantOutletViewHolder extends RecyclerView.ViewHolder {
        /**
         * Constant read by RecyclerClickListener code 1.
         */
        public static final int viewType = 0;
        public final TwoLabelBinding binding;

        public MerchantOutletViewHolder(TwoLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
