package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of the Fastlane vehicle lookup form: the registration number field, the fetched
 * vehicle details, the fetch and proceed buttons and the included top header.
 */
public abstract class AddVehicleFastlaneBaseBinding extends ViewDataBinding {
    public final AppCompatButton proceedButton;
    public final TextInputEditText etVehicleRegistrationNo;
    public final AppCompatButton fetchDetailsButton;
    public final TopHeaderBinding topHeader;
    public final AppCompatTextView tvDisplayBrandName;
    public final AppCompatTextView tvDisplayFuelType;
    public final AppCompatTextView tvDisplayInsuranceExpiryDate;
    public final AppCompatTextView tvDisplayModelName;
    public final AppCompatTextView tvDisplayOwnerName;
    public final AppCompatTextView tvDisplayRegistrationDate;
    public final ConstraintLayout vehicleInfoLayout;

    @Bindable
    public com.mitetix.fastlane.FastlaneFragment.ClickHandler clickHandler;

    public AddVehicleFastlaneBaseBinding(Object _bindingComponent, View _root
            , AppCompatButton proceedButton
            , TextInputEditText etVehicleRegistrationNo
            , AppCompatButton fetchDetailsButton
            , TopHeaderBinding topHeader
            , AppCompatTextView tvDisplayBrandName
            , AppCompatTextView tvDisplayFuelType
            , AppCompatTextView tvDisplayInsuranceExpiryDate
            , AppCompatTextView tvDisplayModelName
            , AppCompatTextView tvDisplayOwnerName
            , AppCompatTextView tvDisplayRegistrationDate
            , ConstraintLayout vehicleInfoLayout) {
        super(_bindingComponent, _root, 1);
        this.proceedButton = proceedButton;
        this.etVehicleRegistrationNo = etVehicleRegistrationNo;
        this.fetchDetailsButton = fetchDetailsButton;
        this.topHeader = topHeader;
        this.tvDisplayBrandName = tvDisplayBrandName;
        this.tvDisplayFuelType = tvDisplayFuelType;
        this.tvDisplayInsuranceExpiryDate = tvDisplayInsuranceExpiryDate;
        this.tvDisplayModelName = tvDisplayModelName;
        this.tvDisplayOwnerName = tvDisplayOwnerName;
        this.tvDisplayRegistrationDate = tvDisplayRegistrationDate;
        this.vehicleInfoLayout = vehicleInfoLayout;
    }

    public abstract void setViewModel(com.mitetix.fastlane.FastlaneFragment.ClickHandler viewModel);
}
