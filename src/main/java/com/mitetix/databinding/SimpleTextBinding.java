/*
 * Abstract binding that holds a root layout and two text views, for a layout with no included
 * bindings.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public SimpleTextBinding(Object _bindingComponent,
                             View _root,
                             ConstraintLayout layoutRoot,
                             AppCompatTextView titleText,
                             AppCompatTextView subtitleText) {
        // sDefaultFlags is passed as the base class's count of observable local fields; at 0, none
        // are tracked.
        super(_bindingComponent, _root, sDefaultFlags);
        this.layoutRoot = layoutRoot;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static final int sDefaultFlags = 0;
}
