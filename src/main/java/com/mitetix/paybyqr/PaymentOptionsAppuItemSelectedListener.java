/*
 * Handles a selection in an AdapterView for PaymentOptionsAppuActivity. It stores the name at the
 * chosen position as the merchant id, both on the activity and in the static
 * AppConstants.merchantId.
 */
package com.mitetix.paybyqr;

import android.view.View;
import android.widget.AdapterView;

import com.mitetix.constants.AppConstants;

public final class PaymentOptionsAppuItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
  public PaymentOptionsAppuItemSelectedListener(PaymentOptionsAppuActivity activity) {
    super();
    this.activity = activity;
  }

  public final PaymentOptionsAppuActivity activity;

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    PaymentOptionsAppuActivity activity = this.activity;
    com.dynatrace.android.callback.a_2.u(view);
    try {
      // Nothing is stored while getProducts() is empty, and the index goes into getProductNames(),
      // so that list must cover the position.
      if (!activity.getProducts().isEmpty()) {
        String merchantId = activity.getProductNames().get(position);
        activity.setMerchantId(merchantId);
        // String.valueOf stores the text "null" if the name is null.
        AppConstants.merchantId = String.valueOf(merchantId);
      }
      com.dynatrace.android.callback.a_2.v();
      return;
    } catch (Throwable e) {
      com.dynatrace.android.callback.a_2.v();
      throw e;
    }
  }

  /**
   * Clearing the selection leaves the stored merchant id unchanged.
   */
  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
  }
}
