/*
 * Declares the binding of the fragment_change_mpin_constraint layout: an action button, a cancel
 * button, inputs for the old, new and confirmed MPIN and an included TopHeaderBinding, all fixed
 * at construction, plus a bindable ChangeMpinSubmitListener. A concrete subclass stores the
 * listener through setViewModel, and getViewModel reads it back. Instances come from bind or
 * inflate.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton actionView;
    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final com.google.android.material.textfield.TextInputEditText oldMpinInput;
    public final com.google.android.material.textfield.TextInputEditText newMpinInput;
    public final com.google.android.material.textfield.TextInputEditText confirmMpinInput;
    public final TopHeaderBinding topHeader;
    @Bindable
    public com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileEditBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton actionView
        , androidx.appcompat.widget.AppCompatButton cancelButton
        , com.google.android.material.textfield.TextInputEditText oldMpinInput
        , com.google.android.material.textfield.TextInputEditText newMpinInput
        , com.google.android.material.textfield.TextInputEditText confirmMpinInput
        , TopHeaderBinding topHeader
    ) {
        // One local field is reserved, matching the included topHeader.
        super(_bindingComponent, _root, 1);
        this.actionView = actionView;
        this.cancelButton = cancelButton;
        this.oldMpinInput = oldMpinInput;
        this.newMpinInput = newMpinInput;
        this.confirmMpinInput = confirmMpinInput;
        this.topHeader = topHeader;
    }

    public abstract void setViewModel(com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener viewModel);

    public com.mitetix.sideMenu.ChangeMpinFragment.ChangeMpinSubmitListener getViewModel() {
        // Returns null until a listener has been stored in mViewModel.
        return mViewModel;
    }

    /** The binding of an inflated fragment_change_mpin_constraint layout. */
    public static ProfileEditBinding bind(android.view.View view) {
        // A null component means no DataBindingComponent is given; the cast holds only when view
        // is the root of a fragment_change_mpin_constraint layout.
        return (ProfileEditBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_change_mpin_constraint);
    }

    public static ProfileEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates the layout into parent, attaching only when attachToParent is true, and returns
        // its binding with no component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_change_mpin_constraint, parent, attachToParent, null);
    }
}
