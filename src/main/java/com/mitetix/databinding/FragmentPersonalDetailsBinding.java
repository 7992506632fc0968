package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.appu.PersonalDetailFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The views of the appu personal details form (fragment_personal_details_appu) under the names the
 * screen reads, the included top header and the screen's click handler.
 */
public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etArea;
    @NonNull
    public final TextInputEditText etCity;
    @NonNull
    public final TextInputEditText etDob;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etHouseNo;
    @NonNull
    public final TextInputEditText etPostOffice;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etPreferredLanguage;
    @NonNull
    public final TextInputEditText etMobile;
    @NonNull
    public final TextInputEditText etPincode;
    @NonNull
    public final TextInputEditText etQuantity;
    @NonNull
    public final TextInputEditText etStreet;
    @NonNull
    public final TextInputEditText etProductName;
    @NonNull
    public final AppCompatSpinner spinnerGender;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatSpinner spinnerTitle;
    @NonNull
    public final TopHeaderBinding layoutToolbar;

    @Bindable
    public PersonalDetailFragment.ViewHandler mHandler;

    public FragmentPersonalDetailsBinding(Object bindingComponent, View root,
            TextInputEditText etArea, TextInputEditText etCity, TextInputEditText etDob,
            TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etHouseNo,
            TextInputEditText etPostOffice, TextInputEditText etLastName,
            TextInputEditText etPreferredLanguage, TextInputEditText etMobile,
            TextInputEditText etPincode, TextInputEditText etQuantity, TextInputEditText etStreet,
            TextInputEditText etProductName, AppCompatSpinner spinnerGender,
            AppCompatButton submitButton, AppCompatSpinner spinnerTitle,
            TopHeaderBinding layoutToolbar) {
        // One observed local field: the included header.
        super(bindingComponent, root, 1);
        this.etArea = etArea;
        this.etCity = etCity;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etHouseNo = etHouseNo;
        this.etPostOffice = etPostOffice;
        this.etLastName = etLastName;
        this.etPreferredLanguage = etPreferredLanguage;
        this.etMobile = etMobile;
        this.etPincode = etPincode;
        this.etQuantity = etQuantity;
        this.etStreet = etStreet;
        this.etProductName = etProductName;
        this.spinnerGender = spinnerGender;
        this.submitButton = submitButton;
        this.spinnerTitle = spinnerTitle;
        this.layoutToolbar = layoutToolbar;
    }

    public abstract void setHandler(@Nullable PersonalDetailFragment.ViewHandler handler);

    /** The binding of an inflated fragment_personal_details_appu layout. */
    @NonNull
    public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
        return (FragmentPersonalDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_details_appu);
    }
}
