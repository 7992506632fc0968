/*
 * Holds the views of the fragment_insta_fuel_preset_generation layout: submit and reset buttons,
 * amount, vehicle number and time inputs, a fuel type spinner, four fixed-amount layouts and an
 * included top header. A concrete subclass applies the bindable amount-selection handler through
 * setModel, and bind returns the binding attached to an already inflated view of that layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.instafuel.preset.PresetGenerationFragment;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  public final AppCompatButton submitButton;

  public final AppCompatButton resetButton;

  public final TextInputEditText amountInput;

  public final TextInputEditText vehicleNumberInput;

  public final ConstraintLayout amount500Layout;

  public final ConstraintLayout amount1000Layout;

  public final AppCompatSpinner fuelTypeSpinner;

  public final TopHeaderBinding topHeader;

  public final ConstraintLayout amount3000Layout;

  public final TextInputEditText timeInput;

  public final ConstraintLayout amount2000Layout;

  @Bindable
  public PresetGenerationFragment.AmountSelectionHandler mModel;

  /**
   * Arguments are positional and several share a type, so swapping two TextInputEditText or two
   * ConstraintLayout arguments compiles but binds the wrong view. The 3000 and 2000 layouts come
   * after the spinner and header, not beside the 500 and 1000 ones. The 1 passed to super reserves
   * one observed local field.
   */
  public FormBinding(Object _bindingComponent, View _root,
                     AppCompatButton submitButton, AppCompatButton resetButton,
                     TextInputEditText amountInput, TextInputEditText vehicleNumberInput,
                     ConstraintLayout amount500Layout, ConstraintLayout amount1000Layout,
                     AppCompatSpinner fuelTypeSpinner, TopHeaderBinding topHeader,
                     ConstraintLayout amount3000Layout, TextInputEditText timeInput,
                     ConstraintLayout amount2000Layout) {
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.resetButton = resetButton;
    this.amountInput = amountInput;
    this.vehicleNumberInput = vehicleNumberInput;
    this.amount500Layout = amount500Layout;
    this.amount1000Layout = amount1000Layout;
    this.fuelTypeSpinner = fuelTypeSpinner;
    this.topHeader = topHeader;
    this.amount3000Layout = amount3000Layout;
    this.timeInput = timeInput;
    this.amount2000Layout = amount2000Layout;
  }

  public abstract void setModel(PresetGenerationFragment.AmountSelectionHandler model);

    // FUEL: the static bind/inflate of the generated binding
    public static FormBinding bind(android.view.View view) {
        return (FormBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_insta_fuel_preset_generation);
    }
}
