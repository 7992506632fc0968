package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the merchant payment confirmation: the download and right-hand images.
 */
public abstract class PaymentReceiptBinding extends ViewDataBinding {
    public final AppCompatImageView downloadButton;
    public final AppCompatImageView rightImage;

    @Bindable
    public com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment.ReceiptDownloadActions mViewModel;

    public PaymentReceiptBinding(Object _bindingComponent, View _root
            , AppCompatImageView downloadButton
            , AppCompatImageView rightImage) {
        super(_bindingComponent, _root, 0);
        this.downloadButton = downloadButton;
        this.rightImage = rightImage;
    }
}
