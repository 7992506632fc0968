/*
 * Abstract binding base for a registration screen that keeps a submit button, a logo image and two
 * radio buttons, plus a bindable listener set through setModel. Its static inflate builds the view
 * hierarchy and the binding from the activity_register_new_user layout without a parent.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.login.RegisterNewUserActivity;

public abstract class RegisterUserBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public RegisterUserBindingBase(Object _bindingComponent, View _root, AppCompatButton submitButton, AppCompatImageView logoImage, AppCompatRadioButton firstRadioButton, AppCompatRadioButton secondRadioButton) {
        // The 0 passed up means no local fields are observed by this binding.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.logoImage = logoImage;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }

    public abstract void setModel(RegisterNewUserActivity.BindingListener model);

    public final AppCompatButton submitButton;

    public final AppCompatImageView logoImage;

    public final AppCompatRadioButton firstRadioButton;

    public final AppCompatRadioButton secondRadioButton;


    @Bindable
    public RegisterNewUserActivity.BindingListener mModel;

    public static RegisterUserBindingBase inflate(android.view.LayoutInflater inflater) {
        // Parent is null and attach is false, so the root comes back detached and the caller must
        // set it as content or add it; the generic result is inferred as this type.
        return ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.activity_register_new_user, null, false, null);
    }


}
