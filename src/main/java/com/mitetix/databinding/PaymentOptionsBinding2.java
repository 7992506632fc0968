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

/**
 * Abstract base for the payment options layout. A subclass supplies setPaymentOption and the
 * binding logic.
 */
@SuppressWarnings("all")
public abstract class PaymentOptionsBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatSpinner bankSpinner;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatSpinner spCard;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextInputEditText json1Input;

  @NonNull
  public final TextInputEditText json2Input;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public PaymentOptionsAppuActivity.ClickHandler paymentOption;

  /**
   * Parameter order differs from field order. json1Input and json2Input follow button, and the two
   * spinners follow optionsList. Both inputs, both spinners and both layouts share a type, so a
   * swapped pair compiles and binds the wrong view.
   */
  public PaymentOptionsBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatButton button,
      @NonNull TextInputEditText json1Input,
      @NonNull TextInputEditText json2Input,
      @NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView optionsList,
      @NonNull AppCompatSpinner bankSpinner,
      @NonNull AppCompatSpinner spCard,
      @NonNull AppCompatTextView titleText) {
    // The last argument is the number of observable local fields. 0 means this binding watches
    // none.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.json1Input = json1Input;
    this.json2Input = json2Input;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.optionsList = optionsList;
    this.bankSpinner = bankSpinner;
    this.spCard = spCard;
    this.titleText = titleText;
  }

  public abstract void setPaymentOption(@Nullable PaymentOptionsAppuActivity.ClickHandler paymentOption);
}
