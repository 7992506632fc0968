/*
 * Gives typed access to every view of the transaction details screen and carries a presenter
 * callback into the binding. bind attaches to a root view that is already inflated and returns the
 * concrete binding that the data-binding mapper makes for that layout. The constructor stores each
 * view in a final field. The presenter is read through getPresenter and set through the abstract
 * setPresenter, which a concrete subclass implements. No observable field is tracked.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.viewstatement.txndetails.TransactionDetailsFragment;

/**
 * Binding of fragment_transaction_details_constraint: a transaction receipt (labels and values),
 * its share and download actions and the rating feedback form. The constructor takes the views in the
 * order TransactionDetailsBinding2 maps them.
 */
public abstract class TransactionDetailsBinding extends ViewDataBinding {
    /**
     * Field order mirrors the constructor's parameter order. Adding a view means adding a field, a
     * parameter in the same position and an assignment.
     */
    public final AppCompatImageView downloadButton;
    public final AppCompatEditText feedbackInput;
    public final AppCompatImageView hpLogoImageView;
    public final CardView detailsLayout;
    /**
     * This label sits among the value views and not with the other label fields further down.
     * Positions follow the constructor's parameter list, not any grouping by name.
     */
    public final AppCompatTextView tvPaybackPointsLabel;
    public final AppCompatTextView paymentReceiptHeading;
    /**
     * rvFeedback is a RecyclerView, so it lays out no items until code gives it both an adapter
     * and a layout manager.
     */
    public final RecyclerView rvFeedback;
    public final AppCompatImageView shareIcon;
    public final AppCompatButton feedbackAction;
    public final AppCompatTextView tvLpgMerchantName;
    public final AppCompatTextView tvLpgDetail;
    public final AppCompatTextView tvHpPayBalance;
    public final AppCompatTextView tvMerchantAddress;
    public final AppCompatTextView tvMerchantName;
    public final AppCompatTextView tvIntentData1;
    public final AppCompatTextView tvOrderId;
    public final AppCompatTextView tvPaybackPoints;
    public final AppCompatTextView tvIntentDataValue;
    public final AppCompatTextView tvIntentData2;
    public final AppCompatTextView tvPaymentSource;
    public final AppCompatTextView tvProduct;
    public final AppCompatTextView tvTransactionPrice;
    public final AppCompatTextView tvExtraInfo;
    public final AppCompatTextView tvTransactionAmount;
    public final AppCompatTextView tvTransactionDate;
    public final AppCompatTextView tvTransactionId;
    public final AppCompatTextView tvTransactionStatus;
    public final AppCompatTextView tvTransactionType;
    public final AppCompatTextView tvTransactionVolume;
    /**
     * ratingBar and ratingInput are two separate rating bars of the same type, taken next to each
     * other. Swapping those two arguments compiles and binds each field to the other's view.
     */
    public final AppCompatRatingBar ratingBar;
    public final AppCompatRatingBar ratingInput;
    public final AppCompatTextView tvLpgMerchantNameLabel;
    public final AppCompatTextView tvLpgDetailLabel;
    /**
     * This is a container, not a text view, so a change to its visibility applies to everything
     * inside it.
     */
    public final LinearLayoutCompat feedbackGivenLayout;
    public final AppCompatTextView tvMerchantAddressLabel;
    public final AppCompatTextView tvMerchantNameLabel;
    public final AppCompatTextView tvIntentData1Label;
    public final AppCompatTextView tvOrderIdLabel;
    public final AppCompatTextView tvIntentDataValueLabel;
    public final AppCompatTextView tvProductLabel;
    public final AppCompatTextView tvTransactionPriceLabel;
    public final AppCompatTextView feedbackHeader;
    public final AppCompatTextView tvExtraInfoLabel;
    public final AppCompatTextView receiptHeaderView;
    public final AppCompatTextView feedbackHint;
    public final AppCompatTextView tvReceiptTitle;
    public final AppCompatTextView tvTransactionVolumeLabel;
    public final AppCompatTextView tvHpPayBalanceLabel;

    @Bindable
    public TransactionDetailsFragment.BindingCallback presenter;

