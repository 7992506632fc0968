/*
 * RecyclerView adapter over a fixed array of home items that can show Suvidha club entries in a
 * second image box. Binding sizes both image boxes from selectedWidth when it is set, and picks
 * the visible box from the item's type and the suvidhaVisible flag. It then sets the text, the
 * main image and an ItemClickListener2 built from this adapter, the position and code 9.
 */
package com.mitetix.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.adapter.ItemClickListener2;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemHomeAdapterBinding;
import com.mitetix.model.HomeFragmentListData;
import com.mitetix.model.Type;

import unnamed.HashCombiner;

public final class SuvidhaHomeAdapter extends BaseRecyclerAdapter {
    public final HomeFragmentListData[] items;
    public final boolean suvidhaVisible;
    public OnItemClickListener clickListener;
    /**
     * -1 means unset; while unset, bind changes neither box's size nor its visibility.
     */
    public int selectedWidth ;

    public SuvidhaHomeAdapter(HomeFragmentListData[] items, boolean suvidhaVisible){
        super();
        this.items=items;
        this.suvidhaVisible=suvidhaVisible;
        selectedWidth=-1;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeAdapterBinding binding=ItemHomeAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new SuvidhaItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuvidhaItemViewHolder holder = (SuvidhaItemViewHolder) viewHolder;
        final HomeFragmentListData item = items[position];

        if(selectedWidth!=-1){
            ItemHomeAdapterBinding binding=holder.binding;
            // Both boxes get the same square side, width / 5 with integer division: 1000 gives
            // 200.
            binding.constraintImageLayout.getLayoutParams().width=selectedWidth/5;
            binding.constraintImageLayout.getLayoutParams().height=selectedWidth/5;
            binding.constraintImageLayout2.getLayoutParams().width=(selectedWidth/5);
            binding.constraintImageLayout2.getLayoutParams().height=(selectedWidth/5);

            // Suvidha club items use the alternate image layout when enabled
            if((kotlin.text.StringsKt.equals(item.getType().getTitle(), Type.SUVIDHA_CLUB.getTitle(),true)==true) && (suvidhaVisible==true)) {
                // Both a case-insensitive title match with Type.SUVIDHA_CLUB and the constructor
                // flag are required; if either is false, the else branch runs.
                binding.constraintImageLayout.setVisibility(View.GONE);
                binding.constraintImageLayout2.setVisibility(View.VISIBLE);

                ((AppCompatImageView) binding.imageView2).setImageResource(item.getImgId());
            }
            else{
                // Both visibilities are reset here because holders are reused; otherwise a holder
                // that last showed a club item would keep the second box.
                binding.constraintImageLayout.setVisibility(View.VISIBLE);
                binding.constraintImageLayout2.setVisibility(View.GONE);
            }

        }

        HashCombiner.bindItem(item, holder.binding.textView);
        // The main image is set on every bind, including club items whose main box is hidden.
        holder.binding.imageView.setImageResource(item.getImgId());

        ((ConstraintLayout) holder.binding.containerLayout).setOnClickListener(new ItemClickListener2(this, position, 9));
    }

    @Override
    public final int getItemCount() {
        // Fixed by the final array passed to the constructor.
        return items.length;
    }


    public final class SuvidhaItemViewHolder extends BaseViewHolder {
        public final ItemHomeAdapterBinding binding;

        public SuvidhaItemViewHolder(ItemHomeAdapterBinding binding) {
            super(binding.rootView);
            this.binding=binding;
        }
    }
}
