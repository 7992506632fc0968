/*
 * Holds the views of the fragment_k_y_c__status_ layout: an icon and label, value, sub-label and
 * footer texts inside a row container, plus the included top_header. It has no bindable variable,
 * and refreshRow is left to a subclass. bind and inflate both pass a null binding component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final ConstraintLayout rowLayout;
    public final AppCompatTextView subLabelText;
    public final AppCompatTextView footerText;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional in layout order. The four text views share a type, so the compiler
     * does not check their order.
     */
    public InfoRowBinding(Object _bindingComponent, View _root
            , AppCompatImageView iconImage, ConstraintLayout rowLayout
            , AppCompatTextView labelText, AppCompatTextView valueText
            , TopHeaderBinding topHeader, AppCompatTextView subLabelText
            , AppCompatTextView footerText
    ) {
        // Reserves one observable local field slot.
        super(_bindingComponent, _root, 1);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rowLayout = rowLayout;
        this.subLabelText = subLabelText;
        this.footerText = footerText;
        this.topHeader = topHeader;
    }

    /**
     * Declared without a body; each concrete binding defines what refreshing does.
     */
    public abstract void refreshRow();

    /** The binding of an inflated fragment_k_y_c__status_ layout. */
    public static InfoRowBinding bind(android.view.View view) {
        // A null component means no DataBindingComponent adapters apply, unlike the bindings above
        // that use the default component.
        return (InfoRowBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_k_y_c__status_);
    }

    public static InfoRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // the layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_k_y_c__status_, parent, attachToParent, null);
    }
}
