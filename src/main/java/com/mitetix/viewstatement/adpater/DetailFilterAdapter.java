/*
 * Shows a list of DataFilterDetail entries as checkbox rows, each with a description and a total,
 * and reports checkbox clicks to a DetailsActionListener. The adapter keeps the list it is given
 * and reads it on every bind and click, so changes made to that list elsewhere appear after the
 * next rebind. The listener is a public field set after construction, and the click handler reads
 * it when the click happens, not when the row is bound.
 */
package com.mitetix.viewstatement.adpater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.core.FilterOptionRowBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.viewstatement.interfaces.DetailsActionListener;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

public final class DetailFilterAdapter extends BaseRecyclerAdapter {

    /**
     * Assigned by the caller after construction; rows bound before it is set still report to it
     * once set.
     */
    public DetailsActionListener listener;
    public final ArrayList<DataFilterDetail> items;

    public final class DetailViewHolder extends BaseViewHolder {

        public final FilterOptionRowBinding binding;

        public DetailViewHolder(FilterOptionRowBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterOptionRowBinding main = FilterOptionRowBinding.a(LayoutInflater.from(parent.getContext()), parent);
        return new DetailViewHolder(main);
    }

    public DetailFilterAdapter(ArrayList<DataFilterDetail> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        // Each bind writes the description, total and checked state from the model, so a recycled
        // row never keeps the tick or text of the item it showed before.
        DataFilterDetail item = items.get(position);

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setText(item.getDescription());
        ((AppCompatTextView) viewHolder.binding.count).setText(String.valueOf(item.getTotal()));
        ((AppCompatCheckBox) viewHolder.binding.checkBox).setChecked(item.isSelected());

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setOnClickListener(view -> {
            // With no listener the change is not reported.
            if (listener != null) {
                // Sends the item's type and code with the checkbox state after the click toggled
                // it, so true means just ticked; the item's selected flag is not changed here.
                listener.onDetailsAction(items.get(position).getFilterType(), items.get(position).getFilterCode(),
                        ((AppCompatCheckBox) viewHolder.binding.checkBox).isChecked());
            }
        });

    }
}
