package com.mitetix.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CardListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the submenu entries built by NavigationAdapter. A fresh instance replaces this one on
 * every expand.
 */
public final class SubMenuAdapter extends BaseRecyclerAdapter {

    public final List<NavigationItem> items;
    public final String navigationSubType;
    /**
     * Assigned right after construction from the main menu's listener, and null when that one is
     * null.
     */
    public NavigationListener listener;

    // Constructor to initialize the adapter with navigation items and the navigation sub type
    public SubMenuAdapter(ArrayList items, String navigationSubType) {
        this.items = items;
        this.navigationSubType = navigationSubType;
    }

    // Creates a new view holder when required
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardListBinding binding = CardListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        SubMenuViewHolder holder = new SubMenuViewHolder(binding);
        return holder;
    }

    // Binds data to the view at a specified position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubMenuViewHolder viewHolder = (SubMenuViewHolder) holder;
        CardListBinding binding = viewHolder.binding;

        // position must be below items.size(); there is no bounds check.
        String title = items.get(position).type.getValue();
        binding.labelText.setText(title);
        binding.rightIcon.setImageDrawable(items.get(position).icon);

        // Set click listener for the card container
        // The sub-type is adapter-wide; only the menu option comes from the clicked item.
        binding.cardContainer.setOnClickListener(view -> {
            if (listener != null) {
                listener.onSubItemSelected(navigationSubType, items.get(position).type);
            }
        });
    }

    // Returns the total number of items
    @Override
    public int getItemCount() {
        return items.size();
    }

    // ViewHolder class to represent each item's view
    public final class SubMenuViewHolder extends BaseViewHolder {

        public final CardListBinding binding; // Binding for layout views

        public SubMenuViewHolder(CardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
