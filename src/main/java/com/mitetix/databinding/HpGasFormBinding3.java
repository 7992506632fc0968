/*
 * Abstract binding for fragment_give_up_subsidy_constraint. This form has six text inputs, a
 * submit button, three radio groups, six radio buttons and an included TopHeaderBinding, plus a
 * bindable SubsidyState typed from GiveUpSubsidyFragment. setFormState is implemented by the
 * concrete binding. bind builds an instance for an already inflated view using the default
 * component.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.GiveUpSubsidyFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class HpGasFormBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final TextInputEditText nameInput;

  public final TextInputEditText addressInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText pinInput;

  public final TextInputEditText mobileInput;

  public final TextInputEditText emailInput;

  public final AppCompatButton submitButton;

  public final RadioGroup paymentGroup;

  public final AppCompatRadioButton typeOptionFive;

  public final AppCompatRadioButton typeOptionFour;

  public final AppCompatRadioButton typeOptionOne;

  public final AppCompatRadioButton typeOptionSix;

  public final AppCompatRadioButton typeOptionThree;

  public final AppCompatRadioButton typeOptionTwo;

  public final RadioGroup typeGroup;

  public final TopHeaderBinding headerBinding;

  public final RadioGroup sourceGroup;

  /**
   * Feeds the layout's expressions. Java leaves it null until assigned.
   */
  @Bindable
  public GiveUpSubsidyFragment.SubsidyState mFormState;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * All arguments are positional. The six radio buttons arrive in the order Five, Four, One, Six,
   * Three, Two, not numeric order. Because they share a type, passing them in any other order
   * compiles but wires each field to the wrong button. The same holds for the six text inputs and
   * the three radio groups.
   */
  public HpGasFormBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextInputEditText nameInput, TextInputEditText addressInput,
      TextInputEditText cityInput, TextInputEditText pinInput, TextInputEditText mobileInput,
      TextInputEditText emailInput, AppCompatButton submitButton, RadioGroup paymentGroup,
      AppCompatRadioButton typeOptionFive, AppCompatRadioButton typeOptionFour,
      AppCompatRadioButton typeOptionOne, AppCompatRadioButton typeOptionSix,
      AppCompatRadioButton typeOptionThree, AppCompatRadioButton typeOptionTwo,
      RadioGroup typeGroup, TopHeaderBinding headerBinding, RadioGroup sourceGroup) {
    // 1 reserves one tracked local field, matching the single included headerBinding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.pinInput = pinInput;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.paymentGroup = paymentGroup;
    this.typeOptionFive = typeOptionFive;
    this.typeOptionFour = typeOptionFour;
    this.typeOptionOne = typeOptionOne;
    this.typeOptionSix = typeOptionSix;
    this.typeOptionThree = typeOptionThree;
    this.typeOptionTwo = typeOptionTwo;
    this.typeGroup = typeGroup;
    this.headerBinding = headerBinding;
    this.sourceGroup = sourceGroup;
  }

  /**
   * Implemented by the concrete binding, which supplies the state the layout reads.
   */
  public abstract void setFormState(GiveUpSubsidyFragment.SubsidyState formState);

  /** The binding of an inflated fragment_give_up_subsidy_constraint layout. */
  @androidx.annotation.NonNull
  public static HpGasFormBinding3 bind(@androidx.annotation.NonNull View view) {
    // Marked @NonNull. The cast holds only for a view inflated from
    // fragment_give_up_subsidy_constraint.
    return (HpGasFormBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_give_up_subsidy_constraint);
  }
}
