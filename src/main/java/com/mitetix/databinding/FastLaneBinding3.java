/*
 * Declares the binding of the fragment_add_vehicles_constraint layout: a vehicle number input with
 * submit and clear buttons, an included TopHeaderBinding, six text views and a form container, all
 * fixed at construction. A concrete subclass assigns the SubmitClickHandler through setViewModel.
 * bind recovers the binding from an already inflated view.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FastLaneBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final com.google.android.material.textfield.TextInputEditText vehicleNumberInput;
    public final androidx.appcompat.widget.AppCompatButton clearButton;
    public final TopHeaderBinding topHeader;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;
    @Bindable
    public com.mitetix.fastlane.AddVehiclesFragment.SubmitClickHandler mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FastLaneBinding3(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton submitButton
        , com.google.android.material.textfield.TextInputEditText vehicleNumberInput
        , androidx.appcompat.widget.AppCompatButton clearButton
        , TopHeaderBinding topHeader
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView errorText
        , androidx.appcompat.widget.AppCompatTextView hintText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout formLayout
    ) {
        // One local field is reserved, matching the single included TopHeaderBinding.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.vehicleNumberInput = vehicleNumberInput;
        this.clearButton = clearButton;
        this.topHeader = topHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.formLayout = formLayout;
    }

    /**
     * Implemented by the concrete binding; this abstract class stores nothing here itself.
     */
    public abstract void setViewModel(com.mitetix.fastlane.AddVehiclesFragment.SubmitClickHandler viewModel);

    /** The binding of an inflated fragment_add_vehicles_constraint layout. */
    public static FastLaneBinding3 bind(View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set with
        // setDefaultComponent, or null if none was; the cast holds only when view is the root of a
        // fragment_add_vehicles_constraint layout.
        return (FastLaneBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_add_vehicles_constraint);
    }
}
