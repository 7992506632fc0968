/*
 * Abstract binding for the fragment_mi_inspection layout, holding a progress bar and the binding
 * of an included top header; its static bind and inflate both resolve that layout with a null
 * binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressHeaderBinding(Object _bindingComponent, View _root, ProgressBar progressBar, TopHeaderBinding topHeader) {
        // Declares one observed local field, unlike the other bindings here, which pass 0.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.topHeader = topHeader;
    }

    /** The binding of an inflated fragment_mi_inspection layout. */
    public static ProgressHeaderBinding bind(android.view.View view) {
        return (ProgressHeaderBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_mi_inspection);
    }

    public static ProgressHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns its binding, attaching the view to
        // parent only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_mi_inspection, parent, attachToParent, null);
    }
}
