package com.mitetix.fragments.bookslot;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Every tile of the slot-booking grid takes one span.
 */
public final class UncachedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
