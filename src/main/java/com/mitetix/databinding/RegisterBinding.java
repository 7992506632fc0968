/*
 * Abstract data-binding class for a registration layout with a submit button, a name input, a
 * password input and a TextInputLayout, with an ExistingCustomerPlaceholder from
 * ExistingHPGasCustomerFragment as its bindable view model. A concrete subclass implements
 * setViewModel; getViewModel returns the stored field, and bind() attaches to a view inflated from
 * fragment_exist_h_p_customer.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.register.ExistingHPGasCustomerFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RegisterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @Bindable
    public ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder mViewModel;

    public RegisterBinding(Object _bindingComponent, View _root
        , AppCompatButton submitButton, TextInputEditText nameInput, TextInputEditText passwordInput,
        TextInputLayout passwordLayout) {
        // Zero observed-field slots.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    public abstract void setViewModel(
        @Nullable ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder viewModel);

    /**
     * Null until a view model has been assigned.
     */
    @Nullable
    public ExistingHPGasCustomerFragment.ExistingCustomerPlaceholder getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        // Passes no binding component; the cast holds only for views inflated from
        // fragment_exist_h_p_customer.
        return (RegisterBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_exist_h_p_customer);
    }
}
