/*
 * Holds the views of a payment options form: a submit button, bank and card spinners, name and
 * email inputs, a close icon, header and footer layouts, an options RecyclerView and a title. The
 * ClickHandler lives in the public mPaymentOption field, and subclasses implement
 * setPaymentOption. No bind or inflate method is declared here.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.paybyqr.PaymentOptionsAppuActivity;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("all")
public abstract class PaymentOptionsBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatSpinner bankSpinner;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatSpinner cardSpinner;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Public despite the m prefix, and null by default; no getter is declared.
   */
  @Bindable
  public PaymentOptionsAppuActivity.ClickHandler mPaymentOption;

  /**
   * Parameter order differs from field order. nameInput and emailInput follow submitButton, and the two
   * spinners follow optionsList. Both inputs, both spinners and both layouts share a type, so a
   * swapped pair compiles and binds the wrong view.
   */
  public PaymentOptionsBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton submitButton,
      @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput,
      @NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView optionsList,
      @NonNull AppCompatSpinner bankSpinner,
      @NonNull AppCompatSpinner cardSpinner,
      @NonNull AppCompatTextView titleText) {
    // Zero local field observers, because no included binding is among the arguments.
    super(_bindingComponent, _root, 0);
    // Each field takes the argument of the same name, so the parameter order does not carry over
    // to the fields.
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.optionsList = optionsList;
    this.bankSpinner = bankSpinner;
    this.cardSpinner = cardSpinner;
    this.titleText = titleText;
  }

  public abstract void setPaymentOption(@Nullable PaymentOptionsAppuActivity.ClickHandler mPaymentOption);
}
