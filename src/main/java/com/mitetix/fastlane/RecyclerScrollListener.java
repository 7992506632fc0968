/*
 * Scroll callback that lets PresetFragment's swipe-to-refresh work only while the list's first row
 * is fully in view.
 */
package com.mitetix.fastlane;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final PresetFragment host;

    public RecyclerScrollListener(PresetFragment host) {
        this.host = host;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Pull-to-refresh is enabled only while the list sits at its first item
        boolean canRefresh = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
        // An empty list reports NO_POSITION (-1) and a scrolled list reports 1 or more, so both
        // turn refresh off; only 0 turns it on, and the cast assumes a LinearLayoutManager.
        this.host.getBinding().swipeRefresh.setEnabled(canRefresh);
    }
}
