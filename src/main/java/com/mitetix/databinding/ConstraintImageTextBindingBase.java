/*
 * Abstract data-binding base that holds final references to a constraint root layout, an image
 * view and a text view. A subclass constructor supplies all three, and the base observes no local
 * fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public ConstraintImageTextBindingBase(View _root, AppCompatImageView imageView, AppCompatTextView textView, ConstraintLayout rootLayout, Object _bindingComponent) {
        // The 0 passed up is the local observed field count, so no field-change callbacks are
        // registered for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

}
