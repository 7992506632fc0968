/*
 * Holds the views of the address entry form fragment_add_new_address_constraint and one bindable
 * AddressSubmitter. bind and inflate resolve the layout through the data binding library, which
 * creates the concrete subclass and passes the eleven views in constructor order. Callers then
 * install the submitter with setViewModel and read the text fields and spinners directly.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Base of the binding of layout fragment_add_new_address_constraint: its views in the order the generated subclass passes them.
 * The subclass stores the bound variable and schedules a rebind.
 */
public abstract class AddressFormBaseBinding extends ViewDataBinding {
    /**
     * The form's only button; this class wires no click handling to it.
     */
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    /**
     * Three spinners hold the district, title and state choices; this class gives them no adapters
     * or listeners.
     */
    public final androidx.appcompat.widget.AppCompatSpinner districtSpinner;
    /**
     * Seven TextInputEditTexts share one type, so their constructor order must match the caller's
     * exactly, or the fields silently swap.
     */
    public final com.google.android.material.textfield.TextInputEditText addressField;
    public final com.google.android.material.textfield.TextInputEditText cityField;
    public final com.google.android.material.textfield.TextInputEditText emailField;
    public final com.google.android.material.textfield.TextInputEditText firstNameField;
    public final com.google.android.material.textfield.TextInputEditText lastNameField;
    public final com.google.android.material.textfield.TextInputEditText mobileField;
    public final com.google.android.material.textfield.TextInputEditText pincodeField;
    public final androidx.appcompat.widget.AppCompatSpinner titleSpinner;
    public final androidx.appcompat.widget.AppCompatSpinner stateSpinner;
    /**
     * Public and bindable; null until setViewModel supplies a submitter.
     */
    @Bindable
    public com.mitetix.lubes.AddNewAddressFragment.AddressSubmitter mViewModel;

    protected AddressFormBaseBinding(Object _bindingComponent, View _root,
            androidx.appcompat.widget.AppCompatButton saveButton,
            androidx.appcompat.widget.AppCompatSpinner districtSpinner,
            com.google.android.material.textfield.TextInputEditText addressField,
            com.google.android.material.textfield.TextInputEditText cityField,
            com.google.android.material.textfield.TextInputEditText emailField,
            com.google.android.material.textfield.TextInputEditText firstNameField,
            com.google.android.material.textfield.TextInputEditText lastNameField,
            com.google.android.material.textfield.TextInputEditText mobileField,
            com.google.android.material.textfield.TextInputEditText pincodeField,
            androidx.appcompat.widget.AppCompatSpinner titleSpinner,
            androidx.appcompat.widget.AppCompatSpinner stateSpinner) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.districtSpinner = districtSpinner;
        this.addressField = addressField;
        this.cityField = cityField;
        this.emailField = emailField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.mobileField = mobileField;
        this.pincodeField = pincodeField;
        this.titleSpinner = titleSpinner;
        this.stateSpinner = stateSpinner;
    }

    /**
     * Accepts null, which leaves getViewModel returning null.
     */
    public abstract void setViewModel(@Nullable com.mitetix.lubes.AddNewAddressFragment.AddressSubmitter viewModel);

    @Nullable
    public com.mitetix.lubes.AddNewAddressFragment.AddressSubmitter getViewModel() {
        return mViewModel;
    }

    public static AddressFormBaseBinding bind(View view) {
        // Uses the default component; the view must be the root of this form's layout.
        return (AddressFormBaseBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_new_address_constraint);
    }

    public static AddressFormBaseBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new form is added to root at once; root may be null
        // when it is not.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_address_constraint, root, attachToRoot);
    }
}
