package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Overrides c() with an empty body, so it does nothing.
 */
public final class SingleSpanLookup extends GridLayoutManager.b_2 {
    @Override
    public final void c() {
    }
}
