/*
 * Shows payment options as cards in a RecyclerView. Each item is a pair of resource IDs: the first
 * is a string resource for the title and the second an image resource that Glide loads into the
 * icon. onCreateViewHolder inflates the card through data binding and wraps it, with its context,
 * in a PaymentViewHolder. onBindViewHolder then fills that holder from the pair at the given
 * position and attaches a click listener tied to this adapter and that position.
 */
package com.mitetix.tpap.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitetix.R;
import com.mitetix.adapter.ItemClickListener3;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CardItemBinding4;
import com.mitetix.tpap.callback.PositionCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class PaymentAdapter extends BaseRecyclerAdapter {

    /**
     * The caller's list itself is kept, not a copy, so its size drives getItemCount and edits to
     * it show once the adapter is notified.
     */
    public final List<Pair<Integer, Integer>> items;
    public PositionCallback listener;

    public PaymentAdapter(ArrayList items) {
        super();
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        Pair pair = (Pair) this.items.get(position);
        final Context context = paymentViewHolder.context;
        final CardItemBinding4 binding = paymentViewHolder.binding;
        binding.titleText.setText(context.getString((Integer) pair.getFirst()));
        Glide.with(context).load((Integer) pair.getSecond()).into(binding.iconImage);
        // The position is fixed when the row is bound, so a click carries the index from the last
        // bind.
        ItemClickListener3 clickListener = new ItemClickListener3(this, position, 13);
        binding.rootLayout.setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        int bindingMarker = CardItemBinding4.DEFAULT_VALUE;

        // attachToParent is false because RecyclerView adds item views to the parent itself. The
        // layout's binding must be a CardItemBinding4, or the cast below throws
        // ClassCastException.
        final ViewDataBinding inflated = ViewDataBinding.inflateInternal(inflater,
                R.layout.item_payment_tpap, parent, false, DataBindingUtil.getDefaultComponent());

        return new PaymentViewHolder((CardItemBinding4) inflated, parent.getContext());
    }

    public final class PaymentViewHolder extends BaseViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final CardItemBinding4 binding;
        public final Context context;

        public PaymentViewHolder(CardItemBinding4 binding, Context context2) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context2;
        }
    }
}
