/*
 * Declares the abstract data-binding type for the leakage complaint form. It holds final
 * references to the form's views and to a nested header binding, plus one bindable click handler.
 * A concrete subclass passes the views into the constructor and implements setViewModel. The
 * static bind attaches a view already inflated from fragment_leakage_cmpln to its binding and
 * returns it under this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.suvidha.LeakageCmplnFragment;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Subclasses must implement setViewModel. Apart from that, this class only stores the views it
 * receives and exposes the handler through getViewModel.
 */
public abstract class LeakageComplaintBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final AppCompatEditText amountEdit;

  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final TextInputEditText detailsInput;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View divider;

  /**
   * Holds null until something assigns it. getViewModel returns it as is, so callers must handle
   * null.
   */
  @Bindable
  public LeakageCmplnFragment.ClickHandler mViewModel;

  public LeakageComplaintBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmit, AppCompatTextView titleText, TextInputEditText amountInput,
      AppCompatEditText amountEdit, TextInputEditText remarksInput,
      TextInputEditText detailsInput, LinearLayout formContainer, AppCompatSpinner categorySpinner,
      TopHeaderBinding topHeader, AppCompatTextView labelText, View divider) {
    // The third argument tells the base class to reserve one observed local field slot.
    super(_bindingComponent, _root, 1);
    // Each field is assigned once, in parameter order. Swapping two arguments of the same type,
    // such as the three TextInputEditText views, would still compile but attach the wrong view.
    this.btnSubmit = btnSubmit;
    this.titleText = titleText;
    this.amountInput = amountInput;
    this.amountEdit = amountEdit;
    this.remarksInput = remarksInput;
    this.detailsInput = detailsInput;
    this.formContainer = formContainer;
    this.categorySpinner = categorySpinner;
    this.topHeader = topHeader;
    this.labelText = labelText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable LeakageCmplnFragment.ClickHandler viewModel);

  @Nullable
  public LeakageCmplnFragment.ClickHandler getViewModel() {
    return mViewModel;
  }

  /** The binding of an inflated fragment_leakage_cmpln layout. */
  @NonNull
  public static LeakageComplaintBinding bind(@NonNull View view) {
    // Passes null as the binding component, unlike the pay-code form's bind, which passes the
    // default component. The cast requires the binding created for that layout to extend this
    // class.
    return (LeakageComplaintBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_leakage_cmpln);
  }
}
