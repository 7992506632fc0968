package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of R.layout.item_tpap_upi_details (one UPI id on "My UPI ids": bank, account, its QR code with
 * download and share, and the UPI ids of that account); BankDetailsSheetBinding maps the views.
 */
public abstract class ItemTpapUpiDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView accountNumberView;
    public final LinearLayoutCompat accountSection;
    public final AppCompatImageView bankIcon;
    public final AppCompatTextView bankNameText;
    public final AppCompatButton downloadButton;
    /** The download and share row under the QR code. */
    public final ConstraintLayout holderNameView;
    /** The heading over the QR code. */
    public final AppCompatTextView accountTypeView;
    public final AppCompatImageView qrImageView;
    public final AppCompatButton shareButton;
    public final RecyclerView recyclerView;

    protected ItemTpapUpiDetailsBinding(Object bindingComponent, View root, AppCompatTextView accountNumberView,
            LinearLayoutCompat accountSection, AppCompatImageView bankIcon, AppCompatTextView bankNameText,
            AppCompatButton downloadButton, ConstraintLayout holderNameView, AppCompatTextView accountTypeView,
            AppCompatImageView qrImageView, AppCompatButton shareButton, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.accountNumberView = accountNumberView;
        this.accountSection = accountSection;
        this.bankIcon = bankIcon;
        this.bankNameText = bankNameText;
        this.downloadButton = downloadButton;
        this.holderNameView = holderNameView;
        this.accountTypeView = accountTypeView;
        this.qrImageView = qrImageView;
        this.shareButton = shareButton;
        this.recyclerView = recyclerView;
    }
}
