/*
 * Scroll listener that switches MyVehiclesFragment's refresh layout on or off at every scroll
 * event of its list.
 */
package com.mitetix.fastlane;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FuelListScrollListener extends RecyclerView.OnScrollListener
{
    public final MyVehiclesFragment fragment;

    /**
     * Constructor.
     *
     * @param fragment : {@link MyVehiclesFragment}
     */
    public FuelListScrollListener(MyVehiclesFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView,
                           int dx, int dy) {
        // refreshing is only enabled while the list is at its first position
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // Yields RecyclerView.NO_POSITION, which is -1, when no item is fully visible, as with an
        // empty list, so refresh is disabled then; the cast needs a LinearLayoutManager or
        // subclass.
        int topRowVerticalPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        fragment.getBinding().refreshLayout.setEnabled(topRowVerticalPosition == 0);
    }
}
