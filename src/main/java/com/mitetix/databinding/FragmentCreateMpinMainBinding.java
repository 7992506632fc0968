package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of the create-MPIN screen (fragment_create_mpin_main): the header, the new and confirmed
 * MPIN fields and the cancel and submit buttons.
 */
public abstract class FragmentCreateMpinMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText etConfirmMpin;

  @NonNull
  public final TextInputEditText etNewMpin;

  @NonNull
  public final TopHeaderBinding toolbar;

  protected FragmentCreateMpinMainBinding(Object _bindingComponent, View _root, AppCompatButton btnCancel,
      AppCompatButton btnSubmit, TextInputEditText etConfirmMpin, TextInputEditText etNewMpin,
      TopHeaderBinding toolbar) {
    super(_bindingComponent, _root, 1);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etConfirmMpin = etConfirmMpin;
    this.etNewMpin = etNewMpin;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreateMpinMainBinding bind(@NonNull View view) {
    return (FragmentCreateMpinMainBinding) ViewDataBinding.bind(null, view, R.layout.fragment_create_mpin_main);
  }
}
