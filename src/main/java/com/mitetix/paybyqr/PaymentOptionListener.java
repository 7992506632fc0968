/*
 * Callback that PaymentOptionClickListener calls with the clicked PaymentOptionItem when the item
 * is non-null.
 */
package com.mitetix.paybyqr;

public interface PaymentOptionListener {
  void onPaymentOptionSelected(PaymentOptionItem paymentOptionItem);
}
