/*
 * Declares thirteen views of the loyalty registration layout, plus its top header held as a nested
 * binding, as fields of an abstract ViewDataBinding. Instances come from the data binding library.
 * inflate has DataBindingUtil inflate the layout and build its binding. bind builds a binding over
 * a view already inflated from that layout. The protected constructor only stores what it is
 * given, in that order, and watches no observable fields.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Base of the binding of layout fragment_loyalty_registeratuion_page: its views in the order the generated subclass passes them.
 */
public abstract class FragmentLoyaltyRegistrationPageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnSubmit;
    public final androidx.appcompat.widget.AppCompatSpinner districtSpinner;
    public final com.google.android.material.textfield.TextInputEditText etAddress;
    public final com.google.android.material.textfield.TextInputEditText etCity;
    public final com.google.android.material.textfield.TextInputEditText etFirstName;
    public final com.google.android.material.textfield.TextInputEditText etLastName;
    public final com.google.android.material.textfield.TextInputEditText etCid;
    public final com.google.android.material.textfield.TextInputEditText etPincode;
    public final com.google.android.material.textfield.TextInputEditText etRetailShopName;
    public final com.google.android.material.textfield.TextInputEditText tvState;
    public final androidx.appcompat.widget.AppCompatSpinner customerTypeSpinner;
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    public final com.mitetix.databinding.TopHeaderBinding topHeader;
    public final androidx.appcompat.widget.AppCompatTextView tvTnc;

    /**
     * Assignment follows argument order. The seven TextInputEditText and two AppCompatSpinner
     * parameters share types, so swapping two of them compiles yet binds the wrong views.
     */
    protected FragmentLoyaltyRegistrationPageBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatButton btnSubmit,
            androidx.appcompat.widget.AppCompatSpinner districtSpinner,
            com.google.android.material.textfield.TextInputEditText etAddress,
            com.google.android.material.textfield.TextInputEditText etCity,
            com.google.android.material.textfield.TextInputEditText etFirstName,
            com.google.android.material.textfield.TextInputEditText etLastName,
            com.google.android.material.textfield.TextInputEditText etCid,
            com.google.android.material.textfield.TextInputEditText etPincode,
            com.google.android.material.textfield.TextInputEditText etRetailShopName,
            com.google.android.material.textfield.TextInputEditText tvState,
            androidx.appcompat.widget.AppCompatSpinner customerTypeSpinner,
            androidx.appcompat.widget.AppCompatCheckBox checkbox,
            com.mitetix.databinding.TopHeaderBinding topHeader,
            androidx.appcompat.widget.AppCompatTextView tvTnc) {
        // Passes 0 observable local fields, so this binding registers no observable variables to
        // re-bind on change.
        super(_bindingComponent, _root, 0);
        this.btnSubmit = btnSubmit;
        this.districtSpinner = districtSpinner;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etCid = etCid;
        this.etPincode = etPincode;
        this.etRetailShopName = etRetailShopName;
        this.tvState = tvState;
        this.customerTypeSpinner = customerTypeSpinner;
        this.checkbox = checkbox;
        this.topHeader = topHeader;
        this.tvTnc = tvTnc;
    }

    public static FragmentLoyaltyRegistrationPageBinding bind(View view) {
        // Uses the default DataBindingComponent. The layout id must name the resource the view was
        // inflated from, since the result is cast to this class.
        return (FragmentLoyaltyRegistrationPageBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_loyalty_registeratuion_page);
    }

    public static FragmentLoyaltyRegistrationPageBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and builds its binding in one call. The return type
        // is inferred as this class, so no cast is written here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_registeratuion_page, root, attachToRoot);
    }
}
