/*
 * Exposes one AppCompatImageView from an inflated layout as a final field set by the constructor,
 * and passes 0 local fields to ViewDataBinding, so it observes no fields itself.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
