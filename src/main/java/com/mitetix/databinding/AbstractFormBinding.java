/*
 * Abstract data-binding holder for a registration form: it exposes a submit button, name, email
 * and phone inputs, an agreement check box and an included header binding as final fields, plus a
 * bindable handler that concrete subclasses accept through setFormModel. The static bind asks the
 * library to build the binding for the fragment_fastlane_registration_constraint layout and casts
 * the result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatCheckBox agreeCheckBox;

    public final TopHeaderBinding topHeader;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    /**
     * Not assigned by the constructor, so it starts null until something sets it.
     */
    @Bindable
    public com.mitetix.fastlane.FastlaneRegistrationFragment.SubmitClickHandler mFormModel;

    public AbstractFormBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, TextInputEditText nameInput, TextInputEditText emailInput,
                             TextInputEditText phoneInput,
                             AppCompatCheckBox agreeCheckBox, TopHeaderBinding topHeader) {
        // Reserves one observed local field in the library base class.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.agreeCheckBox = agreeCheckBox;
        this.topHeader = topHeader;

    }

    public abstract void setFormModel(@Nullable com.mitetix.fastlane.FastlaneRegistrationFragment.SubmitClickHandler formModel);

    // FUEL: the static bind/inflate of the generated binding
    public static AbstractFormBinding bind(android.view.View view) {
        // The layout id picks which generated binding the library builds, using DataBindingUtil's
        // default component; the cast then narrows it to this type.
        return (AbstractFormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_fastlane_registration_constraint);
    }
}
