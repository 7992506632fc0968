/*
 * Lists the main navigation entries. The entry at position 3 expands and collapses a nested list
 * in place, and every other entry reports its MenuOption to the listener. The nested list comes
 * from a new SubMenuAdapter. Its entries depend on navigationSubType, and it receives this
 * adapter's listener as it is at expansion time. One expanded flag, shared across all holders,
 * decides whether a click on position 3 builds or hides the nested list.
 */
package com.mitetix.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.constants.enums.MenuOption;
import com.mitetix.databinding.CardListBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * Adapter for displaying the main navigation menu items.
 * Includes support for submenu expansion.
 */
public final class NavigationAdapter extends BaseRecyclerAdapter {

    /**
     * Read both when binding and by handleItemClick, which looks up the clicked position's
     * MenuOption in it.
     */
    public final List<NavigationItem> items;
    /**
     * Matched ignoring case against "parent" and "child" to choose submenu entries, and passed on
     * unchanged to the SubMenuAdapter.
     */
    public final String navigationSubType;
    public NavigationListener listener;
    /**
     * A single flag for the whole adapter. Each click at position 3 flips it, and onBindViewHolder
     * neither reads nor resets it.
     */
    public boolean expanded = false; // Tracks if submenu is expanded

    /**
     * The raw ArrayList is stored as the items list itself, so later changes to it made by the
     * caller show up here.
     */
    public NavigationAdapter(ArrayList items, String navigationSubType) {
        this.items = items;
        this.navigationSubType = navigationSubType;
    }

    /**
     * Inflates the layout and creates the ViewHolder for a navigation item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        CardListBinding binding = CardListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The parent's context is kept so a click can later build the nested layout manager and
        // load the submenu drawables.
        return new NavigationViewHolder(binding, parent.getContext());
    }

    /**
     * Binds a navigation item's data to its corresponding views.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder) holder;
        CardListBinding binding = viewHolder.binding;

        // Default visibility settings
        binding.divider.setVisibility(View.VISIBLE);
        View leftIcon = binding.leftIcon;
        if (position != 2 || position != 3) {
            leftIcon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        }

        // This check sets the final left-icon state, so only position 3, the expandable entry,
        // shows the icon.
        if (position == 3)
            leftIcon.setVisibility(View.VISIBLE);
        else
            leftIcon.setVisibility(View.GONE);

        // Set label and icon
        String title = items.get(position).type.getValue();
        // The label is the MenuOption's value, taken from the entry at this position.
        binding.labelText.setText(title);
        binding.rightIcon.setImageDrawable(items.get(position).icon);

        // Set click listener for the card container
        // The listener carries this holder so handleItemClick can toggle the nested list inside
        // it.
        binding.cardContainer.setOnClickListener(view -> NavigationViewHolder.handleItemClick(position, this, viewHolder));
    }

    /**
     * Returns the number of items in the navigation list.
     */
    @Override
    public int getItemCount() {
        // The count follows the live list size, since the list is not copied.
        return items.size();
    }

    /**
     * ViewHolder for a navigation item; also handles its clicks and submenu expansion.
     */
    public final class NavigationViewHolder extends BaseViewHolder {

        public final CardListBinding binding;
        /**
         * Used only by handleItemClick, to create the GridLayoutManager and resolve icons.
         */
        public final Context context;

        public NavigationViewHolder(CardListBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        /**
         * Handles navigation item selection or submenu toggling.
         */
        public static void handleItemClick(int position, NavigationAdapter adapter, NavigationViewHolder viewHolder) {
            // Position 3 is hard-wired as the expandable entry. A click at any other position goes
            // straight to the listener.
            if (position == 3) {
                if (!adapter.expanded) {
                    viewHolder.binding.recyclerView.setVisibility(View.VISIBLE);
                    // A span count of 1 makes the nested grid a single vertical column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(viewHolder.context, 1);
                    viewHolder.binding.recyclerView.setLayoutManager(gridLayoutManager);

                    // Build submenu items dynamically based on user role
                    ArrayList<NavigationItem> subItems = new ArrayList<>();

                    // ADD_MEMBER is always the first submenu entry. "parent" adds three more
                    // entries and "child" adds three different ones, so a sub-type of "Parent"
                    // gives four entries. Any other value, or null, leaves only ADD_MEMBER.
                    subItems.add(new NavigationItem(MenuOption.ADD_MEMBER,
                            AppCompatResources.getDrawable(viewHolder.context, R.drawable.addmember_icon)));

                    Timber.Forest.d("navigationSubType: " + adapter.navigationSubType);

                    if (StringsKt.equals(adapter.navigationSubType, "parent", true)) {
                        subItems.add(new NavigationItem(MenuOption.VIEW_ASSOCIATION_REQESTS,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.viewassociationrqst_icon)));
                        subItems.add(new NavigationItem(MenuOption.MY_FAMILY,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.familyassociation_icon)));
                        subItems.add(new NavigationItem(MenuOption.VIEW_FAMILY_STATEMENT,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.familyassociation_icon)));

                    } else if (StringsKt.equals(adapter.navigationSubType, "child", true)) {
                        subItems.add(new NavigationItem(MenuOption.VIEW_FAMILY_GROUP,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.familyassociation_icon)));
                        subItems.add(new NavigationItem(MenuOption.VIEW_ASSOCIATION_REQUEST,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.viewassociationrqst_icon)));
                        subItems.add(new NavigationItem(MenuOption.APPROVE_REQUEST,
                                AppCompatResources.getDrawable(viewHolder.context, R.drawable.detailskyc_icon)));
                    }

                    // A new adapter is built on every expansion, so the submenu reflects the
                    // current navigationSubType each time it opens.
                    SubMenuAdapter subMenuAdapter = new SubMenuAdapter(subItems, adapter.navigationSubType);
                    // The listener is copied at expansion time. Replacing adapter.listener
                    // afterwards reaches the submenu only after it is collapsed and expanded
                    // again.
                    subMenuAdapter.listener = adapter.listener != null ? adapter.listener : null;
                    viewHolder.binding.recyclerView.setAdapter(subMenuAdapter);

                    // Set after the adapter is attached, so the next click at position 3 takes the
                    // collapse branch.
                    adapter.expanded = true;
                } else {
                    viewHolder.binding.recyclerView.setVisibility(View.GONE);
                    // Collapsing only hides the nested list. Its adapter stays attached until the
                    // next expansion replaces it.
                    adapter.expanded = false;
                }
            } else {
                // Normal menu item click
                NavigationListener listener = adapter.listener != null ? adapter.listener : null;
                // Passes the MenuOption of the clicked entry, looked up from the adapter's list at
                // the bound position.
                listener.onMenuItemClick(adapter.items.get(position).type);
            }
        }
    }
}
