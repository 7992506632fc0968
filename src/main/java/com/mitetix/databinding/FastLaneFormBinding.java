/*
 * Abstract data-binding class for a form layout with submit and cancel buttons, a label, a text
 * input, a container and an included header binding, plus a bindable SubmitHandler from
 * AddVehicleFragment as its view model. A concrete subclass supplies setViewModel, and bind()
 * recovers an instance from a view already inflated from the
 * fragment_congrats_add_vehicle_constraint layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fastlane.AddVehicleFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FastLaneFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TopHeaderBinding header;
    @Bindable
    public AddVehicleFragment.SubmitHandler mViewModel;

    public FastLaneFormBinding(Object _bindingComponent, View _root
        , AppCompatButton submitButton, AppCompatButton cancelButton, AppCompatTextView label,
        TextInputEditText input, ConstraintLayout container, TopHeaderBinding header) {
        // The third argument reserves one slot for an observed field, numbered 0.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.label = label;
        this.input = input;
        this.container = container;
        this.header = header;
    }

    public abstract void setViewModel(@Nullable AddVehicleFragment.SubmitHandler viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FastLaneFormBinding bind(android.view.View view) {
        // Uses the default DataBindingComponent; the cast holds only if the view was inflated from
        // the layout named here.
        return (FastLaneFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_congrats_add_vehicle_constraint);
    }
}
