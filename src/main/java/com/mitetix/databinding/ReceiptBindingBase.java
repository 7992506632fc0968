/*
 * Abstract binding base for a charge receipt screen. It holds final references to fifteen text
 * views, a constraint layout, a close button and an included header binding, plus a bindable
 * receipt listener. Concrete subclasses supply the views through the constructor and implement
 * setReceipt. The static bind builds the binding for a view already inflated from the
 * fragment_charge_grid_transaction_receipt layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.chargegrid.receipt.ChargeReceiptFragment;

public abstract class ReceiptBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Views are passed positionally and most share the AppCompatTextView type, so swapping two
     * arguments still compiles but wires the wrong view to a field.
     */
    public ReceiptBindingBase(Object _bindingComponent, View _root, AppCompatTextView referenceNumberText, AppCompatTextView dateText, AppCompatTextView amountText, AppCompatTextView statusText, AppCompatTextView feeText, AppCompatTextView taxText, AppCompatTextView totalText, AppCompatTextView paymentModeText, ConstraintLayout receiptLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView footerText, AppCompatButton closeButton, AppCompatTextView detailText, TopHeaderBinding includedBinding, AppCompatTextView addressText, AppCompatTextView nameText, AppCompatTextView phoneText) {
        super(_bindingComponent, _root, 1);
        this.referenceNumberText = referenceNumberText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.paymentModeText = paymentModeText;
        this.receiptLayout = receiptLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.closeButton = closeButton;
        this.detailText = detailText;
        this.includedBinding = includedBinding;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
    }

    /**
     * Abstract, so storing the listener in mReceipt and requesting a rebind are left to the
     * concrete binding.
     */
    public abstract void setReceipt(ChargeReceiptFragment.ReceiptBindingListener model);

    public final AppCompatTextView referenceNumberText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView feeText;

    public final AppCompatTextView taxText;

    public final AppCompatTextView totalText;

    public final AppCompatTextView paymentModeText;

    public final ConstraintLayout receiptLayout;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final AppCompatButton closeButton;

    public final AppCompatTextView detailText;

    public final TopHeaderBinding includedBinding;

    public final AppCompatTextView addressText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView phoneText;


    @Bindable
    public ChargeReceiptFragment.ReceiptBindingListener mReceipt;

    public static ReceiptBindingBase bind(View view) {
        // The view must have been inflated from that layout, because the result is cast to this
        // type.
        return (ReceiptBindingBase) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_charge_grid_transaction_receipt);
    }
}
