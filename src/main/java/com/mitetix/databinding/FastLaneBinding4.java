/*
 * Declares the abstract binding for the fragment_vehicle_barcode layout. It holds final references
 * to a container, two buttons, a title and an input field, plus the bindable mItem model, and
 * leaves setItem to a concrete subclass. The static bind method passes a view to the data-binding
 * runtime with the default component and casts the result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.TagVehicleFragment;

public abstract class FastLaneBinding4 extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its count of observed local fields, so zero means this binding
     * tracks no observable fields.
     */
    public static final int LAYOUT_INDEX = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @Bindable
    public com.mitetix.fastlane.TagVehicleFragment.FastLaneModel mItem;

    /**
     * Only stores the view references it is given, so the caller must pass views taken from the
     * matching layout.
     */
    public FastLaneBinding4(final Object _bindingComponent, final View _root,
                            final androidx.appcompat.widget.AppCompatButton primaryButton, final androidx.appcompat.widget.AppCompatButton secondaryButton,
                            final androidx.appcompat.widget.AppCompatTextView titleText,
                            final com.google.android.material.textfield.TextInputEditText inputText,
                            final androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, LAYOUT_INDEX);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.inputText = inputText;
        this.container = container;
    }

    public abstract void setItem(
            final TagVehicleFragment.FastLaneModel item);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneBinding4 bind(android.view.View view) {
        // The cast throws ClassCastException if the view's layout produces a binding of another
        // class.
        return (FastLaneBinding4) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_vehicle_barcode);
    }
}
