/*
 * Ties the payment receipt layout's views to one typed object and carries a ReceiptCallbacks
 * object into the binding. inflate builds the view tree and returns the concrete binding that the
 * data-binding mapper makes for that layout. The constructor then stores each view in a final
 * field. setHandler, which a concrete subclass implements, is the way the callbacks object goes
 * in. No observable field is tracked, so code writes to the views through these fields directly.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Abstract binding of the payment receipt (fragment_payment_receipt_constraint): the transaction
 * texts and the feedback, download and share actions.
 */
public abstract class ReceiptBinding extends ViewDataBinding {
    /**
     * Each view field is final and is filled once by the constructor, in the same order as its
     * parameters. A new view needs a field, a parameter and an assignment, all in matching
     * positions.
     */
    public final AppCompatButton feedback;
    public final AppCompatImageView download;
    /**
     * rootLayout and receipt are both ConstraintLayouts passed side by side, so swapping their
     * argument positions still compiles and binds each field to the other view.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout receipt;
    public final AppCompatImageView share;
    public final AppCompatTextView showMerchantName;
    public final AppCompatTextView textAmount;
    public final AppCompatTextView textMerchantAddress;
    public final AppCompatTextView textMobNo;
    public final AppCompatTextView textPaybackPoints;
    public final AppCompatTextView textPaymentMode;
    public final AppCompatTextView textProduct;
    public final AppCompatTextView textRSPAmount;
    public final AppCompatTextView textTransactionDate;
    public final AppCompatTextView textTransactionId;
    public final AppCompatTextView textTransactionStatus;
    public final AppCompatTextView textTransactionType;
    public final AppCompatTextView textVolume;
    public final AppCompatTextView thanyouGreeting;
    public final AppCompatTextView tvPaybackPoints;
    public final AppCompatTextView tvRSP;
    public final AppCompatTextView tvTransactionType;
    public final AppCompatTextView tvVolume;

    @Bindable
    public com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks handler;

    public ReceiptBinding(Object _bindingComponent, View _root
            , AppCompatButton feedback
            , AppCompatImageView download
            , ConstraintLayout rootLayout
            , ConstraintLayout receipt
            , AppCompatImageView share
            , AppCompatTextView showMerchantName
            , AppCompatTextView textAmount
            , AppCompatTextView textMerchantAddress
            , AppCompatTextView textMobNo
            , AppCompatTextView textPaybackPoints
            , AppCompatTextView textPaymentMode
            , AppCompatTextView textProduct
            , AppCompatTextView textRSPAmount
            , AppCompatTextView textTransactionDate
            , AppCompatTextView textTransactionId
            , AppCompatTextView textTransactionStatus
            , AppCompatTextView textTransactionType
            , AppCompatTextView textVolume
            , AppCompatTextView thanyouGreeting
            , AppCompatTextView tvPaybackPoints
            , AppCompatTextView tvRSP
            , AppCompatTextView tvTransactionType
            , AppCompatTextView tvVolume) {
        // The 0 is the number of observable local fields, so the base class sets up no field
        // listeners for this binding.
        super(_bindingComponent, _root, 0);
        this.feedback = feedback;
        this.download = download;
        this.rootLayout = rootLayout;
        this.receipt = receipt;
        this.share = share;
        this.showMerchantName = showMerchantName;
        this.textAmount = textAmount;
        this.textMerchantAddress = textMerchantAddress;
        this.textMobNo = textMobNo;
        this.textPaybackPoints = textPaybackPoints;
        this.textPaymentMode = textPaymentMode;
        this.textProduct = textProduct;
        this.textRSPAmount = textRSPAmount;
        this.textTransactionDate = textTransactionDate;
        this.textTransactionId = textTransactionId;
        this.textTransactionStatus = textTransactionStatus;
        this.textTransactionType = textTransactionType;
        this.textVolume = textVolume;
        this.thanyouGreeting = thanyouGreeting;
        this.tvPaybackPoints = tvPaybackPoints;
        this.tvRSP = tvRSP;
        this.tvTransactionType = tvTransactionType;
        this.tvVolume = tvVolume;
    }

    /**
     * A concrete subclass implements this; writing the public handler field directly skips
     * whatever that implementation does on a change.
     */
    public abstract void setHandler(com.mitetix.paybyqr.PaymentReceiptFragment.ReceiptCallbacks handler);

    /**
     * Uses the app's default DataBindingComponent. When attachToRoot is true the new tree is added
     * to root; otherwise root only supplies layout parameters and may be null.
     */
    public static ReceiptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the mapper returns a ReceiptBinding subclass for
        // fragment_payment_receipt_constraint; any other result throws ClassCastException here.
        return (ReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_receipt_constraint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
