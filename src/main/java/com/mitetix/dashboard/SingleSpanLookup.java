package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Gives every tile one column of the grid.
 */
public final class SingleSpanLookup extends GridLayoutManager.SpanSizeLookup {
    // DASH: each tile takes one of the grid's columns
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
