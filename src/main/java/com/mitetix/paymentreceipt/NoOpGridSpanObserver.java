package com.mitetix.paymentreceipt;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoOpGridSpanObserver extends GridLayoutManager.b_2 {
    /**
     * Empty override, so calling c() on this instance does nothing.
     */
    @Override
    public final void c() {
    }
}
