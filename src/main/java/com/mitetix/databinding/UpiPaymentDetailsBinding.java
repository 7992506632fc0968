/*
 * Declares the abstract binding for a UPI payment details screen: two included bindings, a submit
 * button and a bindable helper model.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.upipaymentdetails.UpiPaymentDetailsHelper;

abstract public class UpiPaymentDetailsBinding extends ViewDataBinding {
    public final EmptyBinding paymentToolbar;
    public final AppCompatButton submitPrice;
    @Bindable
    public UpiPaymentDetailsHelper model;

    public UpiPaymentDetailsBinding(Object bindingComponent, View root
        , EmptyBinding paymentToolbar
        , TopHeaderBinding topHeader
        , AppCompatButton submitPrice
    ) {
        // Passes 2 as the number of local fields the base binding tracks.
        super(bindingComponent, root, 2);
        this.paymentToolbar = paymentToolbar;
        this.topHeader = topHeader;
        this.submitPrice = submitPrice;
    }

    /**
     * Declared after the constructor but, being final, assigned exactly once there.
     */
    public final TopHeaderBinding topHeader;
}
