package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.StateItemBinding;
import com.mitetix.hpGas.communication.ErrorListener;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data;

import java.util.List;
import java.util.Locale;

/**
 * Lists districts as single uppercase names, using the same row layout as the state list. Each row
 * gets a DistrictClickListener in mode 0 that carries the row position and the district. The
 * districts list is held by reference and read on every count and bind.
 */
public final class DistrictAdapter extends BaseRecyclerAdapter {

    public final List<Data> districts;
    public ErrorListener districtListener;

    public DistrictAdapter(List<Data> districts) {
        this.districts = districts;
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StateItemBinding binding = StateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );
        return new DistrictViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DistrictViewHolder districtViewHolder = (DistrictViewHolder) holder;
        Data dist = districts.get(position);
        StateItemBinding binding = districtViewHolder.binding;

        AppCompatTextView tv = (AppCompatTextView) binding.third;
        // Locale.ROOT keeps the uppercasing independent of the device language, so letters such as
        // i are not changed by locale-specific rules.
        tv.setText(dist.getDistrictName().toUpperCase(Locale.ROOT));

        LinearLayout ll = (LinearLayout) binding.second;
        // The click target is the binding's second view, which must be a LinearLayout. The
        // position is fixed at bind time.
        ll.setOnClickListener(new DistrictClickListener(position, 0, this, dist));
    }

    public final class DistrictViewHolder extends BaseViewHolder {

        public final StateItemBinding binding;

        public DistrictViewHolder(@NonNull StateItemBinding binding) {
            // first is the row root and must be a LinearLayout for this cast.
            super((LinearLayout) binding.first);
            this.binding = binding;
        }
    }
}
