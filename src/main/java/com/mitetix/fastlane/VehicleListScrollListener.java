/*
 * Scroll listener that switches FastlaneVehiclesFragment's swipeRefresh on or off at every scroll
 * event of its list.
 */
package com.mitetix.fastlane;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VehicleListScrollListener extends RecyclerView.OnScrollListener
{
    public final FastlaneVehiclesFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment : {@link FastlaneVehiclesFragment}
     */
    public VehicleListScrollListener(FastlaneVehiclesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView,
                           int dx, int dy) {
        // refreshing is only enabled while the list is at its first position
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // Gives RecyclerView.NO_POSITION, which is -1, when no item is fully visible, as in an
        // empty list, which turns swipe refresh off; the cast needs a LinearLayoutManager or a
        // subclass.
        int topRowVerticalPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        fragment.getBinding().swipeRefresh.setEnabled(topRowVerticalPosition == 0);
    }
}
