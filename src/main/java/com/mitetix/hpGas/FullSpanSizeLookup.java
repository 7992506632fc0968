package com.mitetix.hpGas;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Overrides c() with an empty body, so calls to it on this lookup do nothing.
 */
public final class FullSpanSizeLookup extends GridLayoutManager.b_2 {
    @Override
    public final void c() {
    }
}
