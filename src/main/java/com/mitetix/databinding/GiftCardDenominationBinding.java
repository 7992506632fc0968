package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.HappyCoinsToZillionFragment;

/**
 * Two inputs with their labels, a submit button and an included header. The callback variable is
 * set through the subclass. Field names are the ones the happy-coins-to-Zillion screen, its
 * handlers and the impl read (DASH).
 */
public abstract class GiftCardDenominationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton btnRedeemNow;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText etRedeemPoint;

  public final TopHeaderBinding headerBinding;

  public final AppCompatTextView tvZillionPoints;

  public final AppCompatTextView tvHappyCoinsPoints;

  @Bindable
  public HappyCoinsToZillionFragment.ZillionCallback formState;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Inputs come before the header and their labels after it. Each pair shares a type, so swapping
   * them still compiles.
   */
  public GiftCardDenominationBinding(Object _bindingComponent, View _root, AppCompatButton btnRedeemNow,
      AppCompatEditText firstInput, AppCompatEditText etRedeemPoint,
      TopHeaderBinding headerBinding, AppCompatTextView tvZillionPoints,
      AppCompatTextView tvHappyCoinsPoints) {
    super(_bindingComponent, _root, 1);
    this.btnRedeemNow = btnRedeemNow;
    this.firstInput = firstInput;
    this.etRedeemPoint = etRedeemPoint;
    this.headerBinding = headerBinding;
    this.tvZillionPoints = tvZillionPoints;
    this.tvHappyCoinsPoints = tvHappyCoinsPoints;
  }

  public abstract void setFormState(HappyCoinsToZillionFragment.ZillionCallback formState);

  public HappyCoinsToZillionFragment.ZillionCallback getFormState() {
    return formState;
  }

  /** DASH: the binding of an inflated conversion view (fragment_hppay_to_zillion_conversion). */
  public static GiftCardDenominationBinding bind(View view) {
    return (GiftCardDenominationBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
        com.mitetix.R.layout.fragment_hppay_to_zillion_conversion);
  }
}
