/*
 * Scroll listener that switches PresetFuelFragment's refresh layout on or off at every scroll
 * event of its list.
 */
package com.mitetix.fastlane;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TransactionListScrollListener extends RecyclerView.OnScrollListener
{
    public final PresetFuelFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment : {@link PresetFuelFragment}
     */
    public TransactionListScrollListener(PresetFuelFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView,
                           int dx, int dy) {
        // refreshing is only enabled while the list is at its first position
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // Returns RecyclerView.NO_POSITION, which is -1, when no item is fully visible, as with an
        // empty list, so refresh is disabled; the cast needs a LinearLayoutManager or a subclass.
        int topRowVerticalPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        fragment.getBinding().refreshLayout.setEnabled(topRowVerticalPosition == 0);
    }
}
