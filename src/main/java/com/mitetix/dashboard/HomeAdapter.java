/*
 * Shows a fixed array of home list entries as grid tiles. Each tile gets its text from
 * HashCombiner.bindItem and its image from the entry's getImgId. Once itemSize is set, the tile's
 * image frame is sized from it. Each tile's container gets an ItemClickListener3 built with this
 * adapter and the tile's position.
 */
package com.mitetix.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.ItemClickListener3;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemHomeAdapterBinding;
import com.mitetix.model.HomeFragmentListData;

import kotlin.text.StringsKt;
import unnamed.HashCombiner;

public final class HomeAdapter extends BaseRecyclerAdapter {
    /**
     * Stored as passed in, without a copy, and getItemCount returns its length, so the tile count
     * is fixed for this adapter's lifetime.
     */
    public final HomeFragmentListData[] items;
    public OnPositionSelectedListener itemListener;
    /**
     * -1 means unset. Until a caller assigns it, binding leaves all tile sizes as inflated.
     */
    public int itemSize = -1;


    public HomeAdapter(HomeFragmentListData[] list) {
        this.items = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeAdapterBinding binding = ItemHomeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new HomeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HomeViewHolder viewHolder = (HomeViewHolder) holder;
        HomeFragmentListData itm = items[position];

        // With itemSize 500, the image frame becomes 100 by 100 pixels, because integer division
        // gives 500 / 5 = 100. An itemSize below 5 would give a frame of 0.
        if (itemSize != -1) {
            viewHolder.binding.constraintImageLayout.getLayoutParams().width = itemSize / 5;
            viewHolder.binding.constraintImageLayout.getLayoutParams().height = itemSize / 5;

            // The title is compared to "fastag" ignoring case, so "FASTag" also matches. Only then
            // is the image forced to 130 pixels square, and only when itemSize is set.
            if (StringsKt.equals(itm.getType().getTitle(), "fastag", true)) {
                viewHolder.binding.imageView.getLayoutParams().width = 130;
                viewHolder.binding.imageView.getLayoutParams().height = 130;
            }
        }
        HashCombiner.bindItem(itm, viewHolder.binding.textView);
        viewHolder.binding.imageView.setImageResource(itm.getImgId());
        ((ConstraintLayout) viewHolder.binding.containerLayout).setOnClickListener(new ItemClickListener3(this, position, 8));
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    public final class HomeViewHolder extends BaseViewHolder {

        public final ItemHomeAdapterBinding binding;

        public HomeViewHolder(ItemHomeAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
