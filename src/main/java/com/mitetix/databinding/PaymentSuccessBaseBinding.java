/*
 * Exposes seven result TextViews and a bindable Bundle on ViewDataBinding. Being abstract, it is
 * instantiated only as a subclass that implements ViewDataBinding's abstract methods.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the pay-to-VPA status screen: the seven result texts filled from the extras.
 */
public abstract class PaymentSuccessBaseBinding extends ViewDataBinding {
    public final TextView amountText;
    public final TextView moneyDeductedText;
    public final TextView nameText;
    public final TextView orderIdText;
    public final TextView paymentBankRrnText;
    public final TextView paymentConfirmationText;
    public final TextView payerText;

    @Bindable
    public android.os.Bundle mExtras;

    public PaymentSuccessBaseBinding(Object _bindingComponent, View _root
            , TextView amountText
            , TextView moneyDeductedText
            , TextView nameText
            , TextView orderIdText
            , TextView paymentBankRrnText
            , TextView paymentConfirmationText
            , TextView payerText) {
        // The 0 is the count of observable local fields tracked, so the binding watches none.
        super(_bindingComponent, _root, 0);
        this.amountText = amountText;
        this.moneyDeductedText = moneyDeductedText;
        this.nameText = nameText;
        this.orderIdText = orderIdText;
        this.paymentBankRrnText = paymentBankRrnText;
        this.paymentConfirmationText = paymentConfirmationText;
        this.payerText = payerText;
    }
}
