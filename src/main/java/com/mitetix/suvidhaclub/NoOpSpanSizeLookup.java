package com.mitetix.suvidhaclub;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Has no fields, so every instance behaves the same.
 */
public final class NoOpSpanSizeLookup extends GridLayoutManager.b_2 {

    // Intentionally does nothing
    @Override
    public final void c() {

    }
}