    /**
     * Each argument is stored unchanged. Most arguments share the type AppCompatTextView, so the
     * compiler cannot catch one placed in the wrong slot; the order has to match the mapper that
     * calls this constructor.
     */
    public TransactionDetailsBinding(Object bindingComponent, View root,
            AppCompatImageView downloadButton,
            AppCompatEditText feedbackInput,
            AppCompatImageView hpLogoImageView,
            CardView detailsLayout,
            AppCompatTextView tvPaybackPointsLabel,
            AppCompatTextView paymentReceiptHeading,
            RecyclerView rvFeedback,
            AppCompatImageView shareIcon,
            AppCompatButton feedbackAction,
            AppCompatTextView tvLpgMerchantName,
            AppCompatTextView tvLpgDetail,
            AppCompatTextView tvHpPayBalance,
            AppCompatTextView tvMerchantAddress,
            AppCompatTextView tvMerchantName,
            AppCompatTextView tvIntentData1,
            AppCompatTextView tvOrderId,
            AppCompatTextView tvPaybackPoints,
            AppCompatTextView tvIntentDataValue,
            AppCompatTextView tvIntentData2,
            AppCompatTextView tvPaymentSource,
            AppCompatTextView tvProduct,
            AppCompatTextView tvTransactionPrice,
            AppCompatTextView tvExtraInfo,
            AppCompatTextView tvTransactionAmount,
            AppCompatTextView tvTransactionDate,
            AppCompatTextView tvTransactionId,
            AppCompatTextView tvTransactionStatus,
            AppCompatTextView tvTransactionType,
            AppCompatTextView tvTransactionVolume,
            AppCompatRatingBar ratingBar,
            AppCompatRatingBar ratingInput,
            AppCompatTextView tvLpgMerchantNameLabel,
            AppCompatTextView tvLpgDetailLabel,
            LinearLayoutCompat feedbackGivenLayout,
            AppCompatTextView tvMerchantAddressLabel,
            AppCompatTextView tvMerchantNameLabel,
            AppCompatTextView tvIntentData1Label,
            AppCompatTextView tvOrderIdLabel,
            AppCompatTextView tvIntentDataValueLabel,
            AppCompatTextView tvProductLabel,
            AppCompatTextView tvTransactionPriceLabel,
            AppCompatTextView feedbackHeader,
            AppCompatTextView tvExtraInfoLabel,
            AppCompatTextView receiptHeaderView,
            AppCompatTextView feedbackHint,
            AppCompatTextView tvReceiptTitle,
            AppCompatTextView tvTransactionVolumeLabel,
            AppCompatTextView tvHpPayBalanceLabel) {
        // The 0 is the number of observable local fields, so the base class registers no field
        // listeners here.
        super(bindingComponent, root, 0);
        // Assignments follow the parameter order exactly, which makes a missing or misplaced view
        // easier to spot against the field list.
        this.downloadButton = downloadButton;
        this.feedbackInput = feedbackInput;
        this.hpLogoImageView = hpLogoImageView;
        this.detailsLayout = detailsLayout;
        this.tvPaybackPointsLabel = tvPaybackPointsLabel;
        this.paymentReceiptHeading = paymentReceiptHeading;
        this.rvFeedback = rvFeedback;
        this.shareIcon = shareIcon;
        this.feedbackAction = feedbackAction;
        this.tvLpgMerchantName = tvLpgMerchantName;
        this.tvLpgDetail = tvLpgDetail;
        this.tvHpPayBalance = tvHpPayBalance;
        this.tvMerchantAddress = tvMerchantAddress;
        this.tvMerchantName = tvMerchantName;
        this.tvIntentData1 = tvIntentData1;
        this.tvOrderId = tvOrderId;
        this.tvPaybackPoints = tvPaybackPoints;
        this.tvIntentDataValue = tvIntentDataValue;
        this.tvIntentData2 = tvIntentData2;
        this.tvPaymentSource = tvPaymentSource;
        this.tvProduct = tvProduct;
        this.tvTransactionPrice = tvTransactionPrice;
        this.tvExtraInfo = tvExtraInfo;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionId = tvTransactionId;
        this.tvTransactionStatus = tvTransactionStatus;
        this.tvTransactionType = tvTransactionType;
        this.tvTransactionVolume = tvTransactionVolume;
        this.ratingBar = ratingBar;
        this.ratingInput = ratingInput;
        this.tvLpgMerchantNameLabel = tvLpgMerchantNameLabel;
        this.tvLpgDetailLabel = tvLpgDetailLabel;
        this.feedbackGivenLayout = feedbackGivenLayout;
        this.tvMerchantAddressLabel = tvMerchantAddressLabel;
        this.tvMerchantNameLabel = tvMerchantNameLabel;
        this.tvIntentData1Label = tvIntentData1Label;
        this.tvOrderIdLabel = tvOrderIdLabel;
        this.tvIntentDataValueLabel = tvIntentDataValueLabel;
        this.tvProductLabel = tvProductLabel;
        this.tvTransactionPriceLabel = tvTransactionPriceLabel;
        this.feedbackHeader = feedbackHeader;
        this.tvExtraInfoLabel = tvExtraInfoLabel;
        this.receiptHeaderView = receiptHeaderView;
        this.feedbackHint = feedbackHint;
        this.tvReceiptTitle = tvReceiptTitle;
        this.tvTransactionVolumeLabel = tvTransactionVolumeLabel;
        this.tvHpPayBalanceLabel = tvHpPayBalanceLabel;
    }

    /**
     * Returns whatever the field holds, which is null until something assigns it.
     */
    public TransactionDetailsFragment.BindingCallback getPresenter() {
        return presenter;
    }

    /**
     * Left to the concrete subclass; assigning the public field directly bypasses whatever that
     * implementation does on a change.
     */
    public abstract void setPresenter(TransactionDetailsFragment.BindingCallback presenter);

    /**
     * The view has to be the root of an already inflated fragment_transaction_details_constraint.
     * The app's default DataBindingComponent is used.
     */
    public static TransactionDetailsBinding bind(View view) {
        // The cast succeeds only if the mapper yields a TransactionDetailsBinding subclass for
        // that layout; any other result throws ClassCastException.
        return (TransactionDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_transaction_details_constraint);
    }
}
