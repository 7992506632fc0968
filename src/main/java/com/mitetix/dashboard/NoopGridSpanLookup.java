package com.mitetix.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

public final class NoopGridSpanLookup extends GridLayoutManager.b_2 {

    @Override public final void c() { }
}
