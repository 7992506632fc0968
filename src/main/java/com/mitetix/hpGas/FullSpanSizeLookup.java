package com.mitetix.hpGas;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Overrides invalidateSpanIndexCache() with an empty body, so calls to it on this lookup do
 * nothing; every item takes one span, as with the default lookup.
 */
public final class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }

    @Override
    public final void invalidateSpanIndexCache() {
    }
}
