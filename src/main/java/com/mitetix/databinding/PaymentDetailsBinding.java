/*
 * Holds seven payment-detail text views and the nested header binding th, all set once by the
 * constructor. There is no root field, inflate or bind, so the caller keeps the inflated view and
 * finds the children.
 */
package com.mitetix.databinding;

import android.view.View;

// View binding for R.layout.fragment_hp_gas_online_payment_details (online payment details of an LPG order).
public final class PaymentDetailsBinding {
    public final androidx.appcompat.widget.AppCompatTextView amount;
    public final androidx.appcompat.widget.AppCompatTextView bankReferenceNo;
    public final androidx.appcompat.widget.AppCompatTextView discount;
    public final androidx.appcompat.widget.AppCompatTextView paymentDate;
    public final androidx.appcompat.widget.AppCompatTextView paymentGatewayId;
    public final androidx.appcompat.widget.AppCompatTextView paymentSource;
    /**
     * A binding rather than a view, so header views are reached through its own fields.
     */
    public final TopHeaderBinding th;
    public final androidx.appcompat.widget.AppCompatTextView transactionRefNo;

    /**
     * th is the seventh of eight arguments, between paymentSource and transactionRefNo. The seven
     * TextViews share a type, so their order must match.
     */
    public PaymentDetailsBinding(androidx.appcompat.widget.AppCompatTextView amount, androidx.appcompat.widget.AppCompatTextView bankReferenceNo, androidx.appcompat.widget.AppCompatTextView discount, androidx.appcompat.widget.AppCompatTextView paymentDate, androidx.appcompat.widget.AppCompatTextView paymentGatewayId, androidx.appcompat.widget.AppCompatTextView paymentSource, TopHeaderBinding th, androidx.appcompat.widget.AppCompatTextView transactionRefNo) {
        this.amount = amount;
        this.bankReferenceNo = bankReferenceNo;
        this.discount = discount;
        this.paymentDate = paymentDate;
        this.paymentGatewayId = paymentGatewayId;
        this.paymentSource = paymentSource;
        this.th = th;
        this.transactionRefNo = transactionRefNo;
    }
}
