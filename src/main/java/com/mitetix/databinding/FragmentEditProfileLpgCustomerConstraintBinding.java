package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.mitetix.R;

/**
 * Binding of fragment_edit_profile_lpg_customer_constraint.xml: the LPG consumer's and distributor's details shown on the profile's LPG tab.
 */
public abstract class FragmentEditProfileLpgCustomerConstraintBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText uniqueConsumerIdView;
    @NonNull
    public final AppCompatEditText consumerNameView;
    @NonNull
    public final AppCompatEditText consumerNumberView;
    @NonNull
    public final AppCompatEditText consumerPhoneView;
    @NonNull
    public final AppCompatEditText consumerAddressView;
    @NonNull
    public final AppCompatEditText consumerEmailView;
    @NonNull
    public final AppCompatEditText distributorNameView;
    @NonNull
    public final AppCompatEditText distributorNumberView;
    @NonNull
    public final AppCompatEditText distributorAddressView;
    @NonNull
    public final AppCompatEditText distributorContactView;
    @NonNull
    public final AppCompatEditText distributorEmailView;

    protected FragmentEditProfileLpgCustomerConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText uniqueConsumerIdView, AppCompatEditText consumerNameView, AppCompatEditText consumerNumberView, AppCompatEditText consumerPhoneView, AppCompatEditText consumerAddressView, AppCompatEditText consumerEmailView, AppCompatEditText distributorNameView, AppCompatEditText distributorNumberView, AppCompatEditText distributorAddressView, AppCompatEditText distributorContactView, AppCompatEditText distributorEmailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uniqueConsumerIdView = uniqueConsumerIdView;
        this.consumerNameView = consumerNameView;
        this.consumerNumberView = consumerNumberView;
        this.consumerPhoneView = consumerPhoneView;
        this.consumerAddressView = consumerAddressView;
        this.consumerEmailView = consumerEmailView;
        this.distributorNameView = distributorNameView;
        this.distributorNumberView = distributorNumberView;
        this.distributorAddressView = distributorAddressView;
        this.distributorContactView = distributorContactView;
        this.distributorEmailView = distributorEmailView;
    }

    @NonNull
    public static FragmentEditProfileLpgCustomerConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile_lpg_customer_constraint, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentEditProfileLpgCustomerConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEditProfileLpgCustomerConstraintBinding bind(@NonNull View view) {
        return (FragmentEditProfileLpgCustomerConstraintBinding) ViewDataBinding.bind(null, view, R.layout.fragment_edit_profile_lpg_customer_constraint);
    }
}
