/*
 * Grid adapter for HomeFragmentListData tiles that does the same square sizing as the other grid
 * adapters and also gives items whose type title is "suvidha" a fixed-size image. Each
 * HomeGridSuvidhaViewHolder records the image size its inflated layout started with.
 * onBindViewHolder either applies 130 x 130 or restores that recorded size, so a holder recycled
 * between the two kinds of item comes back correctly. Clicks on textViewThree go to a new
 * ItemClickListener3 built with this adapter, the position and 3.
 */
package com.mitetix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.dashboard.OnItemClickListener;
import com.mitetix.databinding.ItemViewallAdapterBinding;
import com.mitetix.model.HomeFragmentListData;

public final class HomeGridWithSuvidhaAdapter extends BaseRecyclerAdapter {

    public HomeGridWithSuvidhaAdapter(@NonNull HomeFragmentListData[] itemArrays) {
        this.items = itemArrays;
        screenWidth = -1;
    }

    public final HomeFragmentListData[] items;
    public int screenWidth;
    public OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemViewallAdapterBinding binding = ItemViewallAdapterBinding.inflate(inflater, parent);
        return new HomeGridSuvidhaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeGridSuvidhaViewHolder viewHolder = (HomeGridSuvidhaViewHolder) holder;
        final HomeFragmentListData item = items[position];

        if (screenWidth != -1) {
            // screenWidth is divided by 5 for both sides. For example, 1080 gives a 216 x 216
            // pixel box.
            viewHolder.binding.constraintImageLayout.getLayoutParams().width = screenWidth / 5;
            viewHolder.binding.constraintImageLayout.getLayoutParams().height = screenWidth / 5;
            // The title compare ignores case, so "Suvidha" matches too. This branch and the
            // restore below run only when screenWidth has been set.
            if (kotlin.text.StringsKt.equals(item.getType().getTitle(), "suvidha", true)) {
                viewHolder.binding.imageView.getLayoutParams().width = 130;
                viewHolder.binding.imageView.getLayoutParams().height = 130;
            } else {
                // Restoring the size saved in the holder undoes a 130-pixel size left by an
                // earlier suvidha item bound to the same recycled holder.
                viewHolder.binding.imageView.getLayoutParams().width = viewHolder.imageWidth;
                viewHolder.binding.imageView.getLayoutParams().height = viewHolder.imageHeight;
            }
        }
        unnamed.HashCombiner.bindItem(item, viewHolder.binding.textView);
        viewHolder.binding.imageView.setImageResource(item.getImgId());

        ((ConstraintLayout) viewHolder.binding.textViewThree).setOnClickListener(new ItemClickListener3(HomeGridWithSuvidhaAdapter.this, position, 3));
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    public final class HomeGridSuvidhaViewHolder extends BaseViewHolder {

        public static final int viewType = 0;
        public final ItemViewallAdapterBinding binding;
        private final int imageWidth;
        private final int imageHeight;

        public HomeGridSuvidhaViewHolder(@NonNull ItemViewallAdapterBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // Read once from the freshly inflated layout, before any bind changes it. The value
            // may be a size constant such as wrap_content rather than pixels.
            this.imageWidth = binding.imageView.getLayoutParams().width;
            this.imageHeight = binding.imageView.getLayoutParams().height;
        }
    }
}
