/*
 * Shows feedback choices as a list of checkbox rows and reports each tap to a selection listener.
 * The backing list is exposed and edited in place by the rating listener, which clears it and
 * refills it for the chosen star count, so the adapter only renders whatever the list holds at
 * bind time.
 */
package com.mitetix.viewstatement.txndetails;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CheckboxItemBinding;
import com.mitetix.viewstatement.communication.FilterSelectionListener;
import com.mitetix.viewstatement.model.TransactionFeedbackListByScale;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackAdapter extends BaseRecyclerAdapter {
    /**
     * Set by the owner before any row is tapped; the click handler calls it with no null check.
     */
    public FilterSelectionListener communicator;
    /**
     * Same list object the constructor receives; other classes add and remove items in it and then
     * call the notify methods themselves.
     */
    public final List<TransactionFeedbackListByScale> scales;

    public FeedbackAdapter(ArrayList<TransactionFeedbackListByScale> scales) {
        this.scales = scales;
    }

    @Override
    public int getItemCount() {
        return this.scales.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeedbackViewHolder viewHolder = (FeedbackViewHolder) holder;
        TransactionFeedbackListByScale scaleData = this.scales.get(position);
        CheckboxItemBinding binding = viewHolder.binding;
        binding.checkBox.setText(scaleData.getDescription());
        // Long descriptions get a smaller font: 51 characters or more use 7sp, 50 or fewer use
        // 14sp.
        if (scaleData.getDescription().length() > 50) {
            binding.checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7f);
        } else {
            binding.checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
        // A null flag leaves the checkbox unchecked.
        if (scaleData.isChecked() != null) {
            Boolean checked = scaleData.isChecked();
            binding.checkBox.setChecked(checked != null ? checked : false);
        } else {
            binding.checkBox.setChecked(false);
        }
        // The listener captures the position at bind time.
        // The checkbox state is read at click time, not at bind time.
        binding.checkBox.setOnClickListener(view -> communicator.onSelectionChanged(scaleData.getFeedbackDescriptionId(),
                scaleData.isText(), viewHolder.binding.checkBox.isChecked()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout; attachToParent is false because RecyclerView
        // attaches the row itself.
        CheckboxItemBinding childBinding = ((CheckboxItemBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_view_transaction_details_rating_feedback, parent, false, DataBindingUtil.getDefaultComponent()));
        parent.getContext();
        return new FeedbackViewHolder(childBinding);
    }

    public final class FeedbackViewHolder extends BaseViewHolder {
        /**
         * Keeps the row's generated binding so each bind reaches the checkbox without a view
         * lookup.
         */
        public final CheckboxItemBinding binding;
        public static final int TYPE_ITEM = 0;

        public FeedbackViewHolder(CheckboxItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
