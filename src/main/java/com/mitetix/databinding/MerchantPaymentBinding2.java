/*
 * Abstract binding for the merchant UPI id layout; it holds the pay button, the amount input and a
 * bindable click handler, and it leaves the handler setter to a subclass.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.merchantpayment.MerchantUpiIdFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class MerchantPaymentBinding2 extends ViewDataBinding {

  /**
   * Zero observed fields, matching the 0 passed to the base constructor, so onFieldChange has
   * nothing to track.
   */
  public static final int LOCAL_FIELD_COUNT;

  /**
   * Bindable, so the subclass setter can notify observers when the handler is replaced.
   */
  @Bindable
  public MerchantUpiIdFragment.ClickHandler mMerchantPayment;

  public final AppCompatButton payButton;

  public final TextInputEditText amountInput;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MerchantPaymentBinding2(Object _bindingComponent, View _root,
      AppCompatButton payButton, TextInputEditText amountInput) {
    super(_bindingComponent, _root, 0);
    this.payButton = payButton;
    this.amountInput = amountInput;
  }

  /**
   * Subclasses store the handler here and schedule a rebind.
   */
  public abstract void setMerchantPayment(MerchantUpiIdFragment.ClickHandler merchantPayment);

  public MerchantUpiIdFragment.ClickHandler getMerchantPayment() {
    return mMerchantPayment;
  }

  public static MerchantPaymentBinding2 bind(View view) {
    // The view must come from the fragment_ask_merchant_upi_id layout, since the result is cast to this type.
    return (MerchantPaymentBinding2) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_ask_merchant_upi_id);
  }
}
