/*
 * Binds DataFilterDetail items to checkbox rows showing description and total, and forwards each
 * checkbox click to a StatusActionListener as the item's filter type, filter code and new checked
 * state. It keeps the list reference it is given and reads it at bind and click time. The row
 * layout and flow match the other detail adapters; only the listener type and its callback differ.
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
import com.mitetix.viewstatement.interfaces.StatusActionListener;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

public final class SimpleDetailFilterAdapter extends BaseRecyclerAdapter {

    /**
     * Null until a caller sets it; clicks made while it is null are dropped.
     */
    public StatusActionListener listener;
    public final ArrayList<DataFilterDetail> items;

    public final class SimpleDetailViewHolder extends BaseViewHolder {

        public final FilterOptionRowBinding binding;

        public SimpleDetailViewHolder(FilterOptionRowBinding binding) {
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
        return new SimpleDetailViewHolder(main);
    }

    public SimpleDetailFilterAdapter(ArrayList<DataFilterDetail> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SimpleDetailViewHolder viewHolder = (SimpleDetailViewHolder) holder;
        // position comes from RecyclerView and stays below getItemCount, which is items.size().
        DataFilterDetail item = items.get(position);

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setText(item.getDescription());
        ((AppCompatTextView) viewHolder.binding.count).setText(String.valueOf(item.getTotal()));
        ((AppCompatCheckBox) viewHolder.binding.checkBox).setChecked(item.isSelected());

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setOnClickListener(view -> {
            // The checkbox is read when clicked, so the value passed is what the user just set.
            if (listener != null) {
                // Type and code are read from the list at click time, using the position captured
                // when the row was bound.
                listener.onStatusAction(items.get(position).getFilterType(), items.get(position).getFilterCode(),
                        ((AppCompatCheckBox) viewHolder.binding.checkBox).isChecked());
            }
        });

    }
}
