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
 * Base for the leakage complaint layout binding. A subclass supplies the bind logic and
 * setViewModel.
 */
public abstract class LeakageComplaintBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatTextView details;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final AppCompatEditText etDieselQty;

  @NonNull
  public final TextInputEditText etRegistrationNum;

  @NonNull
  public final TextInputEditText etRem;

  @NonNull
  public final LinearLayout hiddenLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final TopHeaderBinding topHeader;

  @NonNull
  public final AppCompatTextView tvDieselQty;

  @NonNull
  public final View underline;

  /**
   * Written only through setViewModel in a subclass. It stays null until that is called.
   */
  @Bindable
  public LeakageCmplnFragment.ClickHandler mViewModel;

  public LeakageComplaintBinding(Object _bindingComponent, View _root,
      AppCompatButton btnSubmit, AppCompatTextView details, TextInputEditText etAmount,
      AppCompatEditText etDieselQty, TextInputEditText etRegistrationNum,
      TextInputEditText etRem, LinearLayout hiddenLayout, AppCompatSpinner spinner,
      TopHeaderBinding topHeader, AppCompatTextView tvDieselQty, View underline) {
    // 1 is the number of observed local fields, namely the nested topHeader binding.
    super(_bindingComponent, _root, 1);
    this.btnSubmit = btnSubmit;
    this.details = details;
    this.etAmount = etAmount;
    this.etDieselQty = etDieselQty;
    this.etRegistrationNum = etRegistrationNum;
    this.etRem = etRem;
    this.hiddenLayout = hiddenLayout;
    this.spinner = spinner;
    this.topHeader = topHeader;
    this.tvDieselQty = tvDieselQty;
    this.underline = underline;
  }

  public abstract void setViewModel(@Nullable LeakageCmplnFragment.ClickHandler viewModel);
}
