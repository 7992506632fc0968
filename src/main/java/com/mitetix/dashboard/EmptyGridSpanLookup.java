package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup whose c() override does nothing and keeps no state.
 */
public final class EmptyGridSpanLookup extends GridLayoutManager.b_2 {
    @Override
    public final void c() {
    }
}
