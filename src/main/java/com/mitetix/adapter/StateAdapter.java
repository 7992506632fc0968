/*
 * Lists states as uppercase names in the shared state row layout. Each row gets a
 * StateClickListener in mode 0 holding this adapter and the row's state. On a click, that listener
 * reports the state's name and code to stateListener when one is set.
 */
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
import com.mitetix.hpGas.communication.ConfirmListener;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data;

import java.util.List;
import java.util.Locale;

public final class StateAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference; getItemCount and binding read it on each call.
     */
    public final List<Data> states;
    public ConfirmListener stateListener;

    public StateAdapter(List<Data> states) {
        this.states = states;
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StateItemBinding binding = StateItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent
        );
        return new StateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StateViewHolder stateViewHolder = (StateViewHolder) holder;
        Data state = states.get(position);
        StateItemBinding binding = stateViewHolder.binding;

        AppCompatTextView tv = (AppCompatTextView) binding.third;
        // Uppercased with Locale.ROOT so the shown name doesn't change with the device language.
        tv.setText(state.getStateName().toUpperCase(Locale.ROOT));

        LinearLayout ll = (LinearLayout) binding.second;
        // Unlike the district rows, no position is captured; the listener reads everything it
        // needs from the state itself.
        ll.setOnClickListener(new StateClickListener(0, this, state));
    }

    public final class StateViewHolder extends BaseViewHolder {

        public final StateItemBinding binding;

        public StateViewHolder(@NonNull StateItemBinding binding) {
            // first is the row root and must be a LinearLayout for this cast.
            super((LinearLayout) binding.first);
            this.binding = binding;
        }
    }
}
