/*
 * Abstract binding for a payment options screen: a submit button, a root ConstraintLayout, a
 * loading progress bar and a RecyclerView of options. It also holds a bindable listener typed from
 * PaymentGatewayOptionsFragment, which the concrete binding sets through setPaymentOptions.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paymentoptions.PaymentGatewayOptionsFragment;

public abstract class PaymentOptionsBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final ConstraintLayout rootLayout;

  public final ContentLoadingProgressBar progressBar;

  public final RecyclerView optionsList;

  @Bindable
  public PaymentGatewayOptionsFragment.BindingListener mPaymentOptions;

  /**
   * The component comes last, after the views, so positional callers must match this order. The 0
   * passed up means no local fields are watched.
   */
  public PaymentOptionsBinding(View _root, AppCompatButton submitButton, ConstraintLayout rootLayout,
      ContentLoadingProgressBar progressBar, RecyclerView optionsList, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.optionsList = optionsList;
  }

  public abstract void setPaymentOptions(PaymentGatewayOptionsFragment.BindingListener paymentOptions);
}
