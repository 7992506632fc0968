package com.mitetix.suvidha;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Every item takes one column of the grid.
 */
public final class FullWidthSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
