/*
 * Declares the view fields that a generated subclass fills through its constructor. bind looks up
 * that subclass for an already inflated view through the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final com.mitetix.databinding.TopHeaderBinding contentBinding;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, RecyclerView recyclerView, TopHeaderBinding contentBinding, AppCompatTextView titleText) {
        // The 1 reserves one local field slot for observation. The views are stored after the
        // super call and, being final, never change.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
    }

    // FUEL: the static bind/inflate of the generated binding
    public static ImageListBinding bind(android.view.View view) {
        return (ImageListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_vehicle_setting);
    }
}
