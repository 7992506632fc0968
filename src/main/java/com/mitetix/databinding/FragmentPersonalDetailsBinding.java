/*
 * Declares the abstract data binding of the fragment_personal_details_appu form as final
 * references to its fourteen text inputs, two spinners, the proceed button and the included
 * toolbar binding, plus one bindable handler field. A concrete subclass passes the views in
 * constructor order and implements setHandler. bind lets the library build the binding for an
 * inflated view and casts it to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mitetix.R;

/**
 * Abstract binding of the APPU personal details form (fragment_personal_details_appu): name, date
 * of birth, contact and address fields, the title and gender spinners, the proceed button and the
 * included toolbar.
 */
public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
    public final TextInputEditText etBuildingNo;
    public final TextInputEditText etCity;
    public final TextInputEditText etDob;
    public final TextInputEditText etEmail;
    public final TextInputEditText etFirstName;
    public final TextInputEditText etHouseNo;
    public final TextInputEditText etArea;
    public final TextInputEditText etLastName;
    public final TextInputEditText etMiddlename;
    public final TextInputEditText etMobile;
    public final TextInputEditText etPincode;
    public final TextInputEditText etQtyOfCylider;
    public final TextInputEditText etStreet;
    public final TextInputEditText etProductName;
    public final AppCompatSpinner spinnerGender;
    public final AppCompatButton btnProceed;
    public final AppCompatSpinner spinnerTitle;
    /**
     * This is a nested binding for the included toolbar, not a plain view, and the toolbar's own
     * views are reached through it.
     */
    public final TopHeaderBinding layoutToolbar;

    /**
     * The constructor never sets this field, so it is null until a handler is stored. There is no
     * getter, so readers use the public field directly.
     */
    @Bindable
    public com.mitetix.appu.PersonalDetailFragment.ViewHandler mHandler;

    /**
     * There are fourteen TextInputEditText parameters in a row, so a swapped pair still compiles
     * but binds the wrong fields. The caller's order must match this list.
     */
    public FragmentPersonalDetailsBinding(Object _bindingComponent, View _root
            , TextInputEditText etBuildingNo
            , TextInputEditText etCity
            , TextInputEditText etDob
            , TextInputEditText etEmail
            , TextInputEditText etFirstName
            , TextInputEditText etHouseNo
            , TextInputEditText etArea
            , TextInputEditText etLastName
            , TextInputEditText etMiddlename
            , TextInputEditText etMobile
            , TextInputEditText etPincode
            , TextInputEditText etQtyOfCylider
            , TextInputEditText etStreet
            , TextInputEditText etProductName
            , AppCompatSpinner spinnerGender
            , AppCompatButton btnProceed
            , AppCompatSpinner spinnerTitle
            , TopHeaderBinding layoutToolbar) {
        // Reserves one observable local field for the base class's change tracking.
        super(_bindingComponent, _root, 1);
        this.etBuildingNo = etBuildingNo;
        this.etCity = etCity;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etHouseNo = etHouseNo;
        this.etArea = etArea;
        this.etLastName = etLastName;
        this.etMiddlename = etMiddlename;
        this.etMobile = etMobile;
        this.etPincode = etPincode;
        this.etQtyOfCylider = etQtyOfCylider;
        this.etStreet = etStreet;
        this.etProductName = etProductName;
        this.spinnerGender = spinnerGender;
        this.btnProceed = btnProceed;
        this.spinnerTitle = spinnerTitle;
        this.layoutToolbar = layoutToolbar;
    }

    /**
     * The concrete subclass implements this, and this class declares only the signature.
     */
    public abstract void setHandler(com.mitetix.appu.PersonalDetailFragment.ViewHandler handler);

    public static FragmentPersonalDetailsBinding bind(View view) {
        // The cast assumes the view was inflated from fragment_personal_details_appu.
        return (FragmentPersonalDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_details_appu);
    }
}
