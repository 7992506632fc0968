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
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final TopHeaderBinding topHeader;
    @Bindable
    public com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileEditBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , com.google.android.material.textfield.TextInputEditText firstNameInput
        , com.google.android.material.textfield.TextInputEditText lastNameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , TopHeaderBinding topHeader
    ) {
        // One observed local field, matching the single included topHeader.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.topHeader = topHeader;
    }

    public abstract void setViewModel(com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener viewModel);
}
