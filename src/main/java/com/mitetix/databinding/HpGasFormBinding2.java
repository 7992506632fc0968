/*
 * Holds the views of the fragment_choose_lpgbookingmode layout: a payment radio group with two
 * options, terms and remember checkboxes, an amount input and the included top_header. It also
 * holds one bindable booking-mode handler. The constructor receives the views in layout order and
 * assigns each to its final field, and a concrete subclass supplies setHpGasViewModel. bind
 * converts an already inflated view using the default component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.ChooseLpgBookingModeFragment;

public abstract class HpGasFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView amountText;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatCheckBox rememberCheckBox;
    public final LinearLayoutCompat gasTypeLayout;
    public final RadioGroup paymentRadioGroup;
    public final AppCompatRadioButton firstRadioButton;
    public final AppCompatRadioButton secondRadioButton;
    public final RelativeLayout firstContainer;
    public final RelativeLayout secondContainer;
    public final AppCompatEditText amountInput;
    public final LinearLayoutCompat fuelLayout;
    /**
     * Read by layout expressions; setHpGasViewModel is the only declared way to change it.
     */
    @Bindable
    public ChooseLpgBookingModeFragment.BookingModeHandler mHpGasViewModel;
    public final AppCompatButton payButton;
    public final TopHeaderBinding inclusionHeader;
    public final AppCompatTextView titleText;
    public final AppCompatTextView hintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Argument order mirrors the layout, with titleText second and payButton fourth, which differs
     * from the order of the field declarations. Swapping two views of the same type here, such as
     * the two checkboxes, would compile and bind the wrong widgets.
     */
    public HpGasFormBinding2(Object _bindingComponent, View _root
            , AppCompatTextView amountText, AppCompatTextView titleText
            , AppCompatCheckBox termsCheckBox, AppCompatButton payButton
            , AppCompatCheckBox rememberCheckBox
            , LinearLayoutCompat gasTypeLayout, LinearLayoutCompat fuelLayout
            , RadioGroup paymentRadioGroup, AppCompatRadioButton firstRadioButton
            , AppCompatRadioButton secondRadioButton, RelativeLayout firstContainer
            , RelativeLayout secondContainer, TopHeaderBinding inclusionHeader
            , AppCompatEditText amountInput, AppCompatTextView hintText
    ) {
        // Reserves one observable local field slot for the concrete binding.
        super(_bindingComponent, _root, 1);
        this.amountText = amountText;
        this.termsCheckBox = termsCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.gasTypeLayout = gasTypeLayout;
        this.paymentRadioGroup = paymentRadioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.amountInput = amountInput;
        this.fuelLayout = fuelLayout;
        this.payButton = payButton;
        this.inclusionHeader = inclusionHeader;
        this.titleText = titleText;
        this.hintText = hintText;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setHpGasViewModel(ChooseLpgBookingModeFragment.BookingModeHandler hpGasViewModel);

    /** The binding of an inflated fragment_choose_lpgbookingmode layout. */
    @androidx.annotation.NonNull
    public static HpGasFormBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default binding component, so any adapters registered there apply. The cast
        // assumes that this layout's binding class extends HpGasFormBinding2.
        return (HpGasFormBinding2) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_choose_lpgbookingmode);
    }
}
