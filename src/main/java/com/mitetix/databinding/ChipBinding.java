/*
 * Abstract base binding that exposes a Chip and an included TopHeaderBinding; bind obtains it from
 * an already inflated view using the default binding component.
 */
package com.mitetix.databinding;

import com.mitetix.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Chip chip;

  @NonNull
  public final TopHeaderBinding topHeader;

  public ChipBinding(Object _bindingComponent, View _root, Chip chip,
      TopHeaderBinding topHeader) {
    // Asks the base for one local field slot, beside the two views stored below.
    super(_bindingComponent, _root, 1);
    this.chip = chip;
    this.topHeader = topHeader;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View view) {
    // The view must come from the fragment_upi_device_binding layout, since the result is cast to this type.
    return (ChipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_upi_device_binding);
  }
}
