/*
 * Declares the abstract binding for a left and a right image view, with a bindable
 * ReceiptDownloadActions field for the receipt screen's actions; the superclass observes no local
 * fields (count 0).
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment;

public abstract class MerchantImagesBinding extends ViewDataBinding {
    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    @Bindable
    public UpiPaymentReceiptFragment.ReceiptDownloadActions viewModel;

    public MerchantImagesBinding(Object component, View root, AppCompatImageView imageLeft, AppCompatImageView imageRight) {
        super(component, root, 0);

        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }
}
