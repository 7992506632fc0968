/*
 * Shows a list of string resource ids as text rows, and wires a row click to the adapter only when
 * a listener is set. Each row's binding and context are kept in FaqViewHolder.
 */
package com.mitetix.contact.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.ItemClickListener3;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.constants.PositionListener;
import com.mitetix.databinding.SimpleTextBinding2;

import java.util.ArrayList;
import java.util.List;

public final class FaqFeedbackAdapter extends BaseRecyclerAdapter {

    /**
     * Stores the given list itself. Every element must be an Integer string resource id, since
     * binding unboxes it for getString.
     */
    public final List<Integer> stringResIds;

    public PositionListener listener;

    public FaqFeedbackAdapter(ArrayList stringResIds) {
        this.stringResIds = stringResIds;
    }

    @Override
    public final int getItemCount() {
        return this.stringResIds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final FaqFeedbackAdapter.FaqViewHolder holder = (FaqFeedbackAdapter.FaqViewHolder)viewHolder;

        SimpleTextBinding2 binding = holder.binding;

        binding.labelText.setText(holder.context.getString(stringResIds.get(position)));

        // The listener is checked at bind time, so setting it later affects only rows bound
        // afterwards. The click captures the position from this bind.
        if (this.listener != null) {
            ItemClickListener3 auxiliaryInner = new ItemClickListener3( this, position, 5 );
            binding.rootLayout.setOnClickListener(auxiliaryInner);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        SimpleTextBinding2 binding = SimpleTextBinding2.inflate( layoutInflater, viewGroup, false );

        return new FaqViewHolder( binding, viewGroup.getContext() );
    }

    public final class FaqViewHolder extends BaseViewHolder {

        public final SimpleTextBinding2 binding;
        public final Context context;
        public static final int viewType = 0;

        public FaqViewHolder(SimpleTextBinding2 binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

    }
}
