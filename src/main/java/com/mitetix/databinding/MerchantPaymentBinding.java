/*
 * Declares the view references and the bindable receipt-action variable for the UPI payment
 * receipt layout, for a concrete subclass to fill in. The constructor stores 29 views supplied by
 * that subclass and passes 0 observed fields to ViewDataBinding, so nothing here reacts to data
 * changes on its own. The variable is written through the abstract setViewModel and read back
 * through getViewModel. bind attaches an existing view of the receipt layout to its binding
 * through the default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;

public abstract class MerchantPaymentBinding extends ViewDataBinding {

    public final AppCompatTextView amountText;
    public final AppCompatTextView noteText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView infoText;
    public final AppCompatTextView footerText;
    public final AppCompatButton actionButton;
    /**
     * The three ConstraintLayout groups, rowContainer, container and panel, are kept as plain
     * references like the texts and images.
     */
    public final ConstraintLayout rowContainer;
    public final AppCompatTextView captionText;
    public final AppCompatTextView firstLabelText;
    public final AppCompatTextView secondLabelText;
    public final AppCompatTextView thirdLabelText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final ConstraintLayout container;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView detailText;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView statusText;
    public final ConstraintLayout panel;
    public final AppCompatTextView feeText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView messageText;
    public final AppCompatImageView logoImage;
    public final AppCompatImageView checkImage;
    public final AppCompatTextView buttonLabelText;

    @Bindable
    protected UpiPaymentReceiptFragment.ReceiptDownloadActions mViewModel;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * the constructor's order. Swapping two views of the same type still compiles but wires the
     * wrong widgets.
     */
    public MerchantPaymentBinding(Object component, View root,
                                    AppCompatTextView titleText,
                                    AppCompatTextView subtitleText,
                                    AppCompatTextView valueText,
                                    AppCompatTextView labelText,
                                    ConstraintLayout container,
                                    AppCompatImageView iconImage,
                                    AppCompatTextView amountText,
                                    AppCompatTextView noteText,
                                    AppCompatTextView detailText,
                                    AppCompatTextView infoText,
                                    AppCompatTextView footerText,
                                    AppCompatImageView arrowImage,
                                    AppCompatTextView statusText,
                                    ConstraintLayout panel,
                                    AppCompatTextView feeText,
                                    AppCompatTextView totalText,
                                    AppCompatTextView balanceText,
                                    AppCompatTextView hintText,
                                    AppCompatTextView messageText,
                                    AppCompatImageView logoImage,
                                    AppCompatImageView checkImage,
                                    ConstraintLayout rowContainer,
                                    AppCompatImageView badgeImage,
                                    AppCompatTextView captionText,
                                    AppCompatTextView buttonLabelText,
                                    AppCompatButton actionButton,
                                    AppCompatTextView firstLabelText,
                                    AppCompatTextView secondLabelText,
                                    AppCompatTextView thirdLabelText) {
        // 0 is the number of observable fields; this binding watches none.
        super(component, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.container = container;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.infoText = infoText;
        this.footerText = footerText;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.panel = panel;
        this.feeText = feeText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.logoImage = logoImage;
        this.checkImage = checkImage;
        this.rowContainer = rowContainer;
        this.badgeImage = badgeImage;
        this.captionText = captionText;
        this.buttonLabelText = buttonLabelText;
        this.actionButton = actionButton;
        this.firstLabelText = firstLabelText;
        this.secondLabelText = secondLabelText;
        this.thirdLabelText = thirdLabelText;
    }

    /**
     * Left to the concrete binding, which decides how a new value reaches the views.
     */
    public abstract void setViewModel(UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel);

    /**
     * Returns null until a view model has been assigned.
     */
    public UpiPaymentReceiptFragment.ReceiptDownloadActions getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so a component set there also applies to this
     * binding.
     */
    public static MerchantPaymentBinding bind(View view) {
        // The view must come from the fragment_upi_payment_receipt layout, since the result is cast to this type.
        return (MerchantPaymentBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_upi_payment_receipt);
    }
}
