/*
 * A RecyclerViewPaymentItem that carries one mutable int, the payment mode type; @Keep preserves
 * the class when code is shrunk.
 */
package com.mitetix.paybyqr;

import androidx.annotation.Keep;

@Keep
public final class PaymentOptionHeading extends RecyclerViewPaymentItem {
  private int paymentModeType;

  public PaymentOptionHeading(int paymentModeType) {
    this.paymentModeType = paymentModeType;
  }

  public final int getPaymentModeType() {
    return paymentModeType;
  }

  public final void setPaymentModeType(int paymentModeType) {
    this.paymentModeType = paymentModeType;
  }
}
