/*
 * Binds an array of home list items into item cells. Each cell shows the item's text, its image
 * resource and a click target. An optional itemSize scales the image container to a square before
 * the rest is bound.
 */
package com.mitetix.contact.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.RecyclerClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.constants.PositionListener;
import com.mitetix.databinding.ItemViewallAdapterBinding;
import com.mitetix.model.HomeFragmentListData;

import unnamed.HashCombiner;

public final class HomeFeatureAdapter extends BaseRecyclerAdapter {

    /**
     * Minus one means keep the layout's own image size. Any other value sizes the image box to
     * itemSize / 4.2, truncated; for example, 1080 gives 257 pixels per side.
     */
    public int itemSize;

    public final HomeFragmentListData[] items;

    public PositionListener listener;

    /**
     * items is kept as given and must be non-null, since getItemCount reads its length.
     */
    public HomeFeatureAdapter(HomeFragmentListData[] items) {
        this.items = items;
        this.itemSize = -1; // set as default.
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final HomeFeatureViewHolder holder = (HomeFeatureViewHolder)viewHolder;
        HomeFragmentListData item = items[position];

        // Changes the existing layout params in place. Rows bound before itemSize changed keep
        // their old size until they are bound again.
        if( itemSize != -1 ) {
            holder.binding.constraintImageLayout.getLayoutParams().width = (int)(itemSize / 4.2);
            holder.binding.constraintImageLayout.getLayoutParams().height = (int)(itemSize / 4.2);
        }

        // The view behind textViewThree must be a ConstraintLayout, because it is cast to one for
        // the click target. The listener captures the position from this bind.
        HashCombiner.bindItem(item, holder.binding.textView);
        (holder.binding.imageView).setImageResource(item.getImgId());
        ((ConstraintLayout)(holder.binding.textViewThree)).setOnClickListener(new RecyclerClickListener(this, position, 6));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ItemViewallAdapterBinding binding = ItemViewallAdapterBinding.inflate( LayoutInflater.from(viewGroup.getContext()), viewGroup);

        return new HomeFeatureViewHolder(binding);
    }

    public final class HomeFeatureViewHolder extends BaseViewHolder {

        public final ItemViewallAdapterBinding binding;
        public static final int viewType = 0;

        public HomeFeatureViewHolder(ItemViewallAdapterBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }
}
