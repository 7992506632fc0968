package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.fragments.payBypayCode.PayCodeFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for the pay code screen. It has three buttons, a code input, a spinner, an
 * included header and four section layouts.
 */
public abstract class PayByPayCodeBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Stays null until setPayOption is called.
   */
  @Bindable
  public PayCodeFragment.AmountPicker mPayOption;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final TextInputEditText codeInput;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final AppCompatSpinner spinner;

  public final TopHeaderBinding includedHeader;

  public final ConstraintLayout sectionOne;

  public final ConstraintLayout sectionTwo;

  public final ConstraintLayout sectionThree;

  public final ConstraintLayout sectionFour;

  static {
    NONE = 0;
  }

  /**
   * Subclasses must pass the twelve views in exactly this order. The three buttons and six
   * ConstraintLayouts share types, so a swapped pair compiles and shows up only at runtime.
   */
  public PayByPayCodeBinding(Object _bindingComponent, View _root,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton,
      TextInputEditText codeInput, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      AppCompatSpinner spinner, TopHeaderBinding includedHeader, ConstraintLayout sectionOne,
      ConstraintLayout sectionTwo, ConstraintLayout sectionThree, ConstraintLayout sectionFour) {
    // 1 reserves one local field slot for change tracking.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.codeInput = codeInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.spinner = spinner;
    this.includedHeader = includedHeader;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
  }

  public abstract void setPayOption(PayCodeFragment.AmountPicker payOption);

    // the fuel paycode screen binds its view through the layout's binding (fragment_fuel_paycode.xml)
    public static PayByPayCodeBinding bind(android.view.View view) {
        return (PayByPayCodeBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_fuel_paycode);
    }
}
