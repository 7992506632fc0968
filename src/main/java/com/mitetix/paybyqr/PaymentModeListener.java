/*
 * Single-method callback that receives a ResultState for a payment mode.
 */
package com.mitetix.paybyqr;

import com.mitetix.constants.enums.ResultState;

public interface PaymentModeListener {
  void onPaymentModeSelected(ResultState resultCode);
}
