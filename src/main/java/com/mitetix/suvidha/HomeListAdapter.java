/*
 * Shows a fixed array of HomeFragmentListData as ItemSuvidhaBinding cells in a RecyclerView.
 * onCreateViewHolder inflates one cell per holder. onBindViewHolder sizes the cell, fills its text
 * and image from the array entry at that position, and attaches an ActionClickListener that
 * carries the position back to this adapter.
 */
package com.mitetix.suvidha;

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
import com.mitetix.suvidha.communication.ItemClickListener;

import unnamed.HashCombiner;

public final class HomeListAdapter extends BaseRecyclerAdapter {
    public final HomeFragmentListData[] items;
    /**
     * Total width in pixels to divide among cells. The constructor's value of -1 leaves the
     * layout's own cell size.
     */
    public int itemWidth;
    public ItemClickListener communicationHelper;

    public final class HomeViewHolder extends BaseViewHolder {
        public final ItemSuvidhaBinding binding;

        public static final int VIEW_TYPE = 0;

        public HomeViewHolder(ItemSuvidhaBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    public int getItemCount() {
        return items.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(
                ItemSuvidhaBinding.inflate(LayoutInflater.from(parent.getContext()), parent)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        HomeViewHolder holder = (HomeViewHolder) baseHolder;
        // position indexes items directly, so getItemCount must stay items.length to keep it in
        // range.
        HomeFragmentListData item = items[position];
        ItemSuvidhaBinding binding = holder.binding;

        // Each cell becomes a square one fifth of itemWidth, using integer division: 1080 gives
        // 216 by 216, and so does 1083.
        if (itemWidth != -1) {
            binding.contentLayout.getLayoutParams().width = itemWidth / 5;
            binding.contentLayout.getLayoutParams().height = itemWidth / 5;
        }
        HashCombiner.bindItem(item, binding.textView);
        ((AppCompatImageView) binding.bindingExtra).setImageResource(item.getImgId());
        ((ConstraintLayout) binding.imageHolder).setOnClickListener(new ActionClickListener(position, 5, this));
    }


    public HomeListAdapter(HomeFragmentListData[] items) {
        this.items = items;
        itemWidth = -1;
    }
}
