package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for the registration form. A subclass implements setViewModel.
 */
public abstract class NotExistHpGasCustomerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final AppCompatTextView errorText;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText pinCodeInput;
    public final TextInputEditText mobileInput;
    public final AppCompatButton verifyButton;
    public final TextInputLayout mobileLayout;
    public final TextInputLayout emailLayout;
    public final AppCompatImageView infoIcon;
    public final AppCompatSpinner stateSpinner;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatTextView termsText;

    @Bindable
    public NotExistHPGasCustomerFragment.VerifyClickHandler viewModel;

    /**
     * Edit texts, layouts and text views are interleaved in this signature. Several arguments
     * share a type, so the compiler cannot catch a misordered call; match this order exactly
     * rather than the field order.
     */
    public NotExistHpGasCustomerBinding(Object _bindingComponent, View _root, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText emailInput, TextInputEditText mobileInput, TextInputLayout mobileLayout,
                                           AppCompatImageView infoIcon, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputEditText addressInput, AppCompatTextView errorText, AppCompatButton verifyButton, AppCompatSpinner stateSpinner,
                                           TextInputEditText pinCodeInput, AppCompatCheckBox termsCheckBox, AppCompatTextView termsText) {
        // Zero observed fields, since there is no included layout to watch.
        super(_bindingComponent, _root, 0);
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.mobileLayout = mobileLayout;
        this.infoIcon = infoIcon;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.addressInput = addressInput;
        this.errorText = errorText;
        this.verifyButton = verifyButton;
        this.stateSpinner = stateSpinner;
        this.pinCodeInput = pinCodeInput;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
    }

    public abstract void setViewModel(NotExistHPGasCustomerFragment.VerifyClickHandler verifyClickHandler);
}
