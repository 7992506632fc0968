/*
 * Declares the eleven edit-text fields of the LPG customer profile layout for data binding. The
 * class is abstract, so instances are subclasses that the data binding library builds. bind asks
 * ViewDataBinding to bind a view against this layout id with the default component and casts the
 * result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mitetix.R;

/**
 * Abstract binding of the LPG customer profile page (fragment_edit_profile_lpg_customer_constraint):
 * the read-only consumer and distributor fields.
 */
public abstract class FragmentEditProfileLpgCustomerConstraintBinding extends ViewDataBinding {
    public final TextInputEditText consumerAddressView;
    public final TextInputEditText uniqueConsumerIdView;
    public final TextInputEditText consumerNameView;
    public final TextInputEditText consumerNumberView;
    public final TextInputEditText distributorAddressView;
    public final TextInputEditText distributorContactView;
    public final TextInputEditText distributorEmailView;
    public final TextInputEditText distributorNameView;
    public final TextInputEditText distributorNumberView;
    public final TextInputEditText consumerEmailView;
    public final TextInputEditText consumerPhoneView;

    /**
     * Stores views in the order given. Every parameter has the same type, so swapping two
     * arguments still compiles but puts views into the wrong fields.
     */
    public FragmentEditProfileLpgCustomerConstraintBinding(Object _bindingComponent, View _root
            , TextInputEditText consumerAddressView
            , TextInputEditText uniqueConsumerIdView
            , TextInputEditText consumerNameView
            , TextInputEditText consumerNumberView
            , TextInputEditText distributorAddressView
            , TextInputEditText distributorContactView
            , TextInputEditText distributorEmailView
            , TextInputEditText distributorNameView
            , TextInputEditText distributorNumberView
            , TextInputEditText consumerEmailView
            , TextInputEditText consumerPhoneView) {
        // The 0 is the number of observable local fields this binding tracks, so no observable
        // variables are watched.
        super(_bindingComponent, _root, 0);
        this.consumerAddressView = consumerAddressView;
        this.uniqueConsumerIdView = uniqueConsumerIdView;
        this.consumerNameView = consumerNameView;
        this.consumerNumberView = consumerNumberView;
        this.distributorAddressView = distributorAddressView;
        this.distributorContactView = distributorContactView;
        this.distributorEmailView = distributorEmailView;
        this.distributorNameView = distributorNameView;
        this.distributorNumberView = distributorNumberView;
        this.consumerEmailView = consumerEmailView;
        this.consumerPhoneView = consumerPhoneView;
    }

    public static FragmentEditProfileLpgCustomerConstraintBinding bind(View view) {
        // The layout id tells the library which binding to build. The result is cast to this type,
        // so the view must be the root inflated from that layout.
        return (FragmentEditProfileLpgCustomerConstraintBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_profile_lpg_customer_constraint);
    }
}
