/*
 * Holds the image, list and included top header views of a layout that subclasses pass in, and
 * tells the superclass to reserve one local field slot for observation.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TopHeaderBinding includedHeaderBinding;
    public final RecyclerView recyclerView;

    public AbstractRecyclerImageBinding(Object dataBindingComponent, View view, AppCompatImageView imageView, RecyclerView recyclerView, TopHeaderBinding topHeaderBinding) {
        super(dataBindingComponent, view, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.includedHeaderBinding = topHeaderBinding;
    }
}
