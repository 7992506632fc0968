/*
 * Shows a fixed array of HomeFragmentListData as image-and-text cells in a RecyclerView. Each
 * bound cell gets its text through HashCombiner.bindItem, its image from the item's drawable id,
 * and a click listener built from its position. When itemSize has been set, each cell is also
 * given a square size of one fifth of it.
 */
package com.mitetix.suvidhaclub;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.ActionClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemSuvidhaBinding;
import com.mitetix.model.HomeFragmentListData;
import com.mitetix.suvidhaclub.communication.ItemSelectionListener;

import unnamed.HashCombiner;

public final class HomeFragmentListAdapter extends BaseRecyclerAdapter {

    public final class HomeFragmentViewHolder extends BaseViewHolder {
        public final ItemSuvidhaBinding binding;

        public HomeFragmentViewHolder(ItemSuvidhaBinding itemSuvidhaBinding) {
            super(itemSuvidhaBinding.rootLayout);
            this.binding = itemSuvidhaBinding;
        }
    }

    /**
     * The array is stored as given, and its length fixes the cell count for the adapter's
     * lifetime.
     */
    public final HomeFragmentListData[] items;
    public int itemSize;
    public ItemSelectionListener listener;

    public HomeFragmentListAdapter(HomeFragmentListData[] items) {
        this.items = items;
        // -1 is the unset marker checked in onBindViewHolder; until it is changed, cells keep the
        // size from their layout.
        this.itemSize = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFragmentViewHolder vh = (HomeFragmentViewHolder) holder;
        HomeFragmentListData item = this.items[position];
        // -1 means no size was set; otherwise each item takes a fifth of it
        if (this.itemSize != -1) {
            // Integer division on pixel sizes: an itemSize of 1080 gives 216 by 216, and 1083 also
            // gives 216.
            vh.binding.contentLayout.getLayoutParams().width = this.itemSize / 5;
            vh.binding.contentLayout.getLayoutParams().height = this.itemSize / 5;
        }
        // Fills the text, then the image from item.getImgId(). The casts that follow need
        // bindingExtra to be an AppCompatImageView and imageHolder a ConstraintLayout, and the
        // click listener captures this bind's position.
        HashCombiner.bindItem(item, vh.binding.textView);
        ((AppCompatImageView) vh.binding.bindingExtra).setImageResource(item.getImgId());
        ((ConstraintLayout) vh.binding.imageHolder).setOnClickListener(new ActionClickListener(position, 6, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflateInternal = LayoutInflater.from(parent.getContext());
        ItemSuvidhaBinding itemSuvidhaViewBinding = ItemSuvidhaBinding.inflate(inflateInternal, parent);

        return new HomeFragmentViewHolder(itemSuvidhaViewBinding);
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }
}
