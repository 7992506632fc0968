package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an edit form with three text inputs and an included header. The view model type is
 * ChangeMpinFragment.ChangeMpinSubmitListener.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final com.google.android.material.textfield.TextInputEditText confirmMpinInput;
    public final com.google.android.material.textfield.TextInputEditText newMpinInput;
    public final com.google.android.material.textfield.TextInputEditText oldMpinInput;
    public final TopHeaderBinding topHeader;
    @Bindable
    public com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileEditBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton submitButton
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , com.google.android.material.textfield.TextInputEditText confirmMpinInput
        , com.google.android.material.textfield.TextInputEditText newMpinInput
        , com.google.android.material.textfield.TextInputEditText oldMpinInput
        , TopHeaderBinding topHeader
    ) {
        // One observed local field, matching the single included topHeader.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.confirmMpinInput = confirmMpinInput;
        this.newMpinInput = newMpinInput;
        this.oldMpinInput = oldMpinInput;
        this.topHeader = topHeader;
    }

    public abstract void setViewModel(com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener viewModel);

    public static ProfileEditBinding bind(View view) {
        return (ProfileEditBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_change_mpin_constraint);
    }
}
