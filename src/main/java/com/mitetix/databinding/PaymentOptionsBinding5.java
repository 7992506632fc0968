/*
 * Abstract data-binding base for a payment-options screen with amount and note inputs, two lists,
 * an account spinner, two image buttons, a submit button, layouts and a title. A subclass
 * constructor hands all the views in once, and they are kept as final fields. A single
 * ClickHandler variable is declared here; storing it and binding views from it is left to the
 * subclass's setPaymentOptions.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paybyqr.PaymentOptionsActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class PaymentOptionsBinding5 extends ViewDataBinding 
{

  public static final int ZERO = 0;
  @Bindable public PaymentOptionsActivity.ClickHandler mPaymentOptions;


  public PaymentOptionsBinding5(Object dataBindingComponent, View androidRootView, final TextInputEditText amountInput, final AppCompatImageView clearButton, 
    final AppCompatImageView backButton, final RecyclerView listView, final RecyclerView
    historyList, final ConstraintLayout contentLayout, final TextInputEditText noteInput,
    final AppCompatButton submitButton, final AppCompatSpinner accountSpinner, final ConstraintLayout 
    footerLayout, final AppCompatTextView titleText) {

    // Zero observed local fields, so no nested binding or observable is tracked, unlike the
    // siblings that include a header.
    super(dataBindingComponent, androidRootView, 0);
    this.amountInput = amountInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.listView = listView;
    this.historyList = historyList;
    this.contentLayout = contentLayout;
    this.noteInput = noteInput;
    this.submitButton = submitButton;
    this.accountSpinner = accountSpinner;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  public abstract void setPaymentOptions(@Nullable PaymentOptionsActivity.ClickHandler paymentOptions);

// views
  public final TextInputEditText amountInput;
  public final AppCompatImageView clearButton;
  public final AppCompatImageView backButton;
  public final RecyclerView listView;
  public final RecyclerView historyList;
  public final ConstraintLayout contentLayout;
  public final TextInputEditText noteInput;
  public final AppCompatButton submitButton;
  public final AppCompatSpinner accountSpinner;
  public final ConstraintLayout footerLayout;
  public final AppCompatTextView titleText;
}
