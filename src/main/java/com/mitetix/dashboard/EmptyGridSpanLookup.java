package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup that gives every tile one column and keeps no state.
 */
public final class EmptyGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    // DASH: each tile takes one of the grid's columns
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
