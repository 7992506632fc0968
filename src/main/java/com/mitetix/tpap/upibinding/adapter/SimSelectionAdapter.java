/*
 * Shows SIM entries as rows with a radio button and a label, and tracks one chosen row in
 * selectedPosition. onCreateViewHolder inflates item_sim_selection and builds a binding only when
 * all three child views come back non-null. onBindViewHolder fills the label, checks the radio
 * button for the chosen row and attaches a click handler. That handler,
 * SimViewHolder.setOnUpdateClickListener, updates selectedPosition, refreshes the list when a new
 * row is chosen and reports the row to listener through onSimSelected.
 */
package com.mitetix.tpap.upibinding.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemSimSelectionBinding;
import com.mitetix.tpap.upibinding.SimData;

import java.util.ArrayList;

import unnamed.StringUtils;
import unnamed.ViewInflater;

public final class SimSelectionAdapter extends BaseRecyclerAdapter {
    public int selectedPosition;
    public final ArrayList<SimData> items;
    public SimSelectionListener listener;

    public SimSelectionAdapter(ArrayList<SimData> items) {
        this.items = items;
        // Starting at -1 means no radio button is checked on the first bind.
        selectedPosition = -1;
    }

    public final int getItemCount() {
        return items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_sim_selection, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.radioButtonSimSelection;
        // missingId is moved to the next id just before each lookup, so a null result leaves it
        // naming the child that was not found, and the exception below reports that child.
        AppCompatRadioButton radioButton = (AppCompatRadioButton) com.payu.socketverification.util.a_2.W(R.id.radioButtonSimSelection, view);
        if (radioButton != null) {
            missingId = R.id.simSelection;
            AppCompatTextView simSelection = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.simSelection, view);
            if (simSelection != null) {
                missingId = R.id.simSelectionImage;
                AppCompatImageView simSelectionImage = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.simSelectionImage, view);
                if (simSelectionImage != null) {
                    ItemSimSelectionBinding itemSimSelectionBinding = new ItemSimSelectionBinding(layout, layout, radioButton, simSelection, simSelectionImage);
                    parent.getContext();
                    return this.new SimViewHolder(itemSimSelectionBinding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SimViewHolder holder = (SimViewHolder) viewHolder;
        SimData item = this.items.get(position);
        String finalPhoneNumber = item.phoneNumber;
        String obj;
        // Numbers longer than 10 characters keep only their last 10; e.g. the 13-character
        // "+911234567890" becomes "1234567890", while shorter numbers are left unchanged.
        if (finalPhoneNumber != null) {
            if (finalPhoneNumber.length() > 10) {
                String phoneNumber = item.phoneNumber;
                finalPhoneNumber = phoneNumber.substring(phoneNumber.length() - 10, phoneNumber.length());
            }
            obj = StringUtils.builderOf(finalPhoneNumber, ", ").append(item.carrierName).toString();
        } else {
            obj = StringUtils.builderOf("", ", ").append(item.carrierName).toString();
        }
        String phoneNumber2 = item.phoneNumber;
        if (phoneNumber2 == null) {
            phoneNumber2 = "";
        }
        // A null or empty number falls back to "Sim " joined with the 1-based row number, so
        // position 0 gives 1; any other number shows obj.
        String finalPhoneNumber2 = phoneNumber2.length() == 0 ? StringUtils.concat("Sim ", position+1) : obj;
        holder.binding.simSelection.setText(finalPhoneNumber2);
        // This is evaluated on every bind, which is how notifyDataSetChanged after a click
        // unchecks the row that was chosen before.
        holder.binding.radioButtonSimSelection.setChecked(position == this.selectedPosition);
        holder.binding.itemLayout.setOnClickListener(v -> SimViewHolder.setOnUpdateClickListener(position, this, holder));
    }

    public final class SimViewHolder extends BaseViewHolder {
        public final ItemSimSelectionBinding binding;

        public SimViewHolder(ItemSimSelectionBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * When the clicked row already equals selectedPosition and its radio button reads
         * unchecked, the selection is cleared to -1 with no list refresh. In every other case the
         * row becomes selectedPosition, and notifyDataSetChanged rebinds all rows so that only
         * this row is checked. Afterwards onSimSelected is called with the position, the number
         * (null is sent as ""), the subscriptionId and the carrierName.
         */
        public static final void setOnUpdateClickListener(int position, SimSelectionAdapter adapter, SimViewHolder holder) {
            if (position == adapter.selectedPosition && !holder.binding.radioButtonSimSelection.isChecked()) {
                holder.binding.radioButtonSimSelection.setChecked(false);
                adapter.selectedPosition = -1;
            } else {
                adapter.selectedPosition = position;
                adapter.notifyDataSetChanged();
            }
            SimSelectionListener listener = adapter.listener;
            if (listener == null) {
                listener = null;
            }
            ArrayList<SimData> arrayList = adapter.items;
            String finalPhoneNumber = arrayList.get(position).phoneNumber;
            listener.onSimSelected(position, finalPhoneNumber == null ? "" : finalPhoneNumber, arrayList.get(position).subscriptionId, arrayList.get(position).carrierName);
        }
    }
}
