/*
 * Gives typed access to a form layout with three text inputs, a label text, an error text, submit
 * and cancel buttons and an included header, plus a bindable ClickListener slot named mViewModel.
 * A caller wraps an inflated view with bind and then supplies the listener through setViewModel.
 * How that setter marks bindings dirty and pushes the listener into the views is left to the
 * concrete subclass, so this type only defines the fields and the entry point.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Every view field is final and set once in the constructor, so the binding always points at the
 * views of the layout it was built from.
 */
public abstract class FasTagRegistrationBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.mitetix.fasTag.FastagUpdateFragment.ClickListener mViewModel;
    // children
    public final TopHeaderBinding headerInclude;

    // views
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final LinearLayoutCompat formLayout;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatButton cancelButton;

    public static final int DEFAULT_INDEX = 0x0; // 0x0

    public FasTagRegistrationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            @NonNull AppCompatButton submitButton, @NonNull TextInputEditText firstInput,
            @NonNull TextInputEditText secondInput, @NonNull TextInputEditText thirdInput,
            @NonNull LinearLayoutCompat formLayout, @NonNull TopHeaderBinding headerInclude,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView errorText,
            @NonNull AppCompatButton cancelButton) {
        // Reserves one local observable slot in the base class; the view arguments are then stored
        // unchanged in their fields.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.formLayout = formLayout;
        this.headerInclude = headerInclude;
        this.labelText = labelText;
        this.errorText = errorText;
        this.cancelButton = cancelButton;
    }

    /**
     * Abstract: the subclass stores the listener into mViewModel and requests a rebind, so callers
     * should use this setter rather than write the field directly.
     */
    public abstract void setViewModel(@Nullable com.mitetix.fasTag.FastagUpdateFragment.ClickListener viewModel);

    // FUEL: the static bind/inflate of the generated binding
    public static FasTagRegistrationBinding bind(android.view.View view) {
        // The cast is valid only when the view was inflated from this layout id; the global
        // default component supplies any custom binding adapters.
        return (FasTagRegistrationBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_update_fastag_constraint);
    }
}
