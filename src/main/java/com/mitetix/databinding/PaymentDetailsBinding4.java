/*
 * Declares the views of the payment receipt layout and one bindable click-handler variable, which
 * a generated subclass stores through setViewModel. The subclass passes the views by position to
 * the constructor, which copies them into final fields. bind finds that subclass for an already
 * inflated view and casts the result to this type.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentDetailsBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final AppCompatButton actionButton;
    public final AppCompatTextView amountText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView footerLabel;
    public final AppCompatTextView footerText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    @Bindable
    public com.mitetix.hpGas.payment.PaymentReceiptFragment.ReceiptClickHandler mViewModel;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout container;
    public final ConstraintLayout detailContainer;
    public final AppCompatTextView noteText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView hintText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The parameters come in a different order from the field declarations; for example, container
     * is the sixth argument but is declared well after it. A caller must follow this parameter
     * list, not the field list, or views land in the wrong fields.
     */
    public PaymentDetailsBinding4(Object _bindingComponent, View _root, AppCompatButton actionButton, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView footerLabel, AppCompatImageView iconImage, ConstraintLayout container, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView statusText, ConstraintLayout detailContainer, AppCompatTextView footerText, AppCompatTextView subtitleText, AppCompatImageView closeIcon, AppCompatTextView totalText, AppCompatTextView noteText, AppCompatTextView hintText, AppCompatTextView titleText) {
        // Zero local field slots, so nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.footerLabel = footerLabel;
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.detailContainer = detailContainer;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.totalText = totalText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.titleText = titleText;
    }

    /**
     * The only entry point for the handler variable; this base class has no setter logic of its
     * own.
     */
    public abstract void setViewModel(com.mitetix.hpGas.payment.PaymentReceiptFragment.ReceiptClickHandler viewModel);

    /** The binding of an inflated fragment_payment_receipt_lpg layout. */
    @androidx.annotation.NonNull
    public static PaymentDetailsBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
        // The cast throws ClassCastException if the binding found for the view's layout is of a
        // different type.
        return (PaymentDetailsBinding4) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_payment_receipt_lpg);
    }
}
