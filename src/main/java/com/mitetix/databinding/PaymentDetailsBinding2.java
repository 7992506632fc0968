/*
 * Abstract data-binding base for the confirm-payment screen. Final fields hold confirm and cancel
 * buttons, an included header, and title, message and error text views. A bindable click-handler
 * slot is filled through the abstract setViewModel. The static bind returns the binding for a view
 * inflated from fragment_confirm_payment, using the default binding component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentDetailsBinding2 extends ViewDataBinding {
    
    public static final int defaultId = 0;
    
    @Bindable
    public com.mitetix.payyourfriend.ConfirmPaymentFragment.ConfirmPaymentClickHandler mModel;
    
    public final AppCompatButton confirmButton;
    
    public final AppCompatButton cancelButton;
    
    public final TopHeaderBinding includedLayout;
    
    public final TextView titleText;
    
    public final TextView messageText;
    
    public final TextView errorText;
    
    public PaymentDetailsBinding2(java.lang.Object _bindingComponent, android.view.View _root, AppCompatButton confirmButton, AppCompatButton cancelButton, TopHeaderBinding includedLayout, TextView titleText, TextView messageText, TextView errorText) {
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.errorText = errorText;
    }
    
    public abstract void setViewModel(com.mitetix.payyourfriend.ConfirmPaymentFragment.ConfirmPaymentClickHandler model);

    // the screens bind their view through the layout's binding (fragment_confirm_payment.xml)
    public static PaymentDetailsBinding2 bind(android.view.View view) {
        return (PaymentDetailsBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_confirm_payment);
    }
}
