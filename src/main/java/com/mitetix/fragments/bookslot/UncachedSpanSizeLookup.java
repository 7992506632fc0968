package com.mitetix.fragments.bookslot;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * c() is overridden with an empty body, so calling it on this lookup has no effect.
 */
public final class UncachedSpanSizeLookup extends GridLayoutManager.b_2 {
    @Override
    public final void c() {}
}
