/*
 * Gives typed access to the reset UPI form's views: two TextInputEditText fields, a status text
 * and a submit button. It also holds a bindable ResetUpiPlaceholder model. Storing the model is
 * left to subclasses through setViewModel, and getViewModel returns whatever mViewModel holds,
 * which is null until something sets it.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ResetUpiBinding extends ViewDataBinding {

    public final TextInputEditText inputUpi;
    public final AppCompatTextView statusText;
    public final TextInputEditText inputOtp;
    public final AppCompatButton submitButton;

    @Bindable
    protected ResetUpiCardExpiryFragment.ResetUpiPlaceholder mViewModel;

    public ResetUpiBinding(Object _bindingComponent, View _root,
                              TextInputEditText inputUpi, AppCompatTextView statusText,
                              TextInputEditText inputOtp, AppCompatButton submitButton) {
        // Zero observed local fields, so edits in the text fields do not by themselves trigger a
        // rebind.
        super(_bindingComponent, _root, 0);
        this.inputUpi = inputUpi;
        this.statusText = statusText;
        this.inputOtp = inputOtp;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(ResetUpiCardExpiryFragment.ResetUpiPlaceholder viewModel);

    public ResetUpiCardExpiryFragment.ResetUpiPlaceholder getViewModel() {
        return mViewModel;
    }
}
