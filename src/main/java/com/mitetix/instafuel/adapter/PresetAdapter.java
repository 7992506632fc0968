/*
 * RecyclerView adapter that shows one card per preset from the given list. Each card is inflated
 * from list_view_preset through data binding. On bind, the vehicle number, product, merchant id
 * and name, preset amount and generation time are copied into the card's six labels.
 */
package com.mitetix.instafuel.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.SummaryCardBinding;
import com.mitetix.instafuel.model.ViewPresetData;

import java.util.List;

public final class PresetAdapter extends BaseRecyclerAdapter {
    /**
     * Held by reference and never copied; nothing here watches it for changes.
     */
    public final List<ViewPresetData> presets;

    public PresetAdapter(List<ViewPresetData> presets) {
        this.presets = presets;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SummaryCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_view_preset, parent, false,
                DataBindingUtil.getDefaultComponent());
        return new PresetViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PresetViewHolder holder2 = (PresetViewHolder) holder;
        ViewPresetData data = presets.get(position);
        SummaryCardBinding binding = holder2.binding;
        binding.labelSix.setText(data.getVehicleNo());
        binding.labelFive.setText(data.getProduct());
        binding.labelOne.setText(data.getMerchantId());
        binding.labelTwo.setText(data.getMerchantName());
        // Only the amount goes through String.valueOf; the other getters are passed to setText as
        // they are.
        binding.labelThree.setText(String.valueOf(data.getPresetAmount()));
        binding.labelFour.setText(data.getPresetGeneratedOn());
    }

    @Override
    public final int getItemCount() {
        return presets.size();
    }

    public final class PresetViewHolder extends BaseViewHolder {
        public final SummaryCardBinding binding;

        public PresetViewHolder(SummaryCardBinding binding) {
            // Keeps the binding, so onBindViewHolder sets labels without any view lookups.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
