/*
 * Abstract binding for a payment receipt screen that holds seventeen view references received from
 * a subclass constructor and a bindable BindingCallback variable set through setReceipt. Three
 * further fields are not separate views: each is assigned one of the constructor's arguments. bind
 * returns the binding of a view inflated from fragment_payment_receipt.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paymentreceipt.PaymentReceiptFragment;

/**
 * Base binding for the receipt detail screen. Field names follow the layout ids. For example,
 * itemsList is a RecyclerView and totalText is a text view, so go by the declared type
 * rather than the name.
 */
public abstract class ReceiptDetailBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public PaymentReceiptFragment.BindingCallback receiptCallback;
   public final AppCompatImageView backIcon;
   public final AppCompatEditText searchInput;
   public final AppCompatImageView shareIcon;
   public final CardView summaryCard;
   public final AppCompatTextView totalText;
   public final LinearLayoutCompat footerContainer;
   public final RecyclerView itemsList;
   public final RecyclerView paymentsList;
   public final AppCompatImageView logoImageView;
   public final AppCompatButton payButton;
   public final AppCompatRatingBar ratingBar;
   public final AppCompatRatingBar feedbackRatingBar;
   public final LinearLayoutCompat transactionIdContainer;
   public final AppCompatTextView dateText;
   public final AppCompatTextView actionsLayout;
   public final AppCompatTextView statusText;
   public final AppCompatTextView headerTitle;
   /** The names the receipt's share (androidx.activity.d_2 kind 15) reads: the card it captures, the share and download icons. */
   public final CardView receiptLayout;
   public final AppCompatImageView shareButton;
   public final AppCompatImageView downloadButton;

   static {
      DEFAULT_VALUE = 0;
   }

   public ReceiptDetailBinding(Object bindingComponent, View root, AppCompatImageView backIcon, AppCompatEditText searchInput, AppCompatImageView shareIcon, CardView summaryCard, AppCompatTextView totalText, LinearLayoutCompat footerContainer, RecyclerView itemsList, RecyclerView paymentsList, AppCompatImageView logoImageView, AppCompatButton payButton, AppCompatRatingBar ratingBar, AppCompatRatingBar feedbackRatingBar, LinearLayoutCompat transactionIdContainer, AppCompatTextView dateText, AppCompatTextView actionsLayout, AppCompatTextView statusText, AppCompatTextView headerTitle) {
      // A local field count of 0 means this base class observes no fields.
      super(bindingComponent, root, 0);
      this.backIcon = backIcon;
      this.searchInput = searchInput;
      this.shareIcon = shareIcon;
      this.summaryCard = summaryCard;
      this.totalText = totalText;
      this.footerContainer = footerContainer;
      this.itemsList = itemsList;
      this.paymentsList = paymentsList;
      this.logoImageView = logoImageView;
      this.payButton = payButton;
      this.ratingBar = ratingBar;
      this.feedbackRatingBar = feedbackRatingBar;
      this.transactionIdContainer = transactionIdContainer;
      this.dateText = dateText;
      this.actionsLayout = actionsLayout;
      this.statusText = statusText;
      this.headerTitle = headerTitle;
      // receiptLayout is the same CardView object as summaryCard, so anything applied through one
      // field shows on the other.
      this.receiptLayout = summaryCard;
      // shareButton is the logoImageView object and downloadButton is the backIcon object. For
      // example, a click listener set through shareButton replaces any listener set through
      // logoImageView, since only one view is involved.
      this.shareButton = logoImageView;
      this.downloadButton = backIcon;
   }

   public abstract void setReceipt(PaymentReceiptFragment.BindingCallback receipt);

   /** DASH: the binding of an inflated receipt view (fragment_payment_receipt). */
   public static ReceiptDetailBinding bind(View view) {
      // The cast only holds for a view inflated from that layout, whose id decides the binding
      // class.
      return (ReceiptDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            com.mitetix.R.layout.fragment_payment_receipt);
   }
}
