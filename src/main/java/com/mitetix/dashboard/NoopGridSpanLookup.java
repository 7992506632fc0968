package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoopGridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    // DASH: each tile takes one of the grid's columns
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
