/*
 * Declares the binding for the fragment_insurance layout: nine edit texts, a spinner, a required
 * top header and a bindable insuranceModel event handler. The static bind and inflate entry points
 * both pass a null binding component. A subclass has to implement setInsuranceModel.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.insurance.InsuranceFragment;

public abstract class InsuranceFormBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText eighthEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText fifthEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText firstEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText fourthEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText ninthEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText secondEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText seventhEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinner;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText sixthEditText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText thirdEditText;
  @NonNull
  public final TopHeaderBinding topHeaderBinding;
  @Bindable
  public InsuranceFragment.FormEventHandler insuranceModel;
  /**
   * The arguments are positional and not in numeric order, with spinner after thirdEditText. Each
   * is stored by name, so swapping two edit texts would silently bind the wrong view.
   */
  public InsuranceFormBinding(Object _bindingComponent, View _root
      , androidx.appcompat.widget.AppCompatEditText eighthEditText
      , androidx.appcompat.widget.AppCompatEditText fifthEditText
      , androidx.appcompat.widget.AppCompatEditText firstEditText
      , androidx.appcompat.widget.AppCompatEditText fourthEditText
      , androidx.appcompat.widget.AppCompatEditText ninthEditText
      , androidx.appcompat.widget.AppCompatEditText secondEditText
      , androidx.appcompat.widget.AppCompatEditText seventhEditText
      , androidx.appcompat.widget.AppCompatEditText sixthEditText
      , androidx.appcompat.widget.AppCompatEditText thirdEditText
      , androidx.appcompat.widget.AppCompatSpinner spinner
      , TopHeaderBinding topHeaderBinding
      ) {
    // Reserves one observed local-field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.eighthEditText = eighthEditText;
    this.fifthEditText = fifthEditText;
    this.firstEditText = firstEditText;
    this.fourthEditText = fourthEditText;
    this.ninthEditText = ninthEditText;
    this.secondEditText = secondEditText;
    this.seventhEditText = seventhEditText;
    this.spinner = spinner;
    this.sixthEditText = sixthEditText;
    this.thirdEditText = thirdEditText;
    this.topHeaderBinding = topHeaderBinding;
  }
  /**
   * Subclasses supply the storage and rebind logic for the handler; null is accepted.
   */
  public abstract void setInsuranceModel(@Nullable InsuranceFragment.FormEventHandler insuranceModel);

    /** The binding of an inflated fragment_insurance layout. */
    public static InsuranceFormBinding bind(android.view.View view) {
        // Finds or creates the binding for a view that is already inflated from
        // fragment_insurance, and casts the result to this type.
        return (InsuranceFormBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_insurance);
    }

    public static InsuranceFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated view is added to parent. No cast is needed
        // because inflateInternal is generic.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_insurance, parent, attachToParent, null);
    }
}
