/*
 * Declares the views of a booking payment layout: a confirm button, six amount labels, a status
 * label and an included top header. It also holds the bindable BookingClickHandler that a subclass
 * sets through setPaymentModel. The static bind returns the binding of a view that is already
 * inflated from that layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView subtotalText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final AppCompatTextView statusText;

  @Bindable
  public com.mitetix.hpGas.payment.LpgBookingFragment.BookingClickHandler mPaymentModel;

  public PaymentBinding(Object _bindingComponent, View _root,
      AppCompatButton confirmButton, AppCompatTextView totalText, AppCompatTextView feeText,
      AppCompatTextView subtotalText, AppCompatTextView taxText, AppCompatTextView discountText,
      AppCompatTextView balanceText, TopHeaderBinding topHeader, AppCompatTextView statusText) {
    // One local field is observed. Which object fills that field is decided by the subclass.
    super(_bindingComponent, _root, 1);
    this.confirmButton = confirmButton;
    this.totalText = totalText;
    this.feeText = feeText;
    this.subtotalText = subtotalText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.balanceText = balanceText;
    this.topHeader = topHeader;
    this.statusText = statusText;
  }

  public abstract void setPaymentModel(@Nullable com.mitetix.hpGas.payment.LpgBookingFragment.BookingClickHandler paymentModel);

    /** The binding of an inflated fragment_open_booking layout. */
    @androidx.annotation.NonNull
    public static PaymentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component, so no custom DataBindingComponent applies to a binding
        // obtained this way. The cast assumes the layout's binding is a PaymentBinding.
        return (PaymentBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_open_booking);
    }
}
