package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding with a list and an included top header.
 */
public abstract class ListContentBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final TopHeaderBinding topHeader;

    public ListContentBinding2(Object bindingComponent, View view,
        RecyclerView recyclerView, TopHeaderBinding topHeader) {
        // Reserves one observed-field slot, for the header.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.topHeader = topHeader;
    }
}
