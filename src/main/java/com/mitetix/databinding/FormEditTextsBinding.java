/*
 * Declares the abstract binding for a form of six edit-text fields plus a bindable
 * distributor-profile handler. A concrete subclass supplies setModel, and bind attaches the
 * binding to an already-inflated view of the distributor-profile layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.hpGas.LpgDistributorProfileFragment;

public abstract class FormEditTextsBinding extends ViewDataBinding {
  public final AppCompatEditText firstEditText;

  public final AppCompatEditText secondEditText;

  public final AppCompatEditText thirdEditText;

  public final AppCompatEditText fourthEditText;

  public final AppCompatEditText fifthEditText;

  public final AppCompatEditText sixthEditText;

  @Bindable
  public LpgDistributorProfileFragment.DistributorProfileHandler model;

  public FormEditTextsBinding(Object _bindingComponent, View _root,
      AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      AppCompatEditText thirdEditText, AppCompatEditText fourthEditText,
      AppCompatEditText fifthEditText, AppCompatEditText sixthEditText) {
    // Passes 0 as the local field count, so the base binding registers no observed fields for this
    // form.
    super(_bindingComponent, _root, 0);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.fifthEditText = fifthEditText;
    this.sixthEditText = sixthEditText;
  }

  public abstract void setModel(LpgDistributorProfileFragment.DistributorProfileHandler model);

  /** The binding of an inflated fragment_lpg_distributor_profile_constarint layout. */
  @androidx.annotation.NonNull
  public static FormEditTextsBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default DataBindingComponent and casts the result, which assumes the view was
    // inflated from this layout.
    return (FormEditTextsBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.mitetix.R.layout.fragment_lpg_distributor_profile_constarint);
  }
}
