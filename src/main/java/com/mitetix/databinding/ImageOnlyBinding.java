/*
 * Abstract binding that holds the single image view of its layout; the 0 passed to the superclass
 * means no observable local fields are tracked.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public ImageOnlyBinding(Object _bindingComponent,
                            View _root,
                            AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }
}
