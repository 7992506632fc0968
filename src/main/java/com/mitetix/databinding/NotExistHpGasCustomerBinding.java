/*
 * Base binding for the new HP gas customer form. It exposes the inputs, text layouts, button,
 * spinner, check box, image, progress bar and content layout of fragment_new_hp_customer as final
 * fields. It also holds a bindable VerifyClickHandler that a subclass sets through setViewModel.
 * The fields are filled once by the constructor from views the subclass has already looked up, and
 * bind returns the binding for a view inflated from that layout.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.register.NotExistHPGasCustomerFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NotExistHpGasCustomerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextInputEditText addressField;
    public final TextInputLayout addressLayout;
    public final AppCompatTextView verifyStatusText;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText emailInput;
    public final TextInputEditText otpField;
    public final TextInputEditText mobileNumberField;
    public final AppCompatButton proceedButton;
    public final TextInputLayout mobileLayout;
    public final TextInputLayout emailLayout;
    public final AppCompatImageView fragmentFrameRegisterValues;
    public final AppCompatSpinner salutationSpinner;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatTextView termsText;
    public final TextInputEditText middleNameField;
    public final ProgressBar progressBarSubmit;
    public final ConstraintLayout contentLayout;

    @Bindable
    public NotExistHPGasCustomerFragment.VerifyClickHandler mViewModel;

    /**
     * The parameters arrive in a different order from the field declarations, so a subclass must
     * pass views in this signature's order. Many of them share a type, such as the six
     * TextInputEditText fields and three TextInputLayout fields, so a swapped argument still
     * compiles.
     */
    public NotExistHpGasCustomerBinding(Object _bindingComponent, View _root, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText emailInput, TextInputEditText mobileNumberField, TextInputLayout mobileLayout,
                                           AppCompatImageView fragmentFrameRegisterValues, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputEditText addressField, AppCompatTextView verifyStatusText, AppCompatButton proceedButton, AppCompatSpinner salutationSpinner,
                                           TextInputEditText otpField, AppCompatCheckBox termsCheckBox, AppCompatTextView termsText,
                                           TextInputEditText middleNameField, ProgressBar progressBarSubmit, ConstraintLayout contentLayout) {
        // No local fields are observed, hence 0.
        super(_bindingComponent, _root, 0);
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailInput = emailInput;
        this.mobileNumberField = mobileNumberField;
        this.mobileLayout = mobileLayout;
        this.fragmentFrameRegisterValues = fragmentFrameRegisterValues;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.addressField = addressField;
        this.verifyStatusText = verifyStatusText;
        this.proceedButton = proceedButton;
        this.salutationSpinner = salutationSpinner;
        this.otpField = otpField;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.middleNameField = middleNameField;
        this.progressBarSubmit = progressBarSubmit;
        this.contentLayout = contentLayout;
    }

    public static NotExistHpGasCustomerBinding bind(View view) {
        // Passes null as the component, where most other bind methods here pass the default
        // component. The cast needs a view inflated from fragment_new_hp_customer.
        return (NotExistHpGasCustomerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_new_hp_customer);
    }

    public abstract void setViewModel(NotExistHPGasCustomerFragment.VerifyClickHandler verifyClickHandler);
}
