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
 * set through the subclass.
 */
public abstract class SuraKsFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatButton submitButton;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final TopHeaderBinding headerBinding;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  @Bindable
  public HappyCoinsToZillionFragment.ZillionCallback mFormState;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Inputs come before the header and their labels after it. Each pair shares a type, so swapping
   * them still compiles.
   */
  public SuraKsFormBinding(Object _bindingComponent, View _root, AppCompatButton submitButton,
      AppCompatEditText firstInput, AppCompatEditText secondInput,
      TopHeaderBinding headerBinding, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel) {
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.headerBinding = headerBinding;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setFormState(HappyCoinsToZillionFragment.ZillionCallback formState);
}
