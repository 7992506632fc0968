package com.mitetix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding of the slot booking form: customer and vehicle fields, date and time, the
 * amount tiles and the submit and clear buttons, with an included top header.
 */
public abstract class BookSlotBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonSubmit;
    public final AppCompatButton closeAction;
    public final TextInputEditText etAmount;
    public final AppCompatImageView iconRupee1;
    public final AppCompatImageView iconRupee2;
    public final AppCompatImageView iconRupee3;
    public final AppCompatImageView iconRupee4;
    public final AppCompatImageView iconRupee5;
    public final AppCompatImageView iconRupee6;
    public final LinearLayout llLevel;
    public final LinearLayout llPostPaid;
    public final ConstraintLayout mboundView2;
    public final ConstraintLayout mboundView5;
    public final RadioGroup radioGroup;
    public final RecyclerView rvViewList;
    public final TopHeaderBinding topHeader;
    public final ConstraintLayout mboundView4;
    public final ConstraintLayout mboundView7;
    public final AppCompatTextView tvCustName;
    public final AppCompatTextView tvCustomize;
    public final AppCompatTextView tvFiveHundredRupee;
    public final AppCompatTextView tvFiveThousandRupees;
    public final AppCompatTextView tvFuelPumpName;
    public final AppCompatTextView tvGetLocation;
    public final AppCompatTextView tvMobile;
    public final AppCompatTextView tvOneHundredRupees;
    public final AppCompatTextView tvOneThousandRupees;
    public final AppCompatSpinner tvSelectedVehicleNumber;
    public final AppCompatTextView tvStartDate;
    public final AppCompatTextView tvTwoHundredRupees;
    public final AppCompatTextView tvTwoThousandRupees;
    public final EditText tvVehicleNumber;
    public final ConstraintLayout mboundView3;
    public final ConstraintLayout mboundView6;

    @Bindable
    public com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler mActions;

    public BookSlotBindingBase(Object _bindingComponent, View _root
            , AppCompatButton buttonSubmit
            , AppCompatButton closeAction
            , TextInputEditText etAmount
            , AppCompatImageView iconRupee1
            , AppCompatImageView iconRupee2
            , AppCompatImageView iconRupee3
            , AppCompatImageView iconRupee4
            , AppCompatImageView iconRupee5
            , AppCompatImageView iconRupee6
            , LinearLayout llLevel
            , LinearLayout llPostPaid
            , ConstraintLayout mboundView2
            , ConstraintLayout mboundView5
            , RadioGroup radioGroup
            , RecyclerView rvViewList
            , TopHeaderBinding topHeader
            , ConstraintLayout mboundView4
            , ConstraintLayout mboundView7
            , AppCompatTextView tvCustName
            , AppCompatTextView tvCustomize
            , AppCompatTextView tvFiveHundredRupee
            , AppCompatTextView tvFiveThousandRupees
            , AppCompatTextView tvFuelPumpName
            , AppCompatTextView tvGetLocation
            , AppCompatTextView tvMobile
            , AppCompatTextView tvOneHundredRupees
            , AppCompatTextView tvOneThousandRupees
            , AppCompatSpinner tvSelectedVehicleNumber
            , AppCompatTextView tvStartDate
            , AppCompatTextView tvTwoHundredRupees
            , AppCompatTextView tvTwoThousandRupees
            , EditText tvVehicleNumber
            , ConstraintLayout mboundView3
            , ConstraintLayout mboundView6) {
        super(_bindingComponent, _root, 1);
        this.buttonSubmit = buttonSubmit;
        this.closeAction = closeAction;
        this.etAmount = etAmount;
        this.iconRupee1 = iconRupee1;
        this.iconRupee2 = iconRupee2;
        this.iconRupee3 = iconRupee3;
        this.iconRupee4 = iconRupee4;
        this.iconRupee5 = iconRupee5;
        this.iconRupee6 = iconRupee6;
        this.llLevel = llLevel;
        this.llPostPaid = llPostPaid;
        this.mboundView2 = mboundView2;
        this.mboundView5 = mboundView5;
        this.radioGroup = radioGroup;
        this.rvViewList = rvViewList;
        this.topHeader = topHeader;
        this.mboundView4 = mboundView4;
        this.mboundView7 = mboundView7;
        this.tvCustName = tvCustName;
        this.tvCustomize = tvCustomize;
        this.tvFiveHundredRupee = tvFiveHundredRupee;
        this.tvFiveThousandRupees = tvFiveThousandRupees;
        this.tvFuelPumpName = tvFuelPumpName;
        this.tvGetLocation = tvGetLocation;
        this.tvMobile = tvMobile;
        this.tvOneHundredRupees = tvOneHundredRupees;
        this.tvOneThousandRupees = tvOneThousandRupees;
        this.tvSelectedVehicleNumber = tvSelectedVehicleNumber;
        this.tvStartDate = tvStartDate;
        this.tvTwoHundredRupees = tvTwoHundredRupees;
        this.tvTwoThousandRupees = tvTwoThousandRupees;
        this.tvVehicleNumber = tvVehicleNumber;
        this.mboundView3 = mboundView3;
        this.mboundView6 = mboundView6;
    }

    public abstract void setActions(com.mitetix.fragments.bookslot.BookSlotFragment.PaymentAmountHandler actions);
}
