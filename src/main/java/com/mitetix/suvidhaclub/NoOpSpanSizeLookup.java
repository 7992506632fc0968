/*
 * Span lookup for a GridLayoutManager that never widens an item past a single column.
 */
package com.mitetix.suvidhaclub;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoOpSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    // Each item takes one column.
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
