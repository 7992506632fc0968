/*
 * Declares the binding of the hp_gas_booking_payment layout: a pay button, an amount input, back
 * and info icons, a product list, text views, a progress bar, the booking-details view and the
 * timer container, all fixed at construction. A concrete subclass assigns the PayClickHandler
 * through setViewModel. bind recovers the binding from an already inflated view using the default
 * component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class HpGasBookingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final androidx.appcompat.widget.AppCompatButton payButton;
    public final com.google.android.material.textfield.TextInputEditText amountInput;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final androidx.recyclerview.widget.RecyclerView productList;
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.TextView messageText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /** The booking details (amount and payment options), hidden while the timer shows. */
    public final android.view.View layoutBookingDetails;
    /** The container of the payment timer. */
    public final android.widget.FrameLayout timerContainer;
    @Bindable
    public com.mitetix.hpGas.payment.HPGasBookingActivity.PayClickHandler mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HpGasBookingBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatButton payButton
        , com.google.android.material.textfield.TextInputEditText amountInput
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , androidx.recyclerview.widget.RecyclerView productList
        , androidx.appcompat.widget.AppCompatTextView totalText
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.TextView messageText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , android.view.View layoutBookingDetails
        , android.widget.FrameLayout timerContainer
    ) {
        // 0 local fields, so the binding observes no fields itself.
        super(_bindingComponent, _root, 0);
        this.payButton = payButton;
        this.amountInput = amountInput;
        this.backIcon = backIcon;
        this.infoIcon = infoIcon;
        this.productList = productList;
        this.totalText = totalText;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.footerText = footerText;
        this.layoutBookingDetails = layoutBookingDetails;
        this.timerContainer = timerContainer;
    }

    public abstract void setViewModel(com.mitetix.hpGas.payment.HPGasBookingActivity.PayClickHandler viewModel);

    /** The binding of an inflated hp_gas_booking_payment layout. */
    @androidx.annotation.NonNull
    public static HpGasBookingBinding bind(@androidx.annotation.NonNull View view) {
        // getDefaultComponent returns the component set through setDefaultComponent, or null if
        // none was set; the cast holds only when view is the root of an hp_gas_booking_payment
        // layout, and the @NonNull annotations mark that neither view nor the result is meant to
        // be null.
        return (HpGasBookingBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.hp_gas_booking_payment);
    }
}
