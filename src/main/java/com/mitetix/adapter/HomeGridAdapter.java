/*
 * Shows a fixed array of HomeFragmentListData as grid tiles in a RecyclerView. onCreateViewHolder
 * inflates an ItemViewallAdapterBinding and wraps it in a HomeGridViewHolder, and onBindViewHolder
 * fills that holder from the item at the same position. When a caller has set screenWidth, each
 * bind also resizes the tile's image container from it. Every bind attaches a new
 * ItemClickListener2, built from this adapter, the position and the number 5, to the textViewThree
 * view.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.dashboard.OnIndexSelectedListener;
import com.mitetix.databinding.ItemViewallAdapterBinding;
import com.mitetix.model.HomeFragmentListData;

public final class HomeGridAdapter extends BaseRecyclerAdapter {

    /**
     * The adapter keeps the caller's array itself, so later writes into it show up on the next
     * bind. screenWidth starts at -1, the value that leaves tile sizes as inflated.
     */
    public HomeGridAdapter(@NonNull HomeFragmentListData[] itemArrays) {
        this.items = itemArrays;
        screenWidth = -1;
    }

    public final HomeFragmentListData[] items;
    public int screenWidth;
    public OnIndexSelectedListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemViewallAdapterBinding binding = ItemViewallAdapterBinding.inflate(inflater, parent);
        return new HomeGridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeGridViewHolder viewHolder = (HomeGridViewHolder) holder;
        // getItemCount returns items.length, so position runs from 0 to length - 1 and indexes the
        // array directly.
        final HomeFragmentListData item = items[position];

        if (screenWidth != -1) {
            // screenWidth is divided by 5 for both sides, so the box is square. For example,
            // 1080 gives 216 x 216 pixels.
            viewHolder.binding.constraintImageLayout.getLayoutParams().width = screenWidth / 5;
            viewHolder.binding.constraintImageLayout.getLayoutParams().height = screenWidth / 5;
        }
        unnamed.HashCombiner.bindItem(item, viewHolder.binding.textView);
        viewHolder.binding.imageView.setImageResource(item.getImgId());

        ((ConstraintLayout) viewHolder.binding.textViewThree).setOnClickListener(new ItemClickListener2(HomeGridAdapter.this, position, 5));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public final class HomeGridViewHolder extends BaseViewHolder {

        public static final int viewType = 0;
        public final ItemViewallAdapterBinding binding;

        public HomeGridViewHolder(@NonNull ItemViewallAdapterBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
