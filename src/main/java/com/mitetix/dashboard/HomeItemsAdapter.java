/*
 * RecyclerView adapter over a fixed array of home items, each bound to a shared item layout with
 * its text and image. It also gets a DispatchClickListener built from this adapter, the bind
 * position and code 6. When selectedWidth is set, each item's image box is resized to a square
 * before binding.
 */
package com.mitetix.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.DispatchClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemHomeAdapterBinding;
import com.mitetix.model.HomeFragmentListData;

import unnamed.HashCombiner;

public final class HomeItemsAdapter extends BaseRecyclerAdapter {
    public final HomeFragmentListData[] items;
    public OnIndexSelectedListener selectionListener;

    /**
     * -1 means unset, which leaves the layout's own image size; any other value sizes the box from
     * it.
     */
    public int selectedWidth;

    public HomeItemsAdapter(HomeFragmentListData[] items){
        super();
        this.items=items;
        selectedWidth=-1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeAdapterBinding binding=ItemHomeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new HomeItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeItemViewHolder holder = (HomeItemViewHolder) viewHolder;
        final HomeFragmentListData item = items[position];

        if(selectedWidth!=-1){

            ItemHomeAdapterBinding binding=holder.binding;
            // Integer division: a width of 1080 gives a 216 by 216 box, one fifth of the width per
            // item.
            binding.constraintImageLayout.getLayoutParams().width=selectedWidth/5;
            binding.constraintImageLayout.getLayoutParams().height=selectedWidth/5;

        }

        HashCombiner.bindItem(item, holder.binding.textView);
        holder.binding.imageView.setImageResource(item.getImgId());

        ((ConstraintLayout) holder.binding.containerLayout).setOnClickListener(new DispatchClickListener(this, position, 6));
    }

    @Override
    public final int getItemCount() {
        // The array is final and its length fixed at construction, so the count never changes.
        return items.length;
    }


    public final class HomeItemViewHolder extends BaseViewHolder {
        public final ItemHomeAdapterBinding binding;

        public HomeItemViewHolder(ItemHomeAdapterBinding binding) {
            super(binding.rootView);
            this.binding=binding;
        }
    }
}
