/*
 * Abstract base for the booking payment activity. Each constructor registers a context-available
 * listener. On its first call, inject casts the generated component to PaymentListener and calls
 * onPaymentResult.
 */
package com.mitetix.hpGas.payment;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;

public abstract class Hilt_HPGasBookingActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_HPGasBookingActivity(int layoutId) {
    super(R.layout.hp_gas_booking_payment);
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Setting the flag before the component call makes every later inject call return
      // immediately.
      injected = true;
      PaymentListener listener = (PaymentListener) generatedComponent();
      HPGasBookingActivity activity = (HPGasBookingActivity) this;
      listener.onPaymentResult();
    }
  }

  public Hilt_HPGasBookingActivity() {
    addOnContextAvailableListener(new ActivityContextListener(this));
  }
}
