/*
 * Shows period options as checkbox rows with a description and total, and routes clicks by filter
 * type to a TransactionActionListener. Binding copies the item's text, total and selected state
 * into the row, then attaches a click handler that calls handleCheck with this adapter, the bound
 * item, its position and the holder. handleCheck compares the type ignoring case and forwards the
 * item's type, code and the checkbox's new state to the matching callback.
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
import com.mitetix.viewstatement.interfaces.TransactionActionListener;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class PeriodFilterAdapter extends BaseRecyclerAdapter {

    /**
     * May be null; handleCheck then reports nothing for the click.
     */
    public TransactionActionListener listener;
    public final ArrayList<DataFilterDetail> items;

    public final class PeriodViewHolder extends BaseViewHolder {

        public final FilterOptionRowBinding binding;

        public PeriodViewHolder(FilterOptionRowBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }

        // Month filters are reported through onCancelAction, year filters through onSubmitAction
        public static final void handleCheck(PeriodFilterAdapter adapter, DataFilterDetail item, int validPosition, PeriodViewHolder viewHolder) {
            if (adapter.listener != null) {
                // The third argument true makes the match ignore case, so "Month" or "MONTH" also
                // match; a type that is neither month nor year produces no call at all.
                if (StringsKt.equals(item.getFilterType(), "month", true))
                    adapter.listener.onCancelAction(adapter.items.get(validPosition).getFilterType(), adapter.items.get(validPosition).getFilterCode(), ((AppCompatCheckBox) viewHolder.binding.checkBox).isChecked());

                if (StringsKt.equals(item.getFilterType(), "Year", true)) {
                    // The two checks are separate ifs, but one type cannot equal both words, so at
                    // most one callback fires per click.
                    adapter.listener.onSubmitAction(adapter.items.get(validPosition).getFilterType(), adapter.items.get(validPosition).getFilterCode(), ((AppCompatCheckBox) viewHolder.binding.checkBox).isChecked());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterOptionRowBinding main = FilterOptionRowBinding.a(LayoutInflater.from(parent.getContext()), parent);
        return new PeriodViewHolder(main);
    }

    public PeriodFilterAdapter(ArrayList<DataFilterDetail> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PeriodViewHolder viewHolder = (PeriodViewHolder) holder;
        // The selected state is written on every bind, so a recycled row does not keep the tick
        // from an earlier item.
        DataFilterDetail item = items.get(position);

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setText(item.getDescription());
        ((AppCompatTextView) viewHolder.binding.count).setText(String.valueOf(item.getTotal()));
        ((AppCompatCheckBox) viewHolder.binding.checkBox).setChecked(item.isSelected());

        ((AppCompatCheckBox) viewHolder.binding.checkBox).setOnClickListener(view -> PeriodViewHolder.handleCheck(this, item, position, viewHolder));

    }
}
