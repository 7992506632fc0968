package com.mitetix.suvidha;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The overridden c() has an empty body, so calling it has no effect.
 */
public final class FullWidthSpanSizeLookup extends GridLayoutManager.b_2 {
    @Override
    public final void c() {}
}
