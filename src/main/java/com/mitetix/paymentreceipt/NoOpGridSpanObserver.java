package com.mitetix.paymentreceipt;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoOpGridSpanObserver extends GridLayoutManager.SpanSizeLookup {
    /**
     * DASH: each feedback chip takes one row of the two-row grid.
     */
    @Override
    public final int getSpanSize(int position) {
        return 1;
    }
}
