/*
 * Fields hold the buttons, text views, auto-complete input and included TopHeaderBinding of
 * fragment_merchant_details, each captured once in the constructor. The bindable ClickMarker field
 * is public, so it can also be read without a getter.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.ralnoria.MerchantDetailsFragment;

/**
 * Abstract binding for the merchant tone screen. A subclass implements setRalnoRia.
 */
public abstract class RalnoRiaBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton negativeButton;
    public final TopHeaderBinding includedHeader;
    public final AppCompatButton positiveButton;
    public final AppCompatTextView titleText;
    public final AppCompatAutoCompleteTextView toneInput;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView statusText;

    @Bindable
    public MerchantDetailsFragment.ClickMarker ralnoRia;

    /**
     * The constructor takes negative, positive, tone, title, header and then the rest, which
     * differs from the field order. The two buttons share a type, so swapping them at a call site
     * would compile.
     */
    public RalnoRiaBinding(Object _bindingComponent, View _root, AppCompatButton negativeButton, AppCompatButton positiveButton, AppCompatAutoCompleteTextView toneInput,
                                   AppCompatTextView titleText, TopHeaderBinding includedHeader, AppCompatTextView descriptionText, AppCompatTextView statusText) {
        // Reserves one observed local field, as the bindings in this package with an included
        // header do.
        super(_bindingComponent, _root, 1);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.toneInput = toneInput;
        this.includedHeader = includedHeader;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    public abstract void setRalnoRia(MerchantDetailsFragment.ClickMarker clickMarker);

    // FUEL: the static bind/inflate of the generated binding
    public static RalnoRiaBinding bind(android.view.View view) {
        // The cast needs a view inflated from fragment_merchant_details; the default component is
        // passed.
        return (RalnoRiaBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_merchant_details);
    }
}
