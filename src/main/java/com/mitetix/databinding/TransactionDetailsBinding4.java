/*
 * Plain view holder, not a ViewDataBinding, for the list_view_transaction_details_constraint row;
 * it keeps thirteen child views and the root ConstraintLayout as final fields. The two-argument
 * inflate inflates the layout without attaching it, then passes each required id in turn to W
 * inside a labelled block. It builds the holder only if every result is non-null, and otherwise
 * throws with the resource name of the first id that failed. The three-argument inflate adds the
 * root to the parent afterwards when asked.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;

public final class TransactionDetailsBinding4 {
  @NonNull
  public final AppCompatImageView burnImg;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatImageView earnImg;

  @NonNull
  public final AppCompatImageView detailIcon;

  /**
   * A plain ImageView, unlike the other images, so the cast in inflate only requires an ImageView.
   */
  @NonNull
  public final ImageView txnStatusIcon;

  @NonNull
  public final AppCompatTextView paymentModeTitle;

  @NonNull
  public final AppCompatTextView showPaybackPoints;

  /**
   * The inflated root: getRoot returns it, and the three-argument inflate adds it to the parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView displayDate;

  @NonNull
  public final AppCompatTextView paybackPoints;

  @NonNull
  public final AppCompatTextView payeeTransfer;

  /**
   * txnStatusText, a plain TextView from tvTxnStatus, and txnStatus, an AppCompatTextView from
   * txnStatus, are separate views.
   */
  @NonNull
  public final TextView txnStatusText;

  @NonNull
  public final AppCompatTextView txnStatus;

  /**
   * Seven AppCompatTextView and three AppCompatImageView parameters share types, so a swap within
   * either group compiles and binds the wrong view.
   */
  public TransactionDetailsBinding4(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView burnImg, @NonNull ConstraintLayout detailsLayout,
      @NonNull AppCompatImageView earnImg, @NonNull AppCompatImageView detailIcon,
      @NonNull ImageView txnStatusIcon, @NonNull AppCompatTextView paymentModeTitle,
      @NonNull AppCompatTextView showPaybackPoints, @NonNull AppCompatTextView amount,
      @NonNull AppCompatTextView displayDate, @NonNull AppCompatTextView paybackPoints,
      @NonNull AppCompatTextView payeeTransfer, @NonNull TextView txnStatusText,
      @NonNull AppCompatTextView txnStatus) {
    this.rootView = rootView;
    this.burnImg = burnImg;
    this.detailsLayout = detailsLayout;
    this.earnImg = earnImg;
    this.detailIcon = detailIcon;
    this.txnStatusIcon = txnStatusIcon;
    this.paymentModeTitle = paymentModeTitle;
    this.showPaybackPoints = showPaybackPoints;
    this.amount = amount;
    this.displayDate = displayDate;
    this.paybackPoints = paybackPoints;
    this.payeeTransfer = payeeTransfer;
    this.txnStatusText = txnStatusText;
    this.txnStatus = txnStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here, only after every lookup succeeded, so a failed inflate throws before
    // parent is changed.
    TransactionDetailsBinding4 binding = inflate(inflater, parent);
    // With a null parent, nothing is attached even when attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(binding.rootView);
    }
    return binding;
  }

  @NonNull
  public static TransactionDetailsBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attach false lets LayoutInflater build layout params for the root from a
    // non-null parent without adding the root to it.
    View rootView = inflater.inflate(R.layout.list_view_transaction_details_constraint, parent, false);
    // Every required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block never falls through: each path ends in a break or in the return, so the code after
    // it runs only after a failed lookup.
    missingId: {
      id = R.id.burn_Img;
      // Each cast throws ClassCastException if W returns a view of another type. A null result
      // passes the cast and is caught by the check below.
      AppCompatImageView burnImg = (AppCompatImageView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (burnImg == null) {
        break missingId;
      }

      id = R.id.details_Layout;
      ConstraintLayout detailsLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(id, rootView);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.earn_Img;
      AppCompatImageView earnImg = (AppCompatImageView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (earnImg == null) {
        break missingId;
      }

      id = R.id.icon_Rupees;
      // icon_Rupees, text_AddOrDeductSign, text_AddSign and view3 must all be present for inflate
      // to succeed, yet none of them is stored in the holder.
      AppCompatImageView iconRupees = (AppCompatImageView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (iconRupees == null) {
        break missingId;
      }

      id = R.id.iv_Detail_Icon;
      AppCompatImageView detailIcon = (AppCompatImageView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.ivTxnStatus;
      ImageView txnStatusIcon = (ImageView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (txnStatusIcon == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      AppCompatTextView paymentModeTitle = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (paymentModeTitle == null) {
        break missingId;
      }

      id = R.id.show_Payback_Points;
      AppCompatTextView showPaybackPoints = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (showPaybackPoints == null) {
        break missingId;
      }

      id = R.id.text_AddOrDeductSign;
      AppCompatTextView textAddOrDeductSign = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (textAddOrDeductSign == null) {
        break missingId;
      }

      id = R.id.text_AddSign;
      AppCompatTextView textAddSign = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (textAddSign == null) {
        break missingId;
      }

      id = R.id.tv_Amnt;
      AppCompatTextView amount = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tv_DisplayDate;
      AppCompatTextView displayDate = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (displayDate == null) {
        break missingId;
      }

      id = R.id.tv_Payback_Points;
      AppCompatTextView paybackPoints = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (paybackPoints == null) {
        break missingId;
      }

      id = R.id.tv_PayeeTransfer;
      AppCompatTextView payeeTransfer = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (payeeTransfer == null) {
        break missingId;
      }

      id = R.id.tvTxnStatus;
      TextView txnStatusText = (TextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (txnStatusText == null) {
        break missingId;
      }

      id = R.id.txnStatus;
      AppCompatTextView txnStatus = (AppCompatTextView) com.payu.socketverification.util.a_2.W(id, rootView);
      if (txnStatus == null) {
        break missingId;
      }

      id = R.id.view3;
      // No cast here, so any View under this id satisfies the check.
      View view3 = com.payu.socketverification.util.a_2.W(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child check has passed. A layout
      // with another root type throws ClassCastException at this point.
      return new TransactionDetailsBinding4((ConstraintLayout) rootView, burnImg, detailsLayout,
          earnImg, detailIcon, txnStatusIcon, paymentModeTitle, showPaybackPoints, amount, displayDate,
          paybackPoints, payeeTransfer, txnStatusText, txnStatus);
    }
    // Reached only after a break. getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivTxnStatus comes back null, id still holds R.id.ivTxnStatus, and the message
    // ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
